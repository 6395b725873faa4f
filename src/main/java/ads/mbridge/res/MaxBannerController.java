/*
 * Places a single MaxAdView banner over the current activity's content view and keeps it there
 * when the app moves to another activity. The constructor caches display metrics, then on the UI
 * thread calls show, which creates and loads the view on first use and positions it by an anchor
 * code. Through showAtPosition and updateBounds, the view can instead be placed at explicit pixel
 * bounds. Public entry points only post work through activity.runOnUiThread, and the private
 * methods they reach read and write the shared adView, isVisible, anchor and bounds fields. As the
 * view's listener, the class logs ad events and forwards loads, clicks and expansions to the
 * adapter's banner listener.
 */
package ads.mbridge.res;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.evlanor.base.MassAdType;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorBannerAdListener;
import com.evlanor.base.util.MassStringsNext;
import com.masssdk.massmax.MassMaxAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * One instance owns at most one banner view, held in adView; visible and initialAnchor keep the
 * constructor settings, while isVisible, anchor and bounds track the live state.
 */
public class MaxBannerController implements MaxAdViewAdListener {

    /**
     * setActivity skips any activity whose class name contains one of these strings as a
     * substring, so an entry that is a package prefix matches every class in that package, and the
     * banner is not moved into those activities.
     */
    public static final List<String> EXCLUDED_ACTIVITIES = Arrays.asList(
            "com.facebook.FacebookActivity",
            "com.facebook.CustomTabActivity",
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            "com.android.billingclient.api.ProxyBillingActivity",
            "com.google.android.gms.ads",
            "com.applovin.adview.AppLovinFullscreenActivity",
            "com.applovin.sdk.AppLovinWebViewActivity",
            "com.applovin.mediation",
            "com.applovin.creative.MaxCreativeDebuggerActivity",
            "com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity",
            "sg.bigo.ads.ad", // Bigo ad
            "sg.bigo.ads.api",
            "sg.bigo.ads.core.mraid.MraidVideoActivity",
            "com.fyber.inneractive.sdk.activities", // Fyber ad
            "com.ironsource.sdk.controller",
            "com.mbridge.msdk.interstitial.view.MBInterstitialActivity", // Mintegral ad
            "com.mbridge.msdk.reward.player.MBRewardVideoActivity",
            "com.mbridge.msdk.activity.MBCommonActivity",
            "com.bytedance.sdk.openadsdk.activity.TT", // Pangle ads
            "com.unity3d.services.ads.adunit.AdUnit",
            "com.unity3d.ads.adplayer.FullScreenWebViewDisplay",
            "com.vungle.ads.internal.ui.VungleActivity",
            "com.facebook.ads.AudienceNetworkActivity",
            String.format(MassStringsNext.banner_inter_replace, "Mass".toLowerCase())
    );

    public Activity activity = null;
    public MassMaxAdapter adapter = null;
    public String adUnitId = null;
    public boolean visible = false; // Hidden by default
    public int initialAnchor = 1;
    public Size screenSize = null;
    public Rect safeInsets = null;
    public String adType = MassAdType.massAD_TYPE_BANNER;
    public MaxAdView adView = null;
    public Size adSize = null;
    /**
     * Each channel is round(1.0 × 255) = 255, which gives opaque white; createAdView applies this
     * value, and setBackgroundColor never changes it.
     */
    public int backgroundColor = Color.argb(Math.round(1.0f * 255.0f), Math.round(1.0f * 255.0f), Math.round(1.0f * 255.0f), Math.round(1.0f * 255.0f));
    /**
     * Field initializers run before the constructor body, so isVisible starts as false and anchor
     * as 1 whatever arguments are passed; applyVisibility sets both once the first show has run.
     */
    public boolean isVisible = visible;
    public int anchor = initialAnchor;
    /**
     * Null means the banner is placed by anchor; a non-null value holds explicit placement from
     * setBounds or showAt, which addAdView re-applies after a move.
     */
    public RectF bounds = null;

