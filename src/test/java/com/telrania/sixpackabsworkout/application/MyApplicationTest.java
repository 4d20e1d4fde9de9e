/*
 * Checks what the application sets up when Robolectric starts it, and that PromoLoader delivers
 * the promo list fetched from a ParseServer run inside the test. The first test reads state made
 * at startup: the notification channel, the context Parse holds and the companion's instance. The
 * second test starts the server, points Parse's REST layer at it by reflection, waits for the
 * loader's callback, and then checks the request id and each entry in order.
 */
package com.telrania.sixpackabsworkout.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import app.content.LabelSet;
import app.promo.PromoLoader;
import com.parse.Parse;
import com.telrania.sixpackabsworkout.TestSupport;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parseserver.ParseServer;

/** The application as Android starts it, and the promo list that it loads from the Parse server. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Robolectric builds the application before each test, and the first test expects the
     * companion's instance to be this very object.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsNotificationChannelParseAndItsInstance() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("com.telrania.weightloss.channel"));
        assertTrue(Parse.getApplicationContext() instanceof MyApplication);
        assertSame(app, MyApplication.Companion.getInstance());
    }

    @Test
    public void promoListComesFromTheParseServerLessTheOtherAppOnTheNewIconHost() throws Exception {
        // Port 0 lets the server take any free port, so its address is read from url() after
        // start; the data file holds the records the loader is expected to return.
        ParseServer server = new ParseServer(0, Paths.get("stubs/parseserver/data.json"));
        try {
            // Parse keeps the server of its first setup in this JVM: point it at the stand-in's port.
            Field parseServer = Class.forName("com.parse.ParseRESTCommand").getDeclaredField("server");
            parseServer.setAccessible(true);
            // The field is static, so every later Parse request in this JVM goes to this server's
            // url() plus a trailing slash.
            parseServer.set(null, new URL(server.url() + "/"));
            AtomicReference<List<LabelSet>> ads = new AtomicReference<>();
            List<Integer> requestIds = new ArrayList<>();
            // The second argument, 2, is the request id handed back with the list; collecting
            // every id shows the callback ran exactly once, with that id.
            new PromoLoader((list, requestId) -> {
                requestIds.add(requestId);
                ads.set(list);
            }, 2);
            TestSupport.idleUntil("the promo list", () -> ads.get() != null);

            assertEquals(List.of(2), requestIds);
            assertEquals(2, ads.get().size());
            assertEquals("Home Workout", ads.get().get(0).name);
            assertEquals("https://assets.example/icons/home.png", ads.get().get(0).iconUrl);
            assertEquals("com.example.homeworkout", ads.get().get(0).appId);
            assertEquals("Step Counter", ads.get().get(1).name);
            assertEquals("https://assets.example/icons/steps.png", ads.get().get(1).iconUrl);
            assertEquals("com.example.steps", ads.get().get(1).appId);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }
}
