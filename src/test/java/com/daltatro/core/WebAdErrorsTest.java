/*
 * These tests check how web-ad init copes with two kinds of failure. In the first, the server
 * answers with a rejection for an empty game name. In the second, the server cannot be reached or
 * fails the first requests. JUnit runs the tests in name order (a, b, c). They share static state:
 * the events list, the SdkHost server with its request log, and the MassProFactory singleton. Test
 * c therefore counts init requests relative to the number that earlier tests left on the server.
 */
package com.daltatro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.evlanor.massandroidsdk.MassProFactory;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.SdkHost;

/** The web-ad init answered "no" (a game the server does not know), and not answered at all. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WebAdErrorsTest {
    /**
     * This is the path of the init endpoint on SdkHost's server, and requests(INIT) returns the
     * init posts it has received so far.
     */
    static final String INIT = "/" + Constants.API_PATH + "/" + Constants.TAG;
    static final List<String> events = new ArrayList<>();

    /**
     * Only entries logged under Constants.TAG are scanned. An entry counts only when both its
     * level and its whole message match, so a message that merely begins with the text is not a
     * hit.
     */
    private static boolean logged(int level, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Constants.TAG)) {
            if (item.type == level && message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void a_successFalseLeavesTheAdsOffAndShowReportsTheMissingConfig() throws Exception {
        SdkHost.server();
        // An empty gameName is what the server rejects, and the warning is expected to echo it as
        // unknown app: ''.
        SdkHost.config.addProperty("gameName", "");
        MassAndroidSDK.setWebAdListener(new MassAndroidSDK.EvlaNorWebAdListener() {
            public void onReward(String extra) { events.add("reward"); }
            public void onWebAdLoadFailed(String error) { events.add("loadFailed " + error); }
            public void onWebAdPlayFailed(String error) { events.add("playFailed " + error); }
            public void onWebAdLoaded() { events.add("loaded"); }
            public void onWebAdPlayStart() { events.add("playStart"); }
            public void onWebAdClose() { events.add("close"); }
        });
        // Init answers true at once while the server's rejection arrives later, so idleUntil keeps
        // running the looper until the warning has been logged.
        assertTrue(SdkHost.init().startsWith("true"));
        assertTrue(SdkHost.idleUntil(() -> logged(Log.WARN, "unknown app: ''")));
        assertEquals(1, SdkHost.server.requests(INIT).size());
        assertFalse(MassProFactory.shareInstance().massEnableInterstitialAd());

        // With no config, show creates no WebView and reports only through onWebAdLoadFailed, so
        // events ends up holding exactly that one entry.
        MassAndroidSDK.showUrl();
        assertFalse(MassAndroidSDK.isWebAdReady());
        assertNull(AdController.getInstance().webView);
        assertEquals(Arrays.asList("loadFailed load web ad failed - missing config"), events);
    }

    /**
     * This polls wall-clock time every 100 ms for up to 30 s and returns quietly on timeout. The
     * assertions after each call must therefore check the outcome themselves.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
    }

    @Test
    public void b_unreachableServerIsTriedThreeTimesThenLoggedAsError() throws Exception {
        int port;
        // Binding to port 0 on loopback lets the OS pick a free port. Closing the socket straight
        // away leaves a port where nothing listens, so every connection attempt fails.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        long start = System.currentTimeMillis();
        MassApi.doInit(Robolectric.buildActivity(Activity.class).setup().get(), "127.0.0.1:" + port, "model", "demo");
        // This is the prefix of the final failure line: LOG_ERROR, then status 500 with
        // ERROR_EXCEPTION, then the exception text.
        String error = Constants.LOG_ERROR + " - 500:" + Constants.ERROR_EXCEPTION + " - ";
        waitFor(() -> ShadowLog.getLogsForTag(Constants.TAG).stream().anyMatch(item -> item.msg.startsWith(error)));
        // The test expects this failure line at INFO level, not at ERROR level.
        assertTrue(ShadowLog.getLogsForTag(Constants.TAG).stream().anyMatch(item -> item.type == Log.INFO && item.msg.startsWith(error)));
        // two waits of 5 s between the three attempts
        assertTrue(System.currentTimeMillis() - start >= 10_000);
        assertFalse(MassProFactory.shareInstance().massEnableInterstitialAd());
    }

    @Test
    public void c_serverErrorsAreRetriedUntilItAnswers() throws Exception {
        int before = SdkHost.server.requests(INIT).size();
        // The next two init requests fail, so the third attempt succeeds, which makes the expected
        // total before + 3.
        SdkHost.server.failNext(INIT, 2);
        MassApi.doInit(Robolectric.buildActivity(Activity.class).setup().get(), SdkHost.server.host(), "model", "demo");
        // waitFor asserts nothing by itself; the assertions that follow check that ads were
        // enabled after the third try.
        waitFor(() -> MassProFactory.shareInstance().massEnableInterstitialAd());
        assertEquals(before + 3, SdkHost.server.requests(INIT).size());
        assertTrue(MassProFactory.shareInstance().massEnableInterstitialAd());
    }
}