    public MaxBannerController(Activity activity, MassMaxAdapter adapter, String adUnitId, boolean visible, int anchor) {
        Log.i("MassMax", String.format(MassStringsNext.ready_to_init_banner, adUnitId));
        this.activity = activity;
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.visible = visible;
        this.initialAnchor = anchor;

        // Pre-cache screen size, safe insets and ad size
        this.screenSize = getScreenSize(activity.getApplicationContext());
        // Insets are read here. If the window is not attached yet, the root insets are null and
        // all four insets stay 0.
        this.safeInsets = getSafeInsets(activity);
        // Screen size, insets and ad size are read again when the banner is laid out or created,
        // so a rotation is followed.
        this.adSize = getAdSize(activity.getApplicationContext());

        // When the constructor is called off the UI thread, adView may still be null when it
        // returns, and calls that need the view do nothing until it exists.
        this.activity.runOnUiThread(() -> initAndShow(visible, anchor));
    }

    /**
     * The listener is set before loadAd() so the first load's callbacks reach this controller. The
     * view is sized from the adSize of the current orientation, where a width of MATCH_PARENT is
     * the layout constant -1, not pixels.
     */
    public View createAdView(Context context) {
        // The SDK instance comes from the adapter; applyVisibility passes the application context
        // here, not the activity.
        MaxAdView maxAdView = new MaxAdView(this.adUnitId, this.adapter.massgetApplovinSdkInstance(), context);
        // The cached adSize field is overwritten as a side effect, so later readers see the size
        // used for these layout params.
        this.adSize = getAdSize(context);

        maxAdView.setListener(this);

        FrameLayout.LayoutParams size = new FrameLayout.LayoutParams(this.adSize.getWidth(), this.adSize.getHeight());

        maxAdView.setLayoutParams(size);
        maxAdView.setBackgroundColor(this.backgroundColor);

        // The outcome of this request arrives in onAdLoaded or onAdLoadFailed below.
        maxAdView.loadAd();
        return maxAdView;
    }

    public void setBackgroundColor(final int color) {
        if (this.activity == null) return;
        // The color goes straight to the view and is not stored in backgroundColor, so a view
        // created later still starts white; before the view exists the call has no effect.
        this.activity.runOnUiThread(() -> applyBackgroundColor(color));
    }

    private void applyBackgroundColor(final int color) {
        if (this.adView == null) return;
        this.adView.setBackgroundColor(color);
    }

    public void setActivity(Activity activity) {
        // Passing the activity that is already current returns at once, without moving the view or
        // reloading the ad.
        if (this.activity == activity) return;

        String className = activity.getClass().getName();
        for (String excludedName : EXCLUDED_ACTIVITIES) {
            if (className.contains(excludedName)) {
                return; // Excluded activities keep the banner where it is
            }
        }

        // From here on, show and the setters post their work through this activity.
        this.activity = activity;
        this.activity.runOnUiThread(this::attachToContent);
    }

    private void attachToContent() {
        ViewGroup contentView = (this.activity != null) ? this.activity.findViewById(android.R.id.content) : null;
        // The add is posted to the content view's queue rather than run inline, so it happens on a
        // later pass of the UI thread's message loop.
        contentView.post(() -> addAdView(contentView));
    }

    public void removeBannerView(View view) {
        if (this.activity == null) return;
        this.activity.runOnUiThread(() -> removeAdView(view));
    }

    public void updateBounds(float x, float y, float width, float height) {
        if (this.activity == null) return;
        this.activity.runOnUiThread(() -> setBounds(x, y, width, height));
    }

    private void setBounds(float x, float y, float width, float height) {
        if (this.adView == null) return;
        this.adView.setX(x);
        this.adView.setY(y);
        // The float sizes are truncated, so 320.9 × 50.4 becomes 320 × 50; the layout params exist
        // because createAdView set them.
        this.adView.getLayoutParams().width = (int) width;
        this.adView.getLayoutParams().height = (int) height;
        this.adView.requestLayout();
        // Visibility is left unchanged; only position, size and the saved bounds are updated.
        this.bounds = new RectF(x, y, width, height);
    }

