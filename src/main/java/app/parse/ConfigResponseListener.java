package app.parse;

import d.b.b.s;

import org.json.JSONObject;

/**
 * JSON response listener that keeps the ParseFileCallback it belongs to.
 */
public final class ConfigResponseListener<T> implements s.b_2<JSONObject> {

    public final ParseFileCallback owner;

    public ConfigResponseListener(ParseFileCallback owner) {
        this.owner = owner;
    }
}
