/*
 * Exercises the MAX-mediated ad adapter from MassAndroidSDK.massgetAdInstance() under Robolectric,
 * running the main looper and comparing the ordered callbacks the game's listeners receive. The
 * SDK starts once per process in the first @Before run, after config adds the placement ids and
 * the listeners are set. Every later test reuses the static adapter, the game's activity and the
 * Recorder writing into events. Each test begins with the game's activity in front, the looper
 * idle, no forced load or show failures and an empty events list. Logs sent to the log producer
 * are checked through SdkHost.logs and count.
 */
package com.evlanor.massmax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.masssdk.massmax.MassMaxAdapter;
import com.applovin.mediation.MaxStandIn;
import com.applovin.mediation.ads.MaxAdView;
import com.daltatro.core.AdController;
import com.daltatro.core.Constants;
import com.daltatro.core.GQHPortraitPortraitActivity;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.EvlaNorAppOpenAdListener;
import com.evlanor.base.masssdkad.EvlaNorBannerAdListener;
import com.evlanor.base.masssdkad.EvlaNorCollapsibleBannerAdListener;
import com.evlanor.base.masssdkad.EvlaNorInterstitialAdListener;
import com.evlanor.base.masssdkad.EvlaNorNativeAdListener;
import com.evlanor.base.masssdkad.EvlaNorRewardedVideoListener;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.MassAdapterInterface;
import com.evlanor.base.masssdkad.MassNativeAdBinder;
import com.evlanor.base.masssdkad.MassNativeAdView;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.evlanor.massandroidsdk.MassProFactory;
import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.scarads.IScarBannerAdListenerWrapper;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ads.admob.banner.AdMobBannerAdapter;
import testsupport.SdkHost;

/** Ads through MAX, as a game reaches them through MassAndroidSDK.massgetAdInstance() after init. */
@RunWith(RobolectricTestRunner.class)
public class AdsMaxTest {
    /** Every ad callback the game got, as "callback:unit". */
    static final List<String> events = new ArrayList<>();
    /**
     * The view from the newest onNativeAdShow, kept so native tests can inspect what the game
     * received.
     */
    static MassNativeAdView lastNativeView;
    /**
     * Fetched again in each start; shared by all tests.
     */
    static MassAdapterInterface ads;
    /**
     * Set by the completed listener registered before init; checked by the init test.
     */
    static boolean initFinished;
    /**
     * Path on the game server that serves the web-ad config; the interstitial test counts requests
     * to it.
     */
    static final String WEB_INIT = "/" + Constants.API_PATH + "/" + Constants.TAG;

    /**
     * Adds the MAX key, app id and per-format unit ids to the shared config; it must run before
     * init reads the config.
     */
    static void config() throws Exception {
        SdkHost.server();
        SdkHost.config.addProperty("androidTopOnKey", "max-key");
        SdkHost.config.addProperty("androidTopOnAppid", "max-app");
        SdkHost.config.addProperty("androidToponAppOpenPlacementId", "AO");
        SdkHost.config.addProperty("androidToponRewardPlacementId", "R0");
        // Entries are split by '#', each mapping comma-separated tags to a unit: t1 and t2 play
        // U1, t3 plays U2, and the tests show any other tag falling back to R0.
        SdkHost.config.addProperty("androidToponRewardMap", "t1,t2=U1#t3=U2");
        SdkHost.config.addProperty("androidToponInterstitialPlacementId", "I0");
        // "menu" shows I1; other placements use I0, as the interstitial test shows.
        SdkHost.config.addProperty("androidToponInterstitialMap", "menu=I1");
        SdkHost.config.addProperty("androidToponBannePlacementId", "B0");
        SdkHost.config.addProperty("androidToponNativeSmallPlacementId", "NS");
        SdkHost.config.addProperty("androidToponNativeMediumPlacementId", "NM");
        SdkHost.config.addProperty("androidToponNativeManualPlacementId", "NX");
    }