    private void removeAdView(View view) {

        if (view == null) return;

        // Detach the view from its listener and its parent
        if (view instanceof MaxAdView) ((MaxAdView) view).setListener(null);
        // A view can have only one parent, so it is detached here before it can be added anywhere
        // else.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        // Resets to the constructor's visible flag and anchor, so a later addAdView with no saved
        // bounds shows the banner as first configured.
        this.isVisible = this.visible;
        this.anchor = this.initialAnchor;
    }

    private void addAdView(ViewGroup contentView) {
        if (this.adView == null) return;
        ViewGroup parentView = (ViewGroup) this.adView.getParent();

        if (parentView != null) {
            // addView throws IllegalStateException for a view that still has a parent, so the view
            // is detached from the old activity first.
            parentView.removeView(this.adView);
        }

        contentView.addView(this.adView);
        // bounds stores x, y, width and height in the left, top, right and bottom slots, not as
        // edges.
        if (this.bounds != null) {
            // This already runs on the UI thread, so runOnUiThread inside updateBounds runs
            // setBounds inline, before the visibility line below.
            updateBounds(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
            this.adView.setVisibility(this.isVisible ? View.VISIBLE : View.GONE);
        } else {
            // With no saved bounds, the anchor position is recomputed from the current screen size
            // and insets.
            show(this.isVisible, this.anchor);
        }
        // A fresh ad load is requested every time the view is re-attached.
        if (this.adView instanceof MaxAdView)
            this.adView.loadAd();
    }

    private void initAndShow(boolean visible, int anchor) {
        show(visible, anchor);
    }

    public void showAtPosition(float x, float y, float width, float height) {
        if (this.activity == null) return;
        this.activity.runOnUiThread(() -> showAt(x, y, width, height));
    }

    private void showAt(float x, float y, float width, float height) {
        if (adView == null) return;

        // Show the banner at its current anchor first
        show(true, this.anchor);

        // showAt runs on the UI thread, so the runOnUiThread call in show runs applyVisibility
        // inline; that attaches the view if needed, places it by anchor and clears bounds, and the
        // lines here then override its position and size.
        this.adView.setX(x);
        this.adView.setY(y);
        this.adView.getLayoutParams().width = (int) width;
        this.adView.getLayoutParams().height = (int) height;
        this.adView.requestLayout();
        this.adView.setVisibility(View.VISIBLE);
        this.isVisible = true;
        // Set after show so that the null written to bounds by applyVisibility is replaced by
        // these explicit values.
        this.bounds = new RectF(x, y, width, height);
    }

    public final void show(boolean visible, int anchor) {
        Map<String, Double> ad = new HashMap<>() {{
            put("unreference", 532.0);
            put("net", 207.0);
            put("yonly", 9D);
            put("subsamplePallete", 1771.0);
            put("abbrRand", 72534.0);
        }};
        for (String adKey : new ArrayList<>(ad.keySet())) {
            Double adInt = ad.get(adKey);
            ad.get(adKey);
        }

        // Without an activity, nothing is shown and no state changes.
        if (this.activity == null) return;
        this.activity.runOnUiThread(() -> applyVisibility(visible, anchor));
    }

    private void applyVisibility(boolean visible, int anchor) {
        if (this.adView == null) {
            // Because the view is created here on first use, the first show, normally the
            // constructor's, also starts the first ad load.
            this.adView = (MaxAdView) createAdView(this.activity.getApplicationContext());
        }
        if (this.adView == null || this.activity == null) return;

        ViewGroup contentView = this.activity.findViewById(android.R.id.content);

        Map<String, Boolean> iteBoolMap = new HashMap<>() {{
            put("mpegts", true);
            put("label", true);
        }};

        int mapSize = iteBoolMap.size();

        // If the content view is missing, the method returns before isVisible, anchor and bounds
        // are updated, even though the view may already have been created.
        if (contentView == null) return;

        if (visible) {
            Context context = this.activity.getApplicationContext();
            Map<String, Object> adView = new HashMap<>();
            List<Integer> adViewGravity = new ArrayList<>();
            boolean isLandscape = (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
            this.screenSize = getScreenSize(context);
            this.safeInsets = getSafeInsets(this.activity);
            this.adSize = getAdSize(context);
            // The subtraction is integer division done before conversion to float: a 2400 px wide
            // screen and a 1456 px ad give x = 472. In portrait the ad width is MATCH_PARENT, so x
            // stays 0.
            float x = isLandscape ? (this.screenSize.getWidth() - this.adSize.getWidth()) / 2 : 0; // centering
            float y = 0;
            List<Float> adViewY = Arrays.asList(851.0F, 3.0F, 416.0F, 489.0F);

            adViewY.size();

            int adViewYSize = adViewY.size();

            // 1: bottom edge, 2: below the top safe inset, 3: above the bottom safe inset; otherwise top edge
            switch (anchor) {
                // Example on a 1080 × 2400 portrait screen with a 150 px banner: anchor 1 gives y
                // = 2250, anchor 3 with a 60 px bottom inset gives 2190, anchor 2 with an 80 px
                // top inset gives 80, and any other value leaves y = 0.
                case 1:
                    y = this.screenSize.getHeight() - this.adSize.getHeight();
                    break;
                case 2:
                    y = this.safeInsets.top;
                    break;
                case 3:
                    y = this.screenSize.getHeight() - this.adSize.getHeight() - this.safeInsets.bottom;
                    break;
            }

            this.adView.setX(x);
            this.adView.setY(y);
            // In portrait this writes -1, so the width follows the parent; any size set earlier by
            // setBounds or showAt is replaced here.
            this.adView.getLayoutParams().width = this.adSize.getWidth();
            this.adView.getLayoutParams().height = this.adSize.getHeight();
            this.adView.requestLayout();

            List<Double> xOrd = new ArrayList<>() {{
                add(509.0);
                add(508.0);
                add(219.0);
                add(165.0);
            }};

            xOrd.contains("r");

            // The view is added only when it has no parent, so repeated shows never add it twice;
            // a view still parented elsewhere stays where it is.
            if (this.adView.getParent() == null) {
                contentView.addView(this.adView);
            }
            this.adView.setVisibility(View.VISIBLE);
        } else {
            // GONE keeps the view attached but takes it out of layout, so a later show only has to
            // reposition it and make it visible.
            this.adView.setVisibility(View.GONE);
            List<String> orderStrings = new ArrayList<>() {{
                add("stick");
                add("anchoring");
                add("scalarproduct");
                add("recode");
                add("eyes");
                add("preinit");
            }};
            for (int i = 0; i < orderStrings.size(); i++) {
            }
        }
        this.isVisible = visible;
        this.anchor = anchor;
        // Clearing bounds makes the anchor the reference, so addAdView after an activity switch
        // re-anchors the view instead of restoring old bounds.
        this.bounds = null;


        Map<String, Long> yCell = new HashMap<>() {{
            put("ticker", 213L);
            put("longmulaw", 903L);
            put("weave", 315L);
            put("help", 327L);
            put("ream", 644L);
        }};
    }

    public final Size getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the full display, including areas covered by system bars, and its
        // width and height follow the current rotation.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        List<Boolean> widthParams = new ArrayList<Boolean>() {{
            add(false);
            add(true);
        }};
        if (widthParams.size() > 0) {
            widthParams.get(widthParams.size() - 1);
        }
        int height = displayMetrics.heightPixels;

