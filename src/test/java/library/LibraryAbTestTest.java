/*
 * Exercises the A/B-test HTTP fetch against a local GameServer started once for the class. The
 * fetch helper builds a RequestConfig with a listener and runs an HttpFetchTask on the config's
 * executor. It then pumps the main looper until the listener has been called, and checks that the
 * executor was shut down. The tests cover a normal answer delivered on the main thread, server
 * errors that are retried and then reported, and the timeout, empty-body and refused-connection
 * outcomes.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvalor.abtest.HttpFetch;
import com.galvalor.abtest.HttpFetchTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.util.Collections;

import common.HttpConstants;
import gameserver.GameServer;
import gameserver.LibraryRoutes;

/** The A/B fetch against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LibraryAbTestTest {
    /**
     * Shared by all tests, so the requests recorded per route accumulate across them. That is why
     * the retry test counts from a size taken before its fetch.
     */
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** What reached the listener, and on which thread. */
    static final class Result implements HttpFetch.Listener {
        /**
         * Volatile, because the listener writes these fields on the thread it is called on while
         * the test thread polls them.
         */
        volatile String response;
        volatile int code;
        volatile String message;
        /**
         * Set by both callbacks. A non-null value marks that a result arrived, and the value shows
         * which thread delivered it.
         */
        volatile Thread thread;

        @Override
        public void onResponse(String response) {
            this.response = response;
            this.thread = Thread.currentThread();
        }

        @Override
        public void onError(int httpCode, String message) {
            this.code = httpCode;
            this.message = message;
            this.thread = Thread.currentThread();
        }
    }

    private static Result fetch(String url, String method, String body, int timeoutMs, int retries) throws Exception {
        Result result = new Result();
        // The X-Game header is sent with each request, and the first test reads it back on the
        // server side.
        HttpFetch.RequestConfig config = new HttpFetch.RequestConfig(url, method, body,
                Collections.singletonMap("X-Game", "demo"), timeoutMs, retries, 10, null, result, true);
        config.executor.execute(new HttpFetchTask(config));
        // Waits up to 15 seconds, idling the main looper every 20 ms. Robolectric's main looper
        // only runs posted work when idled, so without this a callback posted to the main thread
        // would never arrive.
        long end = System.currentTimeMillis() + 15000;
        while (result.thread == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no result", result.thread);
        // The task must have shut its executor down by the time it reported.
        assertTrue(config.executor.isShutdown());
        return result;
    }

    private String url(String path) {
        return "http://" + server.httpHost() + path;
    }

    @Test
    public void fetchDeliversTheServersAnswerOnTheMainThread() throws Exception {
        Result result = fetch(url(LibraryRoutes.AB_CONFIG), HttpConstants.METHOD_GET, "uid=u1", 5000, 3);

        JsonObject answer = JsonParser.parseString(result.response).getAsJsonObject();
        assertEquals("u1", answer.get("uid").getAsString());
        assertSame(Looper.getMainLooper().getThread(), result.thread);
        // The lookup with different case ("X-game") still finds the value sent as "X-Game", so the
        // recorded header lookup ignores case.
        assertEquals("demo", server.requests(LibraryRoutes.AB_CONFIG).get(0).headers.get("X-game"));
    }

    @Test
    public void serverErrorIsRetriedAsConfiguredThenReported() throws Exception {
        server.failNext(LibraryRoutes.AB_CONFIG, 10);
        int before = server.requests(LibraryRoutes.AB_CONFIG).size();

        Result result = fetch(url(LibraryRoutes.AB_CONFIG), HttpConstants.METHOD_GET, "uid=u2", 5000, 3);

        // A retries value of 3 produces 3 requests in total, not 3 more after the first one.
        assertEquals(3, server.requests(LibraryRoutes.AB_CONFIG).size() - before);
        assertEquals(HttpURLConnection.HTTP_INTERNAL_ERROR, result.code);
        assertEquals(HttpConstants.RESULT_EMPTY, result.message);
        // Turns failing off for the route again, so that later requests to it get normal answers.
        server.failNext(LibraryRoutes.AB_CONFIG, 0);
    }

    @Test
    public void timeoutEmptyAnswerAndRefusedConnectionGiveTheirResults() throws Exception {
        server.route("/slow", request -> {
            Thread.sleep(1500);
            return GameServer.Response.json("{}");
        });
        server.route("/empty", request -> new GameServer.Response(200, ""));

        // A 300 ms timeout against a handler that sleeps 1500 ms ends in HTTP_CLIENT_TIMEOUT, yet
        // the server has still received the body a=1.
        Result timeout = fetch(url("/slow"), HttpConstants.METHOD_POST, "a=1", 300, 2);
        assertEquals(HttpURLConnection.HTTP_CLIENT_TIMEOUT, timeout.code);
        assertEquals(HttpConstants.RESULT_TIMEOUT, timeout.message);
        assertEquals("a=1", server.requests("/slow").get(0).body);

        assertEquals("", fetch(url("/empty"), HttpConstants.METHOD_GET, "", 2000, 1).response);

        // Binding port 0 and then closing the socket gives a free port with nothing listening on
        // it, so the connection to it is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Result refused = fetch("http://127.0.0.1:" + closedPort + "/", HttpConstants.METHOD_GET, "", 2000, 1);
        assertEquals(HttpURLConnection.HTTP_INTERNAL_ERROR, refused.code);
        assertTrue(refused.message.startsWith(HttpConstants.RESULT_ERROR));
    }
}
