/*
 * A stand-in for the Parse Server, which is not served here: on the JDK's HTTP server, it answers
 * the Parse REST query for a class (its where, keys and limit) from the records of a JSON data file,
 * and serves from the files/ folder beside that file the files that those records name.
 * The data file holds the app id that requests must carry and the records of each class; a record's
 * file is {"__type": "File", "name": ...}, to which the answer adds its url on this server.
 * Start: java -cp <gson jar> stubs/parseserver/ParseServer.java [port, 1337] [data file]
 */
package parseserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class ParseServer {

    private final HttpServer server;
    private final JsonObject data;
    private final Path files;

    /** Serves the records of dataFile on this machine's loopback address; port 0 takes a free one. */
    public ParseServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        files = dataFile.toAbsolutePath().getParent().resolve("files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/parse/", this::handle);
        server.start();
    }

    /** The server URL for Parse's configuration. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/parse";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String appId = data.get("appId").getAsString();
        if (path.length == 5 && path[2].equals("files") && path[3].equals(appId)) {
            Path file = files.resolve(path[4]);
            if (Files.isRegularFile(file)) {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                send(exchange, 200, Files.readAllBytes(file));
                return;
            }
        } else if (path.length == 4 && path[2].equals("classes")) {
            if (!appId.equals(exchange.getRequestHeaders().getFirst("X-Parse-Application-Id"))) {
                sendJson(exchange, 403, "{\"error\":\"unauthorized\"}");
                return;
            }
            sendJson(exchange, 200, query(path[3], parameters(exchange)).toString());
            return;
        }
        sendJson(exchange, 404, "{\"code\":101,\"error\":\"not found\"}");
    }

    /** The query's parameters: in the URL for a GET, or in a JSON body that overrides the method. */
    private static Map<String, String> parameters(HttpExchange exchange) throws IOException {
        Map<String, String> parameters = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                parameters.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        if (exchange.getRequestMethod().equals("POST")) {
            JsonObject body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                JsonElement value = entry.getValue();
                parameters.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return parameters;
    }

    /** The records of the class that equal the where on each of its keys, cut to keys and limit. */
    private JsonObject query(String className, Map<String, String> parameters) {
        JsonObject where = parameters.containsKey("where")
                ? new JsonParser().parse(parameters.get("where")).getAsJsonObject() : new JsonObject();
        String[] keys = parameters.containsKey("keys") ? parameters.get("keys").split(",") : null;
        int limit = parameters.containsKey("limit") ? Integer.parseInt(parameters.get("limit")) : 100;
        JsonArray results = new JsonArray();
        JsonElement records = data.getAsJsonObject("classes").get(className);
        for (JsonElement element : records == null ? new JsonArray() : records.getAsJsonArray()) {
            JsonObject record = element.getAsJsonObject();
            boolean matches = results.size() < limit;
            for (Map.Entry<String, JsonElement> condition : where.entrySet()) {
                matches &= condition.getValue().equals(record.get(condition.getKey()));
            }
            if (matches) {
                results.add(answer(record, keys));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    /** The record as the answer gives it: its id and times, the keys asked for, files with their url. */
    private JsonObject answer(JsonObject record, String[] keys) {
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
            String key = entry.getKey();
            boolean asked = keys == null || key.equals("objectId") || key.equals("createdAt")
                    || key.equals("updatedAt");
            for (int i = 0; keys != null && i < keys.length; i++) {
                asked |= keys[i].equals(key);
            }
            JsonElement value = entry.getValue().deepCopy();
            if (value.isJsonObject() && value.getAsJsonObject().has("__type")
                    && value.getAsJsonObject().get("__type").getAsString().equals("File")) {
                value.getAsJsonObject().addProperty("url", url() + "/files/" + data.get("appId").getAsString()
                        + "/" + value.getAsJsonObject().get("name").getAsString());
            }
            if (asked) {
                answer.add(key, value);
            }
        }
        return answer;
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ParseServer server = new ParseServer(args.length > 0 ? Integer.parseInt(args[0]) : 1337,
                Paths.get(args.length > 1 ? args[1] : "stubs/parseserver/data.json"));
        System.out.println("Parse stand-in at " + server.url());
    }
}
