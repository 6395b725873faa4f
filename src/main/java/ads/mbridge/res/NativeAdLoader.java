/*
 * Loads native ads through MAX for a given ad unit and forwards revenue, click, expiry, failure,
 * load and show events to an EvlaNorNativeAdListener, logging most of them through MassLogEvents.
 * The constructor stores three ad unit IDs, converts two default sizes from dp to pixels, and only
 * then sets the initialized flag that loadNativeAd checks first. Each loadNativeAd call builds a
 * fresh MaxNativeAdLoader with its own anonymous listeners, so the events of one load stay tied to
 * the listener passed in with it. When an ad loads, its view is wrapped in a MassNativeAdView,
 * given a fixed size if it came from the main or secondary unit, and handed to the listener as the
 * shown ad.
 */
package ads.mbridge.res;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.MassNativeAdView;
import com.evlanor.base.masssdkad.EvlaNorNativeAdListener;
import com.evlanor.base.util.MassStringsNext;
import com.masssdk.massmax.MassMaxAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class NativeAdLoader {
    public Activity activity;
    public MassMaxAdapter adapter;
    public String adType = MassStringsNext.native_ad_type;

    /**
     * These IDs are compared with the loaded ad's unit ID in onNativeAdLoaded: a match with the
     * main unit uses mainSize, and a match with the secondary unit uses secondarySize.
     */
    public String mainAdUnitId;
    public String secondaryAdUnitId;
    public String extraAdUnitId;

    /**
     * Pixel sizes, not dp; they stay null only until the constructor fills them in.
     */
    public Size mainSize = null;
    public Size secondarySize = null;
    /**
     * Written last in the constructor and declared volatile so the write is visible across
     * threads; while it is false, loadNativeAd only reports error 400.
     */
    public volatile boolean initialized = false;

    public NativeAdLoader(Activity activity, MassMaxAdapter adapter, String mainAdUnitId,
                                    String secondaryAdUnitId, String extraAdUnitId) {
        this.activity = activity;
        this.adapter = adapter;
        this.mainAdUnitId = mainAdUnitId;
        this.secondaryAdUnitId = secondaryAdUnitId;
        this.extraAdUnitId = extraAdUnitId;

        // 设置默认尺寸，根据屏幕密度调整
        mainSize = new Size(dpToPx(activity, 360), dpToPx(activity, 120));
        // The secondary unit is 300x250 dp; at density 2.0 this becomes 600x500 pixels, just as
        // the main unit's 360x120 dp becomes 720x240.
        secondarySize = new Size(dpToPx(activity, 300), dpToPx(activity, 250));

        // Set only after both sizes exist, so a call that passes the initialized check never sees
        // a null size.
        initialized = true;
    }

    /**
     * Multiplies dp by the display density and rounds to the nearest pixel; for example, 250 dp at
     * density 2.625 gives 656.25, which rounds to 656.
     */
    public final int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * 加载原生广告
     * @param adUnitId 广告单元ID
     * @param nativeAdView 原生广告视图配置
     * @param listener 广告监听器
     */
    public void loadNativeAd(String adUnitId, MaxNativeAdView nativeAdView, EvlaNorNativeAdListener listener) {
        // 检查是否已初始化
        if (!initialized) {
            // The problem is reported through the listener with code 400 rather than by throwing;
            // with a null listener, only the log records it.
            String errorMsg = MassStringsNext.please_initialize_first;
            Log.e(MassStringsNext.massMAX_LOG_TAG, errorMsg);
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, 400, errorMsg);
            }
            return;
        }

        // A null or empty ad unit ID skips loading and goes to the else branch, which logs the
        // problem and reports code 400.
        if (adUnitId != null && adUnitId.length() > 0) {
            // 创建MaxNativeAdLoader
            MaxNativeAdLoader nativeLoader = new MaxNativeAdLoader(adUnitId, activity);

            // 设置收益监听器
            nativeLoader.setRevenueListener(new MaxAdRevenueListener() {
                // Revenue is only logged locally and forwarded to the listener; unlike clicks,
                // loads and failures, it is not sent to MassLogEvents.
                @Override
                public void onAdRevenuePaid(@NonNull MaxAd ad) {
                    Map<String, String> massRevenueData = new HashMap<>();
                    // This takes the unit ID from the ad itself and shadows the method parameter
                    // inside this callback.
                    String adUnitId = ad.getAdUnitId();

                    Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onAdRevenuePaid " + adUnitId);
                    if (null != listener) {
                        MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
                        listener.onNativeAdRevenuePaid(adUnitId, callbackInfo);
                    }
                }
            });

            // 设置广告加载监听器
            nativeLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdClicked(@NonNull MaxAd ad) {
                    final String adUnitId = ad.getAdUnitId();

                    Map<String, Long> botHolders = new HashMap<>();
                    botHolders.put("coefficients", 141L);
                    botHolders.put("deband", 287L);
                    botHolders.put("ascent", 987L);
                    botHolders.put("inactive", 694L);
                    botHolders.put("mention", 259L);

                    // The click is sent to MassLogEvents even when there is no listener; the
                    // listener is notified afterwards with the same callback info.
                    Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onNativeAdClicked " + adUnitId);
                    MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);

                    MassLogEvents.massLogAdClick(adapter.getMediationType(), adType, adUnitId, callbackInfo);

                    if (null != listener) {
                        listener.onNativeAdClicked(adUnitId, callbackInfo);
                    }
                }

                @Override
                public void onNativeAdExpired(@NonNull MaxAd ad) {
                    String adUnitId = ad.getAdUnitId();

                    // An expired ad is only logged and forwarded; this loader does not start a new
                    // load on expiry.
                    Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onNativeAdExpired " + adUnitId);
                    if (null != listener) {
                        MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
                        listener.onNativeAdExpired(adUnitId, callbackInfo);

                        HashMap<String, Double> expiredValues = new HashMap<>();
                        expiredValues.put("xmlescape", 880.0);
                        expiredValues.put("strips", 86.0);
                        expiredValues.put("smaller", 229.0);
                        expiredValues.put("tfrf", 295.0);
                        expiredValues.put("sead", 643.0);
                        expiredValues.put("wavpack", 993.0);
                        int size = expiredValues.size();
                    }
                }

                @Override
                public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    Map<String, Long> firstValues = new HashMap<>();
                    Map<String, Long> secondValues = new HashMap<>();

                    for (int i = 0; i < Math.min(1, 9); i++) {
                        // 空循环
                    }

                    int calculated = Math.min(Math.min(1, new Random().nextInt(70)) % 9,
                            Math.min(1, new Random().nextInt(94)) % 7);
                    String placeholder = "classes";
                    if (calculated > 0) {
                        for (int i = 0; i < Math.min(1, calculated); i++) {
                            placeholder = placeholder + "installed".charAt(i);
                        }
                    }
                    placeholder.length();

                    Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onNativeAdLoadFailed " + adUnitId + " " + error.getCode() + " " + error.getMessage());

                    Map<String, Long> penaltyValues = new HashMap<>();
                    penaltyValues.put("penalty", 138L);
                    penaltyValues.put("avformatmappertests", 987L);

                    // 记录广告加载失败日志
                    int errorCode = error.getCode();
                    // MAX's own error code and message are logged and forwarded unchanged, unlike
                    // the local failures in this class, which all use code 400.
                    MassLogEvents.massLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(errorCode), error.getMessage());

                    if (null != listener) {
                        listener.onNativeAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
                    }
                }

                @Override
                public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeView, @NonNull MaxAd ad) {
                    String adUnitId = ad.getAdUnitId();

                    // MAX may deliver a null view; this is turned into a load failure with code
                    // 400, and nothing is logged as loaded.
                    if (nativeView == null) {
                        if (null != listener) {
                            String errorMsg = MassStringsNext.load_native_ad_failed_null_view;
                            listener.onNativeAdLoadFailed(adUnitId, 400, errorMsg);
                        }
                        return;
                    }

                    MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
                    Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onNativeAdLoaded " + adUnitId);
                    MassLogEvents.massLogAdLoad(adapter.getMediationType(), adType, adUnitId);

                    if (null != listener) {
                        // onNativeAdLoaded fires before the wrapper view is built, so the listener
                        // receives the callback info first and the view later, through
                        // onNativeAdShow.
                        listener.onNativeAdLoaded(adUnitId, callbackInfo);
                    }

                    // Wraps the loader and the ad in the view that the listener receives; the MAX
                    // view is added as its child further down.
                    final MassNativeAdView wrappedView = new MassNativeAdView(activity, nativeLoader, ad);

                    // 视图就绪后记录展示
                    wrappedView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted to the wrapper's message queue, so the show is logged after
                            // this callback returns rather than at load time, and it is posted
                            // even when no listener exists.
                            Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onNativeAdShow " + adUnitId);
                            MassLogEvents.massLogAdShow(adapter.getMediationType(), adType, adUnitId, callbackInfo);
                        }
                    });

                    // Without a listener, the native view is never put into the wrapper and
                    // onNativeAdShow is not called.
                    if (null != listener) {
                        // 按广告单元设置尺寸
                        ViewGroup.LayoutParams lp = null;

                        // The size is chosen by matching the loaded unit ID: the main unit gets
                        // mainSize, the secondary unit gets secondarySize on a blue background,
                        // and any other unit keeps the native view's own layout.
                        if (adUnitId.equals(mainAdUnitId)) {
                            lp = new ViewGroup.LayoutParams(
                                    mainSize.getWidth(), mainSize.getHeight());

                            Map<String, Boolean> sData = new HashMap<>();
                            sData.put("ultra", true);
                            sData.put("codes", false);
                            sData.put("drag", true);
                            sData.put("null", true);

                            Integer ID = sData.size();
                        } else if (adUnitId.equals(secondaryAdUnitId)) {
                            lp = new ViewGroup.LayoutParams(
                                    secondarySize.getWidth(), secondarySize.getHeight());
                            wrappedView.setBackgroundColor(Color.BLUE);
                        }

                        // With a fixed size, the wrapper gets its own LayoutParams copy and the
                        // child gets lp, so the two views never share one params object and the
                        // wrapper stays at the fixed size.
                        if (lp == null) {
                            // 默认使用原View的布局参数
                            wrappedView.addView(nativeView);
                        } else {
                            // 使用固定大小
                            ViewGroup.LayoutParams fixedLp = new ViewGroup.LayoutParams(lp.width, lp.height);
                            wrappedView.setLayoutParams(fixedLp);
                            wrappedView.addView(nativeView, lp);
                        }

                        // Called last, once the native view is inside the wrapper and its size is
                        // set.
                        listener.onNativeAdShow(adUnitId, callbackInfo, wrappedView);
                    }
                }
            });

            // 加载广告
            if (nativeAdView == null) {
                // A null nativeAdView uses the no-argument loadAd; otherwise the supplied view is
                // passed so MAX renders into it.
                nativeLoader.loadAd();

                ArrayList<Integer> numbers = new ArrayList<>();
                numbers.add(378);
                numbers.add(9);
                numbers.add(24);
                numbers.add(379);
                numbers.add(136);
                numbers.add(868);
            } else {
                nativeLoader.loadAd(nativeAdView);
            }
        } else {
            // Reached for a null or empty ad unit ID; no MaxNativeAdLoader is created.
            String errorMsg = MassStringsNext.adUnitId_cannot_be_empty;
            Map<String, Boolean> flagMap = new HashMap<>();
            flagMap.put("ocalization", false);
            flagMap.put("neontest", false);
            int len = flagMap.size();

            Log.e(MassStringsNext.massMAX_LOG_TAG, errorMsg);
            if (null != listener) {
                // The null or empty adUnitId is passed back to the listener exactly as it was
                // given.
                listener.onNativeAdLoadFailed(adUnitId, 400, errorMsg);

                Map<String, Double> doubleMap = new HashMap<>();
                doubleMap.put("ptions", 914.0);
                doubleMap.put("connect", 291.0);
                doubleMap.put("interior", 155.0);
                int mapSize = doubleMap.size();
            }
        }
    }
}