    @Before
    public void start() throws Exception {
        ads = MassAndroidSDK.massgetAdInstance();
        // SdkHost.activity stays null until init has run, so only the first test in the process
        // takes this branch and starts the SDK.
        if (SdkHost.activity == null) {
            config();
            // the web-ad config does not come at init, so interstitials go through MAX until it does
            SdkHost.server().failNext(WEB_INIT, 3);
            // One Recorder serves as every listener, so all formats write into the same events
            // list.
            Recorder r = new Recorder();
            ads.setEvlaNorAdvCompletedListener(() -> initFinished = true);
            ads.setEvlaNorRewardedVideoListener(r);
            ads.setEvlaNorInterstitialAdListener(r);
            ads.setEvlaNorBannerAdListener(r);
            ads.setEvlaNorAppOpenAdListener(r);
            ads.setEvlaNorCollapsibleBannerAdListener(r);
            // Shown at anchor 1, the bottom, before init; the banner test expects it on screen
            // already.
            ads.showOrReShowBanner(1);
            // init answers "ok:message", so the first part tells whether the start worked.
            assertEquals("true", SdkHost.init().split(":")[0]);
        }
        // the game's own activity is in front (a test may have opened another)
        MassAndroidSDK.masstoggleActivity(SdkHost.activity);
        // Runs queued work from the toggle before the lists are cleared, so its callbacks never
        // reach a test's events.
        idle();
        // Units added to failLoad or failShow in one test must not fail in the next, so both are
        // emptied here.
        MaxStandIn.failLoad.clear();
        MaxStandIn.failShow.clear();
        events.clear();
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock; delayed tasks
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int seconds) {
        // Moves the main looper's clock ahead and runs what falls due, such as load retries and
        // app-open timeouts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** How many logs of the event the log producer got for the unit. */
    static int count(String event, String unit) throws JSONException {
        int n = 0;
        for (Map<String, String> log : SdkHost.logs(event)) {
            // optString gives "" when a value has no unit id, so such logs are never counted.
            if (unit.equals(new JSONObject(log.get(MassStrings.value)).optString(MassStrings.unit_id))) n++;
        }
        return n;
    }

    @Test
    public void initReportsStatusAndFinishListener() throws Exception {
        // The status string must end with the MAX start result; the message shows the full string
        // on failure.
        assertTrue(MassAndroidSDK.adapterStatus, MassAndroidSDK.adapterStatus.endsWith("max start true " + MassStringsNext.max_init_finish));
        assertEquals("max", ads.getMediationType());
        assertTrue(initFinished);
        // U2 is only in the reward map, so a load log for it shows that mapped units are loaded at
        // init too, not only the default R0.
        assertTrue(count(MassLogEvents.massAD_LOAD, "U2") > 0);
        Map<String, String> status = ads.getLoadingStatusSummary();
        // Each format's entry is a "unit:loaded," list; app open is formatted with mass_get_status
        // and the banner entry with vis and its visibility.
        assertEquals(String.format(MassStringsNext.mass_get_status, "AO", true), status.get("appopen"));
        assertTrue(status.get("reward"), status.get("reward").contains("U1:true,") && status.get("reward").contains("R0:true,"));
        assertTrue(status.get("inter").contains("I1:true,"));
        assertEquals(String.format(MassStringsNext.vis, View.VISIBLE), status.get("banner"));
    }

    @Test
    public void rewardedByTagEndsInRewardAndClose() throws Exception {
        assertTrue(ads.hasReward("t2"));
        // A shown rewarded ad starts, rewards, closes and reloads the same unit, in that order.
        ads.showReward("t2");
        idle();
        assertEquals(Arrays.asList("playStart:U1", "reward:U1", "playClosed:U1", "rewardLoaded:U1"), events);
        events.clear();
        ads.showReward("unknown-tag");
        idle();
        assertEquals(Arrays.asList("playStart:R0", "reward:R0", "playClosed:R0", "rewardLoaded:R0"), events);
        assertEquals(1, count(MassLogEvents.massAD_SHOW, "U1"));
    }

    @Test
    public void rewardedLoadFailsThenShowDoesNothingUntilRetried() throws Exception {
        // Adding U2 to failLoad makes its next load fail: the ad loaded at init still plays, and
        // the reload after closing fails.
        MaxStandIn.failLoad.add("U2");
        ads.showReward("t3");
        idle();
        assertEquals(Arrays.asList("playStart:U2", "reward:U2", "playClosed:U2", "rewardLoadFailed:U2"), events);
        assertEquals(1, count(MassLogEvents.massAD_LOAD_FAIL, "U2"));
        events.clear();
        assertFalse(ads.hasReward("t3"));
        // With nothing loaded, showing gives no callback at all.
        ads.showReward("t3");
        idle();
        assertEquals(new ArrayList<>(), events);
        MaxStandIn.failLoad.clear();
        // The retry after a failed load is delayed; two seconds of looper time bring it, and with
        // failLoad empty U2 loads again.
        idleFor(2);
        assertEquals(Arrays.asList("rewardLoaded:U2"), events);
        assertTrue(ads.hasReward("t3"));
    }

    @Test
    public void interstitialByPlacementThenThroughWebWhenEnabled() throws Exception {
        // The web-ad config failed at init, so interstitials still go through MAX here.
        assertFalse(MassProFactory.shareInstance().massEnableInterstitialAd());
        assertTrue(ads.hasInterstitial("menu"));
        ads.showInterstitial("menu");
        idle();
        assertEquals(Arrays.asList("interShow:I1", "interClose:I1", "interLoaded:I1"), events);
        assertEquals(1, count(MassLogEvents.massAD_SHOW, "I1"));
        events.clear();
        // A forced show failure on I0 reports interPlayFail, then the unit reloads.
        MaxStandIn.failShow.add("I0");
        ads.showInterstitial("other");
        idle();
        assertEquals(Arrays.asList("interPlayFail:I0", "interLoaded:I0"), events);

        // the web-ad config arrives (after the failed tries at init): the web interstitial takes over
        assertTrue(SdkHost.idleUntil(() -> SdkHost.server.requests(WEB_INIT).size() == 3));
        events.clear();
        // Fetches the web-ad config again; once it is in, hasInterstitial stays false until the
        // page reports loaded.
        MassProFactory.shareInstance().massOnInitWaiting(SdkHost.activity);
        assertTrue(SdkHost.idleUntil(() -> MassProFactory.shareInstance().massEnableInterstitialAd()));
        assertFalse(ads.hasInterstitial("menu"));
        // the preloaded page finishes loading, as the WebView reports it
        WebView page = AdController.getInstance().webView;
        // Progress 100 from the chrome client counts as the page being loaded, which reports
        // interLoaded under the page's unit id.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        idle();
        String pageUnit = (String) AdController.getInstance().eventParams.get("adUnitId");
        assertEquals(Arrays.asList("interLoaded:" + pageUnit), events);
        assertTrue(ads.hasInterstitial("menu"));
        ads.showInterstitial("menu");
        idle();
        // Robolectric only records started activities, so the web ad's activity is built from the
        // recorded intent to bring its show callback.
        Intent started = shadowOf(SdkHost.activity).getNextStartedActivity();
        assertEquals(GQHPortraitPortraitActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(GQHPortraitPortraitActivity.class, started).setup();
        idle();
        assertTrue(events.toString(), events.contains("interShow:" + pageUnit));
    }

    @Test
    public void bannerAnchorsHideRectToggleAndRemove() {
        // shown at anchor 1 (bottom) by the game before init
        ViewGroup content = SdkHost.activity.findViewById(android.R.id.content);
        View view = banner(content);
        DisplayMetrics screen = new DisplayMetrics();
        SdkHost.activity.getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        // At anchor 1 the banner's top is the real screen height minus its height, so it sits on
        // the bottom edge.
        assertEquals(screen.heightPixels - view.getLayoutParams().height, view.getY(), 0.01);
        ads.showOrReShowBanner(4);
        idle();
        // Anchor 4 moves the same view to the top while it stays visible.
        assertEquals(0f, view.getY(), 0.01);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        idle();
        // A click reports a click and then an impression, in that order.
        assertEquals(Arrays.asList("bannerClick:B0", "bannerImpress:B0"), events);
        // Arguments are x, y, width and height in pixels, as assertRect checks next.
        ads.setBannerRect(10, 20, 200, 60);
        ads.setBannerBackGround(Color.RED);
        idle();
        assertRect(view, 10, 20, 200, 60);
        assertEquals(200, view.getWidth());
        assertEquals(60, view.getHeight());
        ads.hideBanner();
        idle();
        // Hiding only sets GONE: the view stays attached and keeps the red background set before.
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());

        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        // Switching the front activity moves the banner into the new content view with its rect
        // unchanged.
        MassAndroidSDK.masstoggleActivity(next);
        idle();
        assertTrue(view.getParent() == next.findViewById(android.R.id.content));
        assertRect(view, 10, 20, 200, 60);
        MassAndroidSDK.masstoggleActivity(SdkHost.activity);
        idle();
        ads.removeBanner();
        idle();
        assertNull(view.getParent());

        events.clear();
        // createBanner gives a view the game places itself; it loads B0, and destroyBanner takes
        // it out of its parent.
        View own = ads.createBanner(SdkHost.activity);
        idle();
        assertEquals(Arrays.asList("bannerLoaded:B0"), events);
        content.addView(own);
        ads.destroyBanner(own);
        idle();
        assertNull(own.getParent());
    }

    @Test
    public void bannerShownAgainAfterRotationStaysOnScreen() {
        // In landscape the bottom banner is centred: x is (screen width − banner width) / 2 with
        // integer division, y is screen height − banner height.
        RuntimeEnvironment.setQualifiers("+land");
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        MassAndroidSDK.masstoggleActivity(next);
        ads.showOrReShowBanner(1);
        idle();
        View view = banner(next.findViewById(android.R.id.content));
        DisplayMetrics screen = new DisplayMetrics();
        next.getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        assertTrue(view.getLayoutParams().width > 0);
        assertEquals((screen.widthPixels - view.getLayoutParams().width) / 2, view.getX(), 0.01);
        assertEquals(screen.heightPixels - view.getLayoutParams().height, view.getY(), 0.01);
        // Portrait, the game's activity and a bottom banner are restored so later tests find the
        // banner where they expect it.
        RuntimeEnvironment.setQualifiers("+port");
        MassAndroidSDK.masstoggleActivity(SdkHost.activity);
        ads.showOrReShowBanner(1);
        idle();
    }

    /**
     * Returns the first MaxAdView child of the content view; fails the test when there is none.
     */
    static View banner(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MaxAdView) return content.getChildAt(i);
        }
        throw new AssertionError("no banner on screen");
    }

    /**
     * Position comes from the view, size from its layout params, which hold the requested size
     * even before a layout pass.
     */
    static void assertRect(View v, float x, float y, int w, int h) {
        assertEquals(x, v.getX(), 0.01);
        assertEquals(y, v.getY(), 0.01);
        assertEquals(w, v.getLayoutParams().width);
        assertEquals(h, v.getLayoutParams().height);
    }

    @Test
    public void nativeSmallMediumManualAndRemove() throws Exception {
        Recorder r = new Recorder();
        ads.showSmallNativeAd(r);
        idle();
        assertEquals(Arrays.asList("nativeLoaded:NS", "nativeShow:NS"), events);
        MassNativeAdView small = lastNativeView;
        // The small native view takes getSmallAdSize's width.
        assertEquals(ads.getSmallAdSize().getWidth(), small.getLayoutParams().width);
        ViewGroup content = SdkHost.activity.findViewById(android.R.id.content);
        // Revenue is reported only once the view is attached here.
        content.addView(small);
        idle();
        assertTrue(events.contains("nativeRevenue:NS"));
        View ad = small.getChildAt(0);
        ad.performClick();
        idle();
        assertTrue(events.contains("nativeClicked:NS"));
        assertEquals(1, count(MassLogEvents.massAD_CLICK, "NS"));
        // Detaches and empties the view; a click on the old child afterwards logs no further
        // click.
        small.massremoveAndDestroy();
        assertNull(small.getParent());
        assertEquals(0, small.getChildCount());
        ad.performClick();
        idle();
        assertEquals(1, count(MassLogEvents.massAD_CLICK, "NS"));

        events.clear();
        ads.showMediumNativeAd(r);
        idle();
        assertEquals(Arrays.asList("nativeLoaded:NM", "nativeShow:NM"), events);
        // Medium views match getMediumAdSize in both width and height.
        assertEquals(ads.getMediumAdSize(), new Size(lastNativeView.getLayoutParams().width, lastNativeView.getLayoutParams().height));

        events.clear();
        LinearLayout main = new LinearLayout(SdkHost.activity);
        TextView title = new TextView(SdkHost.activity);
        title.setId(View.generateViewId());
        main.addView(title);
        // The binder gives the game's own layout and the id of its title TextView, which receives
        // the ad's title, "NX" here.
        MassNativeAdBinder binder = new MassNativeAdBinder();
        binder.massmainView = main;
        binder.masstitleTextViewId = title.getId();
        ads.showManualNativeAd(binder, r);
        idle();
        assertEquals(Arrays.asList("nativeLoaded:NX", "nativeShow:NX"), events);
        assertEquals("NX", title.getText().toString());
        events.clear();
        // A binder with no main view fails at once, before any looper run, with an empty unit and
        // code 400.
        ads.showManualNativeAd(new MassNativeAdBinder(), r);
        assertEquals(Arrays.asList("nativeLoadFailed::400"), events);
    }

    @Test
    public void appOpenShownWhenReadyTimesOutWhenNotLoaded() {
        // The timeout is 1 second; a loaded app-open ad shows, closes and reloads.
        ads.showAppOpenWithTimeout(1);
        idle();
        assertEquals(Arrays.asList("openShow:AO", "openClose:AO", "openLoaded:AO"), events);
        events.clear();

        MaxStandIn.failLoad.add("AO");
        // The ad loaded earlier still shows, but its reload fails.
        ads.showAppOpenWithTimeout(1);
        idle();
        assertEquals(Arrays.asList("openShow:AO", "openClose:AO", "openLoadFailed:AO"), events);
        events.clear();
        // Nothing is loaded now: the load fails again, and when the 1-second timeout runs out
        // onAppOpenAdTimeout follows.
        ads.showAppOpenWithTimeout(1);
        idleFor(1);
        assertEquals(Arrays.asList("openLoadFailed:AO", "openTimeout:AO"), events);
    }

    @Test
    public void appOpenShownOnReturnToForeground() {
        ads.setAppOpenShowForMoveToForeground(true, 1);
        // the process goes to the background and comes back, as Android reports it
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        idle();
        assertEquals(new ArrayList<>(), events);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        idle();
        assertEquals(Arrays.asList("openShow:AO", "openClose:AO", "openLoaded:AO"), events);
        // Turned off again so lifecycle changes in other tests show nothing.
        ads.setAppOpenShowForMoveToForeground(false, 1);
    }

    @Test
    public void collapsibleBannerShowToggleRemove() {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("collapsible", "bottom");
        // The position 5, 40 becomes the left and top margins; the extras go with the request.
        ads.showCollapsibleBanner("CB", 5, 40, extras);
        idle();
        assertEquals(Arrays.asList("collapsibleLoaded:CB", "collapsibleImpression:CB"), events);
        // The cast reaches the adapter's controller to check the AdView it placed.
        AdView view = ((MassMaxAdapter) ads).collapsibleBannerController.collapsibleView;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(5, lp.leftMargin);
        assertEquals(40, lp.topMargin);
        Size size = ads.getCollapsibleBannerSize();
        assertEquals(view.getAdSize().getWidth(), size.getWidth());
        // Width follows the AdView's size; the height is only checked to lie between 50 and 90.
        assertTrue(size.getHeight() >= 50 && size.getHeight() <= 90);
        events.clear();
        view.performClick();
        idle();
        // A click reports clicked, opened and closed, in that order.
        assertEquals(Arrays.asList("collapsibleClicked:CB", "collapsibleOpened:CB", "collapsibleClosed:CB"), events);

        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        MassAndroidSDK.masstoggleActivity(next);
        idle();
        assertTrue(view.getParent() == next.findViewById(android.R.id.content));
        // Removal detaches at once, without a looper run, and switching back to the game's
        // activity does not re-add the view.
        ads.removeCollapsibleBanner();
        assertNull(view.getParent());
        MassAndroidSDK.masstoggleActivity(SdkHost.activity);
        idle();
        assertNull(view.getParent());

        events.clear();
        // A created banner stays unattached, and the reported size is the requested 320 x 50.
        View created = ads.createCollapsibleBanner("CB2", new com.google.android.gms.ads.AdSize(320, 50), extras);
        idle();
        assertEquals(Arrays.asList("collapsibleLoaded:CB2"), events);
        assertEquals(new Size(320, 50), ads.getCollapsibleBannerSize());
        assertNull(created.getParent());
    }

    @Test
    public void adMobBannerAdapterLoadsIntoLayout() {
        RelativeLayout layout = new RelativeLayout(SdkHost.activity);
        List<String> got = new ArrayList<>();
        IScarBannerAdListenerWrapper wrapper = new IScarBannerAdListenerWrapper() {
            public void onAdLoaded() { got.add("loaded"); }
            public void onAdFailedToLoad(int c, String m) { got.add("failed"); }
            public void onAdImpression() { got.add("impression"); }
            public void onAdClicked() { got.add("clicked"); }
            public void onAdOpened() { got.add("opened"); }
            public void onAdClosed() { got.add("closed"); }
        };
        // The adapter gets the layout to fill, query info, unit "AM", width 320, height 50 and the
        // wrapper that receives its callbacks.
        AdMobBannerAdapter banner = new AdMobBannerAdapter(SdkHost.activity, layout, new com.google.android.gms.ads.query.QueryInfo(),
                new com.unity3d.scar.adapter.common.scarads.ScarAdMetadata("AM"), 320, 50, null, wrapper);
        banner.loadAd(new com.unity3d.scar.adapter.common.scarads.IScarLoadListener() { });
        idle();
        assertEquals(Arrays.asList("loaded"), got);
        AdView view = (AdView) layout.getChildAt(0);
        assertEquals("AM", view.getAdUnitId());
        assertEquals(320, view.getAdSize().getWidth());
        assertEquals(50, view.getAdSize().getHeight());
        // destroy removes the AdView from the layout.
        banner.destroy();
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void adShowRevenueLoggedWithDotOnCommaLocale() throws Exception {
        int before = SdkHost.logs(MassLogEvents.massAD_SHOW).size();
        Locale device = Locale.getDefault();
        // German formats decimals with a comma and Double.parseDouble accepts only a dot, so the
        // check fails if revenue is written in the device locale; finally restores the default for
        // other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            ads.showReward("t2");
            idle();
        } finally {
            Locale.setDefault(device);
        }
        List<Map<String, String>> shows = SdkHost.logs(MassLogEvents.massAD_SHOW);
        assertEquals(before + 1, shows.size());
        // The first log after the earlier count belongs to this show.
        String revenue = new JSONObject(shows.get(before).get(MassStrings.value)).getString(MassStrings.ad_revenue);
        assertEquals(0.0, Double.parseDouble(revenue), 0);
    }

    /** The game's listeners: every callback is written to events. */
    static final class Recorder implements EvlaNorRewardedVideoListener, EvlaNorInterstitialAdListener, EvlaNorBannerAdListener,
            EvlaNorAppOpenAdListener, EvlaNorCollapsibleBannerAdListener, EvlaNorNativeAdListener {
        public void onReward(String u, MassAdCallbackInfo i) { events.add("reward:" + u); }
        public void onRewardedVideoAdPlayClosed(String u, MassAdCallbackInfo i) { events.add("playClosed:" + u); }
        public void onRewardedVideoAdLoaded(String u, MassAdCallbackInfo i) { events.add("rewardLoaded:" + u); }
        public void onRewardedVideoAdLoadFailed(String u, int c, String m) { events.add("rewardLoadFailed:" + u); }
        public void onRewardedVideoAdPlayFail(String u, String c, String m) { events.add("playFail:" + u); }
        public void onRewardedVideoAdPlayStart(String u, MassAdCallbackInfo i) { events.add("playStart:" + u); }
        public void onRewardedVideoAdPlayClicked(String u, MassAdCallbackInfo i) { events.add("playClicked:" + u); }
        public void onInterstitialAdLoadFailed(String u, int e, String m) { events.add("interLoadFailed:" + u); }
        public void onInterstitialAdLoaded(String u, MassAdCallbackInfo i) { events.add("interLoaded:" + u); }
        public void onInterstitialAdPlayFail(String u, int e, String m) { events.add("interPlayFail:" + u); }
        public void onInterstitialAdShow(String u, MassAdCallbackInfo i) { events.add("interShow:" + u); }
        public void onInterstitialAdClose(String u, MassAdCallbackInfo i) { events.add("interClose:" + u); }
        public void onInterstitialAdClick(String u, MassAdCallbackInfo i) { events.add("interClick:" + u); }
        public void onAdLoadFailed(String u, int e, String m) { events.add("bannerLoadFailed:" + u); }
        /**
         * Banner and collapsible listeners both declare onAdLoaded; the parameter lists tell the
         * overloads apart, giving bannerLoaded and collapsibleLoaded.
         */
        public void onAdLoaded(String u, MassAdCallbackInfo i) { events.add("bannerLoaded:" + u); }
        public void onAdClick(String u, MassAdCallbackInfo i) { events.add("bannerClick:" + u); }
        public void onAdImpress(String u, MassAdCallbackInfo i) { events.add("bannerImpress:" + u); }
        public void onAppOpenAdLoadFailed(String u, int e, String m) { events.add("openLoadFailed:" + u); }
        public void onAppOpenAdLoaded(String u, MassAdCallbackInfo i) { events.add("openLoaded:" + u); }
        public void onAppOpenAdTimeout(String u) { events.add("openTimeout:" + u); }
        public void onAppOpenAdClose(String u, MassAdCallbackInfo i) { events.add("openClose:" + u); }
        public void onAppOpenAdShow(String u, MassAdCallbackInfo i) { events.add("openShow:" + u); }
        public void onAppOpenAdClick(String u, MassAdCallbackInfo i) { events.add("openClick:" + u); }
        public void onAdFailedToLoad(String u, int c, String m) { events.add("collapsibleFailed:" + u); }
        public void onAdLoaded(String u) { events.add("collapsibleLoaded:" + u); }
        public void onAdClicked(String u) { events.add("collapsibleClicked:" + u); }
        public void onAdImpression(String u) { events.add("collapsibleImpression:" + u); }
        public void onAdOpened(String u) { events.add("collapsibleOpened:" + u); }
        public void onAdClosed(String u) { events.add("collapsibleClosed:" + u); }
        /**
         * The error code is kept too, so an empty unit with code 400 reads
         * "nativeLoadFailed::400".
         */
        public void onNativeAdLoadFailed(String u, int e, String m) { events.add("nativeLoadFailed:" + u + ":" + e); }
        public void onNativeAdLoaded(String u, MassAdCallbackInfo i) { events.add("nativeLoaded:" + u); }
        public void onNativeAdRevenuePaid(String u, MassAdCallbackInfo i) { events.add("nativeRevenue:" + u); }
        /**
         * Keeps the shown view in lastNativeView for the tests to size, attach and destroy.
         */
        public void onNativeAdShow(String u, MassAdCallbackInfo i, MassNativeAdView v) { events.add("nativeShow:" + u); lastNativeView = v; }
        public void onNativeAdClicked(String u, MassAdCallbackInfo i) { events.add("nativeClicked:" + u); }
        public void onNativeAdExpired(String u, MassAdCallbackInfo i) { events.add("nativeExpired:" + u); }
    }
}