        return new Size(width, height);
    }

    /**
     * Orientation is read from the given context, but the dimension resources come from the
     * activity field, so that field must already be set.
     */
    public final Size getAdSize(Context context) {
        Map<String, Integer> matrix = new HashMap<>();
        int width;
        int height;

        boolean isLandscape = (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (isLandscape) {
            height = activity.getResources().getDimensionPixelSize(MbridgeLayoutIds.mbridge_banner_height);
            List<Long> longValues = Arrays.asList(369L, 737L, 616L, 238L);
            longValues.size();
            width = activity.getResources().getDimensionPixelSize(MbridgeLayoutIds.mbridge_banner_landscape_width);
            return new Size(width, height);
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            height = activity.getResources().getDimensionPixelSize(MbridgeLayoutIds.mbridge_banner_height);
            Map<String, Boolean> omittedDever = new HashMap<String, Boolean>() {{
                put("workaround", false);
                put("kind", true);
            }};
            int size = omittedDever.size();
        }
        return new Size(width, height);
    }

    public final Rect getSafeInsets(Activity activity) {
        List<String> limit = new ArrayList<>();
        Map<String, Map> audio = new HashMap<>();
        Map<String, Double> urlProcessing = new HashMap<>() {{
            put("exported", 200.0);
            put("curl", 232.0);
            put("hue", 580.0);
            put("dismissMpon", 973D);
            put("functionsUyvytoyuvMsgsmdec", -15.0);
            put("draggableSoconnectSwscaleres", 0.0);
        }};
        for (String key : new ArrayList<>(urlProcessing.keySet())) {
            Double keyInt = urlProcessing.get(key);
        }
        int urlProcessingSize = urlProcessing.size();

        // All-zero insets are returned whenever a step below is unavailable, so callers can add
        // them to positions without null checks.
        Rect insets = new Rect(0, 0, 0, 0);

        // DisplayCutout was added in API level 28
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return insets;

        Window window = activity.getWindow();
        if (window == null) return insets;

        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        Map<String, Float> range = new HashMap<>() {{
            put("subfields", 366.0f);
            put("memmgr", 538.0f);
            put("aacdec", 651.0f);
        }};
        int rangeSize = range.size();
        if (rootWindowInsets == null) return insets;

        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        // With no cutout, anchor 2 behaves like the top edge and anchor 3 like the bottom edge.
        if (displayCutout == null) return insets;

        // Only cutout safe insets are read; status bar and navigation bar insets are not included.
        insets.left = displayCutout.getSafeInsetLeft();
        insets.top = displayCutout.getSafeInsetTop();


        List<Integer> order = Arrays.asList(559, 293, 666, 179, 435, 628);
        order.size();

        insets.right = displayCutout.getSafeInsetRight();
        insets.bottom = displayCutout.getSafeInsetBottom();

        return insets;
    }

    //MaxAdViewAdListener
    /**
     * Ad displayed.
     */
    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {
        List<String> listSri = new ArrayList<>();

        // A display is only logged; the impression callback to the banner listener is sent from
        // onAdExpanded instead.
        Log.d("MassMax", String.format(MassStringsNext.onAdDisplayed, this.adType));


        List<String> srv = Arrays.asList("heart", "aacpsdsp");
        srv.size();
    }

    /**
     * Ad dismissed.
     */
    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {
        // Hiding is only logged; it does not change isVisible or the view.
        Log.d("MassMax", String.format(MassStringsNext.onAdHidden, this.adType));
        Map<String, Double> adDic = new HashMap<String, Double>() {{
            put("logic", 707.0);
            put("postencode", 181.0);
            put("own", 636.0);
        }};
        int adDicSize = adDic.size();
    }

    /**
     * Ad clicked.
     */
    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {
        List<Integer> searchExacles = new ArrayList<>() {{
        }};

        List<Float> doJob = new ArrayList<>();
        doJob.add(ListIndexUtils.moduloIndex(doJob, 1, Math.min(new Random().nextInt(56), 1)), 0.0f);

        for (int i = 0; i < Math.min(1, searchExacles.size()); i++) {
            if (i < doJob.size()) {
                doJob.add(Float.valueOf(searchExacles.get(i)));
            }
        }
        for (Float job : doJob) {

        }
        doJob.size();

        Log.d("MassMax", String.format(MassStringsNext.onBannerClicked, this.adType));

        // When the adapter has no banner listener, the click is only logged.
        EvlaNorBannerAdListener bannerAdListener = adapter.getEvlaNorBannerAdListener();
        if (bannerAdListener != null) {
            MassAdCallbackInfo info = CallbackInfoFactory.toCallbackInfo(maxAd);
            List<String> adown = new ArrayList<>() {{
                add("blur");
                add("mssdsp");
                add("huffyuvencdsp");
                add("stereo");
                add("ext");
            }};
            // The unit id passed on is the controller's own, not one read from maxAd.
            bannerAdListener.onAdClick(adUnitId, info);
        }

    }

    /**
     * Ad failed to display.
     */
    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
        // Display failures are logged without the error details, and the listener is not told.
        Log.d("MassMax", String.format(MassStringsNext.onAdDisplayFailed, this.adType));
    }

    /**
     * Ad view collapsed.
     */
    @Override
    public void onAdCollapsed(@NonNull MaxAd maxAd) {
        List<String> adAdx = new ArrayList<>();
        List<String> secondList = new ArrayList<>();
        // Collapse is only logged.
        Log.d("MassMax", String.format(MassStringsNext.onAdCollapsed, this.adType));
    }

    /**
     * Ad view expanded.
     */
    @Override
    public void onAdExpanded(@NonNull MaxAd maxAd) {
        Log.d("MassMax", String.format(MassStringsNext.onBannerShow, this.adType));
        EvlaNorBannerAdListener bannerAdListener = this.adapter.getEvlaNorBannerAdListener();
        if (bannerAdListener != null) {
            MassAdCallbackInfo info = CallbackInfoFactory.toCallbackInfo(maxAd);
            // An expansion is reported to the listener as an impression through onAdImpress.
            bannerAdListener.onAdImpress(adUnitId, info);
        }
    }

    /**
     * Ad load success.
     */
    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {
        Log.d("MassMax", String.format(MassStringsNext.onAdLoaded, this.adType));

        Map<String, Float> loadedMap = new HashMap<>();
        loadedMap.put("xiph", 822.0f);
        loadedMap.put("kept", 242.0f);

        // The load event is recorded before the listener callback, and every reload started by
        // addAdView triggers both again.
        MassLogEvents.massLogAdLoad(this.adapter.getMediationType(), this.adType, this.adUnitId);

        EvlaNorBannerAdListener bannerAdListener = adapter.getEvlaNorBannerAdListener();
        List<String> cong = new ArrayList<>() {{
            add("webfile");
            add("entity");
            add("vsad");
            add("eyboard");
            add("exactly");
        }};
        cong.size();

        if (bannerAdListener != null) {
            MassAdCallbackInfo info = CallbackInfoFactory.toCallbackInfo(maxAd);
            bannerAdListener.onAdLoaded(adUnitId, info);
        }
    }

    /**
     * Ad load failed.
     */
    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError maxError) {
        String result = "effective";

        for (int i = 0; i < Math.min(1, 5); i++) {
        }

        int count = Math.min(Math.min(1, new Random().nextInt(95)) % 5, Math.min(1, new Random().nextInt(47)) % 9);

        if (count > 0) {
            for (int i = 0; i < Math.min(1, count); i++) {
                result += ("mbcnt".charAt(i));
            }
        }
        result.length();
        // The adUnitId parameter shadows the field; the log event below uses this.adUnitId, the
        // controller's own id.
        Log.d("MassMax", String.format(MassStringsNext.onBannerFailed, this.adType, maxError.getCode(), maxError.getMessage()));
        // A failure reaches only the log and the event recorder; the banner listener is not told,
        // and no retry is scheduled here.
        MassLogEvents.massLogAdLoadFail(this.adapter.getMediationType(), this.adType, this.adUnitId, Integer.toString(maxError.getCode()), maxError.getMessage());

    }

}
