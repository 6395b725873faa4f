/*
 * These tests follow a web ad from init through preload, rewarded and interstitial screens, and
 * the floating overlay. They run in name order w1 to w6 and share the AdController singleton,
 * SdkHost's server and a static events list. The two listeners append to that list, and each
 * assertion compares it as a whole. A page counts as ready only once the WebChromeClient reports
 * progress 100. Showing an ad that is not ready loads the next page instead of opening a screen.
 * Each test's screen is paused in @After, which removes the overlay before the next test starts.
 */
package com.daltatro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.evlanor.massandroidsdk.MassProFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import gameserver.GameServer;
import testsupport.SdkHost;

/** Web ads served by the stand-in to the game "demo": preload, rewarded, interstitial, overlay. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WebAdTest {
    /**
     * This is the init endpoint path whose received requests w1 inspects.
     */
    static final String INIT = "/" + Constants.API_PATH + "/" + Constants.TAG;
    /**
     * The list is cleared before each test and again by makeReady, so each assertion sees only the
     * events of its own steps.
     */
    static final List<String> events = new ArrayList<>();
    static final MassAndroidSDK.EvlaNorWebAdListener game = new MassAndroidSDK.EvlaNorWebAdListener() {
        public void onReward(String extra) { events.add("reward " + extra); }
        public void onWebAdLoadFailed(String error) { events.add("loadFailed " + error); }
        public void onWebAdPlayFailed(String error) { events.add("playFailed " + error); }
        public void onWebAdLoaded() { events.add("loaded"); }
        public void onWebAdPlayStart() { events.add("playStart"); }
        public void onWebAdClose() { events.add("close"); }
    };
    /**
     * The interstitial callbacks record the adUnitId, which the tests expect to equal the URL of
     * the page being shown.
     */
    static final MassProFactory.MassProInterstitialAdListener interstitial = new MassProFactory.MassProInterstitialAdListener() {
        public void onInterstitialAdLoaded(Map<String, Object> map) { events.add("interLoaded " + map.get("adUnitId")); }
        public void onInterstitialAdLoadFailed(Map<String, Object> map) { events.add("interLoadFailed"); }
        public void onInterstitialAdPlayStart(Map<String, Object> map) { events.add("interStart " + map.get("adUnitId")); }
        public void onInterstitialAdPlayFailed(Map<String, Object> map) { events.add("interPlayFailed"); }
        public void onInterstitialAdClose(Map<String, Object> map) { events.add("interClose " + map.get("adUnitId")); }
    };
    /**
     * The flag is static so that it survives the new instance JUnit creates for each test method,
     * which lets only the first test start the SDK.
     */
    static boolean started;
    /**
     * This singleton holds the WebView, config and overlay that the tests inspect.
     */
    final AdController controller = AdController.getInstance();
    /**
     * This stays null during the first test, which uses SdkHost.activity, and leaveGameScreen
     * picks between the two accordingly.
     */
    ActivityController<Activity> gameScreen;

    /**
     * The first test starts the SDK from SdkHost's Activity. Robolectric gives each later test a new
     * Application, so the game's screen of that test is a new Activity there, followed by the
     * SDK's tracker as init registered it on the first one.
     */
    @Before
    public void gameScreen() throws Exception {
        events.clear();
        if (!started) {
            MassAndroidSDK.setWebAdListener(game);
            assertTrue(SdkHost.init().startsWith("true"));
            started = true;
            return;
        }
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        gameScreen = Robolectric.buildActivity(Activity.class).setup();
        // The test waits until the overlay is attached to the new screen, because w4 reads
        // controller.overlay at once. The result of idleUntil is not checked here.
        SdkHost.idleUntil(() -> controller.overlay != null && controller.overlay.getParent() != null);
    }

    /** The game's screen goes to the background, taking the overlay off it. */
    @After
    public void leaveGameScreen() throws Exception {
        // Pausing the game's screen is what takes the overlay off. Waiting until it is null keeps
        // the next test from seeing the old overlay.
        new Instrumentation().callActivityOnPause(gameScreen == null ? SdkHost.activity : gameScreen.get());
        SdkHost.idleUntil(() -> controller.overlay == null);
    }

    /**
     * This is the URL of the nth page the server hands out for game demo, where n counts the pages
     * loaded.
     */
    private static String page(int n) {
        return "https://" + SdkHost.server.host() + "/webad/page?app=demo&n=" + n;
    }

    /** Loads the next page if none is there and lets it report progress 100. */
    private void makeReady() throws Exception {
        // Calling show while nothing is ready only starts loading the next page, so here it serves
        // purely to begin a load.
        if (controller.webView == null) {
            MassAndroidSDK.showUrl();
        }
        // Progress 100 marks the page ready. Events are then cleared so that its "loaded" event
        // stays out of the caller's lists.
        MassApi.webChromeClient.onProgressChanged(controller.webView, 100);
        assertTrue(MassAndroidSDK.isWebAdReady());
        events.clear();
    }

    /**
     * The test first checks that the intent names the expected screen class. It then builds that
     * Activity from the same intent, so the screen can read the extras.
     */
    private static <T extends Activity> ActivityController<T> open(Intent started, Class<T> screen) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    /**
     * This expects a close delay of 2 s. At first the button is hidden and the countdown shows
     * "2". Idling then runs until the button appears and the countdown is gone, and finally a
     * click closes the screen.
     */
    private static void countDownAndClose(View closeButton, TextView countdown) throws Exception {
        assertEquals(View.INVISIBLE, closeButton.getVisibility());
        assertEquals("2", countdown.getText().toString());
        assertTrue(SdkHost.idleUntil(() -> closeButton.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, countdown.getVisibility());
        assertTrue(closeButton.performClick());
    }

    @Test
    public void w1_initPostsTheDeviceReadsTheConfigAndPreloadsThePage() throws Exception {
        // The page is loaded asynchronously after init, so the test waits for the WebView to
        // exist.
        assertTrue(SdkHost.idleUntil(() -> controller.webView != null));
        List<GameServer.Request> requests = SdkHost.server.requests(INIT);
        assertEquals(1, requests.size());
        JsonObject body = JsonParser.parseString(requests.get(0).body).getAsJsonObject();
        assertEquals("demo", body.get(Constants.KEY_APP_ID).getAsString());
        assertEquals("com.evlanor.massandroidsdk", body.get(Constants.KEY_PACKAGE_NAME).getAsString());
        // This is the device id the test environment reports, and CoreSdkTest expects the same
        // value.
        assertEquals("5a1d2c3b4e5f6a7b", body.get(Constants.KEY_DEVICE_ID).getAsString());
        assertEquals(2, controller.config.closeDelay);
        assertEquals(page(1), shadowOf(controller.webView).getLastLoadedUrl());

        // Progress below 100 leaves the ad not ready and fires no event.
        MassApi.webChromeClient.onProgressChanged(controller.webView, 40);
        assertFalse(MassAndroidSDK.isWebAdReady());
        MassApi.webChromeClient.onProgressChanged(controller.webView, 100);
        assertTrue(MassAndroidSDK.isWebAdReady());
        assertEquals(Arrays.asList("loaded"), events);
        // Once the page is ready, the test expects the SDK to load ON_LOADED_URL into the same
        // WebView.
        assertEquals(Constants.ON_LOADED_URL, shadowOf(controller.webView).getLastLoadedUrl());
    }

    @Test
    public void w2_rewardedAdCountsDownAndRewardsOnClose() throws Exception {
        makeReady();
        MassAndroidSDK.showUrl();
        // Showing while ready starts BCryptUtilActivity from the game's screen, and playStart
        // fires once that screen exists.
        ActivityController<BCryptUtilActivity> ad = open(shadowOf(gameScreen.get()).getNextStartedActivity(), BCryptUtilActivity.class);
        assertEquals(Arrays.asList("playStart"), events);
        countDownAndClose(ad.get().closeButton, ad.get().countdownText);
        assertTrue(ad.get().isFinishing());
        ad.pause().stop().destroy();
        // The reward comes only after close, once the screen is destroyed after the countdown
        // ended, and it carries REWARD_TYPE.
        assertEquals(Arrays.asList("playStart", "close", "reward " + MassBaseActivity.REWARD_TYPE), events);
        // A page that has been shown is used up.
        assertFalse(MassAndroidSDK.isWebAdReady());

        // shown again while not ready: the next page of the queue is loaded instead
        MassAndroidSDK.showUrl();
        assertEquals(page(2), shadowOf(controller.webView).getLastLoadedUrl());
        assertEquals(null, shadowOf(gameScreen.get()).getNextStartedActivity());
        makeReady();
        // The "+land" qualifier switches to landscape, where show opens YRQLoginEditActivity
        // instead.
        RuntimeEnvironment.setQualifiers("+land");
        MassAndroidSDK.showUrl();
        ActivityController<YRQLoginEditActivity> landscape = open(shadowOf(gameScreen.get()).getNextStartedActivity(), YRQLoginEditActivity.class);
        // The screen is destroyed while the countdown still runs, so close fires without a reward.
        landscape.pause().stop().destroy();
        // left before the close button showed: no reward
        assertEquals(Arrays.asList("playStart", "close"), events);
    }

    @Test
    public void w3_interstitialShowsThePageWithCountdownAndCloseButton() throws Exception {
        MassProFactory factory = MassProFactory.shareInstance();
        // Interstitials are expected to be enabled because init's config allowed them here,
        // whereas WebAdErrorsTest expects them off after a rejected init.
        assertTrue(factory.massEnableInterstitialAd());
        factory.massSetInterstitialAdListener(interstitial);
        assertFalse(factory.massIsReadyInterstitialAd());
        // Showing while nothing is ready only starts the load and opens no screen. At progress 100
        // the events are loaded and then interLoaded, carrying page 1.
        factory.massShowInterstitialAd();
        assertEquals(null, shadowOf(gameScreen.get()).getNextStartedActivity());
        MassApi.webChromeClient.onProgressChanged(controller.webView, 100);
        assertEquals(Arrays.asList("loaded", "interLoaded " + page(1)), events);
        assertTrue(factory.massIsReadyInterstitialAd());

        events.clear();
        factory.massShowInterstitialAd();
        Intent started = shadowOf(gameScreen.get()).getNextStartedActivity();
        // The intent carries the close delay under the "interClose" extra, 2 here to match
        // config.closeDelay.
        assertEquals(2, started.getIntExtra("interClose", 0));
        ActivityController<GQHPortraitPortraitActivity> ad = open(started, GQHPortraitPortraitActivity.class);
        assertEquals(Arrays.asList("interStart " + page(1)), events);
        countDownAndClose(ad.get().closeButton, ad.get().countdownText);
        ad.pause().stop().destroy();
        assertEquals(Arrays.asList("interStart " + page(1), "interClose " + page(1)), events);
        assertFalse(factory.massIsReadyInterstitialAd());

        // This first show only loads page 2. makeReady completes that page and clears events, and
        // the landscape show then opens XOEActivity.
        factory.massShowInterstitialAd();
        makeReady();
        RuntimeEnvironment.setQualifiers("+land");
        factory.massShowInterstitialAd();
        open(shadowOf(gameScreen.get()).getNextStartedActivity(), XOEActivity.class).pause().stop().destroy();
        // Only page 2's start and close remain, because makeReady cleared the earlier events.
        assertEquals(Arrays.asList("interStart " + page(2), "interClose " + page(2)), events);
    }

    @Test
    public void w4_overlayFloatsOverTheGameOpensTheInterstitialOnTapAndFollowsTheScreen() throws Exception {
        DraggableOverlayView overlay = controller.overlay;
        // The overlay's context is a MutableContextWrapper whose base is the current game screen.
        assertSame(gameScreen.get(), ((MutableContextWrapper) overlay.getContext()).getBaseContext());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        Size screen = DisplayUtil.getScreenSize(gameScreen.get());
        assertEquals(ActivityHolder.dpToPx(gameScreen.get(), 64), params.width);
        // The overlay is 64 dp wide, its right edge sits at 90% of the screen width and it is
        // centred vertically. For example, on a 1080 px wide screen with a 168 px overlay, x = 972
        // - 168 = 804.
        assertEquals((int) (screen.getWidth() * 0.9f - params.width), params.x);
        assertEquals((int) (screen.getHeight() * 0.5f - params.height * 0.5f), params.y);
        assertTrue(SdkHost.idleUntil(() -> overlay.getDrawable() != null));
        // The overlay image is fetched from the server exactly once.
        assertEquals(1, SdkHost.server.requests("/webad/overlay.png").size());

        makeReady();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time count as a tap, which opens the portrait
        // interstitial.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        open(shadowOf(gameScreen.get()).getNextStartedActivity(), GQHPortraitPortraitActivity.class).pause().stop().destroy();

        // After a pause the overlay leaves the window and the controller drops it. A new screen
        // then gets a new overlay whose base context is that new screen.
        gameScreen.pause();
        assertTrue(SdkHost.idleUntil(() -> controller.overlay == null));
        assertEquals(null, overlay.getParent());
        gameScreen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(SdkHost.idleUntil(() -> controller.overlay != null && controller.overlay.getParent() != null));
        assertNotSame(overlay, controller.overlay);
        assertSame(gameScreen.get(), ((MutableContextWrapper) controller.overlay.getContext()).getBaseContext());
    }

    @Test
    public void w5_adScreensOpenedWithNothingReadyFinishWithPlayFailed() throws Exception {
        // This relies on w4 having used up the ready page.
        assertFalse(MassAndroidSDK.isWebAdReady());
        // Ad screens created directly with nothing ready finish during create. The rewarded screen
        // reports playFailed with "missing container", and the interstitial screen reports
        // interPlayFailed.
        assertTrue(Robolectric.buildActivity(BCryptUtilActivity.class).create().get().isFinishing());
        assertTrue(Robolectric.buildActivity(XOEActivity.class).create().get().isFinishing());
        assertEquals(Arrays.asList("playFailed play web ad failed - missing container", "interPlayFailed"), events);
    }

    @Test
    public void w6_interstitialScreenOpenedWhileThePageLoadsLeavesItLoading() throws Exception {
        // Show starts a load, and progress 40 keeps the page loading.
        MassAndroidSDK.showUrl();
        WebView loading = controller.webView;
        MassApi.webChromeClient.onProgressChanged(loading, 40);
        // An interstitial screen opened mid-load fails but leaves the same WebView loading, which
        // still becomes ready at progress 100.
        Robolectric.buildActivity(XOEActivity.class).create().destroy();
        assertEquals(Arrays.asList("interPlayFailed"), events);
        assertSame(loading, controller.webView);
        MassApi.webChromeClient.onProgressChanged(loading, 100);
        assertTrue(MassAndroidSDK.isWebAdReady());
    }
}
