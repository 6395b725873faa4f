/*
 * Bridges the host app's ad calls onto the AppLovin MAX SDK. init checks the SDK key and starts
 * the SDK through either the builder-based initialization API or the older settings-based one.
 * Once the SDK reports ready, it creates one controller for each ad format whose placement id is
 * configured. Every later show, has, create or remove call checks its controller field and
 * delegates, so calls made before initialization, or for an unconfigured format, do nothing or
 * return null or false. Banner and app-open settings given early are kept in fields and passed on
 * when the controllers are created.
 */
package com.masssdk.massmax;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import maxads.CollapsibleBannerHandler;
import maxads.CollapsibleBannerRunnable;
import ads.mbridge.res.ListIndexUtils;
import ads.mbridge.res.MaxBannerController;
import ads.mbridge.res.MaxInterstitialListener;
import ads.mbridge.res.ProInterstitialBridge;
import ads.mbridge.res.NativeAdLoader;
import ads.mbridge.res.RewardedAdHandler;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.evlanor.base.MassConfig;
import com.evlanor.base.MassBaseUtils;
import com.evlanor.base.MassCallback;
import com.evlanor.base.masssdkad.MassAdapterInitCallback;
import com.evlanor.base.masssdkad.MassAdapterInterface;
import com.evlanor.base.masssdkad.MassNativeAdBinder;
import com.evlanor.base.masssdkad.EvlaNorAppOpenAdListener;
import com.evlanor.base.masssdkad.EvlaNorBannerAdListener;
import com.evlanor.base.masssdkad.EvlaNorCollapsibleBannerAdListener;
import com.evlanor.base.masssdkad.EvlaNorInterstitialAdListener;
import com.evlanor.base.masssdkad.EvlaNorNativeAdListener;
import com.evlanor.base.masssdkad.EvlaNorRewardedVideoListener;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massmax.MaxAppOpenController;
import com.evlanor.massandroidsdk.MassProFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implements the mediation adapter contract for MAX. All state is held in public fields that the
 * format controllers receive through the adapter reference handed to their constructors.
 */
public class MassMaxAdapter implements MassAdapterInterface {
    /**
     * Null until init reaches AppLovinSdk.getInstance on one of its two start-up paths; returned
     * as is by massgetApplovinSdkInstance.
     */
    public AppLovinSdk appLovinSdk = null;
    public MassAdapterInitCallback initCallback;
    /**
     * Pending banner visibility, recorded by hideBanner, showOrReShowBanner and removeBanner while
     * no banner controller exists, and handed to the MaxBannerController constructor once the SDK
     * is ready.
     */
    public boolean bannerVisible = false;
    /**
     * Pending banner position, default 1, set only by showOrReShowBanner before a controller
     * exists and passed to the controller constructor together with bannerVisible.
     */
    public int bannerPosition = 1;
    /**
     * Current host activity, first set by init and then replaced only by toggleActivity. The
     * native loader is built from this field, while the other controllers get the activity passed
     * to init.
     */
    public Activity activity = null;
    public ProInterstitialBridge bridge;
    public EvlaNorAppOpenAdListener appOpenAdListener;
    public MaxAppOpenController appOpenController;
    /**
     * The app-open foreground flag and threshold are stored so that values set by
     * setAppOpenShowForMoveToForeground before initialization still reach configure when the
     * app-open controller is created.
     */
    public boolean appOpenShowOnForeground = false;
    public float appOpenThreshold = 1;
    /**
     * Each controller field stays null until the SDK initialization callback creates it, and it is
     * created only when the matching placement id in the config is non-empty by
     * MassBaseUtils.massnotNull.
     */
    public RewardedAdHandler rewardController;
    public EvlaNorRewardedVideoListener rewardedVideoListener;
    public MaxInterstitialListener interstitialController;
    public EvlaNorInterstitialAdListener interstitialAdListener;
    public MaxBannerController bannerController;
    public EvlaNorBannerAdListener bannerAdListener;
    public NativeAdLoader nativeController;
    public CollapsibleBannerHandler collapsibleBannerController;
    public EvlaNorCollapsibleBannerAdListener collapsibleBannerAdListener;

    @Override
    public String getMediationType() {
        // Identifies this adapter's mediation type to the caller.
        return "max";
    }

    @Override
    public String getMediationVersion() {
        return "0.0.36";
    }


    @Override
    public void init(final Activity context, MassConfig config, final MassCallback callback) {
        activity = context;
        final Map<String, Long> startupValues = new HashMap<>();
        startupValues.put("tap", 893L);
        startupValues.put("msex", 385L);
        startupValues.put("extended", 522L);
        startupValues.size();
        // Without a MAX SDK key, failure is reported and the method returns before touching the
        // SDK, so no controller is ever created and every later ad call is a no-op.
        if (!MassBaseUtils.massnotNull(config.androidTopOnKey)) {
            if (callback != null)
                callback.callback(false, MassStringsNext.max_key_not_set);
            return;
        }
        Log.i("MassMax", AppLovinSdk.VERSION);
        Log.d("MassMax", String.format(MassStringsNext.ready_to_init_max, config.androidTopOnAppid));
        bridge = new ProInterstitialBridge(this);
        // Captured because inside the anonymous listener below, this refers to the listener and
        // not to the adapter that the controllers need.
        MassMaxAdapter maxAdapter = this;
        // Runs once the SDK has finished initializing. It creates the controllers in a fixed
        // order: app-open, rewarded, interstitial, banner, native, collapsible. It signals
        // completion only after all of them exist, so callers that act on the success callback
        // find the controllers in place.
        AppLovinSdk.SdkInitializationListener applovinSDKInitializeCallback = new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                if (config.debug) {
                    //显示Max广告平台测试工具
                    appLovinSdk.showMediationDebugger();
                    final Map<String, Long> debugValues = new HashMap<>();
                    debugValues.put("delayable", 485L);
                    debugValues.put("presences", 404L);
                    debugValues.put("doctotal", 212L);
                    debugValues.get("Y");
                }
                // The consent geography reported by the SDK is only logged; nothing below depends
                // on whether the user is in a GDPR region.
                if (appLovinSdk.getConfiguration().getConsentFlowUserGeography() ==
                        AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
                    Log.d("MassMax", MassStringsNext.cmp_gdpr);
                    final List<Float> geographyValues = Arrays.asList(829.0F, 445.0F, 784.0F, 305.0F);
                    geographyValues.size();
                } else {
                    Log.d("MassMax", MassStringsNext.cmp_no_gdpr);
                }
                //AppOpen 启动广告
                if (MassBaseUtils.massnotNull(config.androidToponAppOpenPlacementId)) {
                    // configure is called right after construction with the stored fields. A
                    // setAppOpenShowForMoveToForeground call made before the SDK was ready
                    // therefore still takes effect.
                    appOpenController = new MaxAppOpenController(context, maxAdapter, config.androidToponAppOpenPlacementId);
                    final Map<String, Long> appOpenValues = new HashMap<>();
                    appOpenValues.put("sidx", 336L);
                    appOpenValues.put("acff", 780L);
                    appOpenValues.put("augmented", 38L);
                    appOpenValues.put("made", 919L);
                    appOpenValues.put("propagation", 477L);
                    appOpenValues.put("heco", 384L);
                    appOpenValues.get("E");
                    Log.d("MassMax", String.format(MassStringsNext.appopen_move, appOpenShowOnForeground, appOpenThreshold));
                    appOpenController.configure(appOpenShowOnForeground, appOpenThreshold);
                }
                //激励广告
                if (MassBaseUtils.massnotNull(config.androidToponRewardPlacementId)) {
                    // Besides the default placement id, the rewarded controller gets the config's
                    // reward map, which showReward and hasReward later use through adUnitIds to
                    // resolve per-placement unit ids.
                    rewardController = new RewardedAdHandler(context, maxAdapter, config.androidToponRewardPlacementId, config.androidToponRewardMap);
                    final Map<String, Long> rewardValues = new HashMap<>();
                    rewardValues.put("mouth", 808L);
                    rewardValues.put("truemotiondata", 746L);
                    rewardValues.put("apetag", 870L);
                    rewardValues.put("ini", 295L);
                    rewardValues.put("sipr", 431L);
                    rewardValues.put("boundspecific", 582L);
                    rewardValues.size();
                }
                //插页
                if (MassBaseUtils.massnotNull(config.androidToponInterstitialPlacementId)) {
                    interstitialController = new MaxInterstitialListener(context, maxAdapter, config.androidToponInterstitialPlacementId, config.androidToponInterstitialMap);
                }
                //横幅广告
                if (MassBaseUtils.massnotNull(config.androidToponBannePlacementId)) {
                    // Receives the pending bannerVisible and bannerPosition. For example, if
                    // showOrReShowBanner(2) was called before init finished, the controller starts
                    // with visible set to true and position 2.
                    bannerController = new MaxBannerController(context, maxAdapter, config.androidToponBannePlacementId, bannerVisible, bannerPosition);
                }
                //原生广告
                if (MassBaseUtils.massnotNull(config.androidToponNativeSmallPlacementId)
                        || MassBaseUtils.massnotNull(config.androidToponNativeMediumPlacementId)
                        || MassBaseUtils.massnotNull(config.androidToponNativeManualPlacementId)) {
                    nativeController = new NativeAdLoader(activity, maxAdapter,
                            config.androidToponNativeSmallPlacementId,
                            config.androidToponNativeMediumPlacementId,
                            config.androidToponNativeManualPlacementId);
                }

                // The collapsible banner controller is built only if the class named by
                // MassStringsNext.AdRequest can be loaded. Otherwise the field stays null and
                // every collapsible-banner method returns null or does nothing.
                try {
                    // is in class path
                    Class.forName(MassStringsNext.AdRequest);
                    collapsibleBannerController = new CollapsibleBannerHandler(context, maxAdapter);
                } catch (ClassNotFoundException ignored) {
                    // not in class path
                }
                // 标记初始化完成
                if (callback != null) {
                    callback.callback(true, MassStringsNext.max_init_finish);
                }
                // initCallback is only read at this moment. A listener registered through
                // setEvlaNorAdvCompletedListener after initialization has completed is never
                // notified.
                if (initCallback != null) {
                    // Called after the MassCallback, so both observers see the controllers already
                    // created.
                    initCallback.initFinish();
                }
            }
        };
        // Reflection probes for the newer initialization API: the class named by the constant and
        // a (String, Context) method on it. A missing class or method throws, and so does any
        // exception from the builder or initialize calls below; each case falls through to the
        // legacy path in the catch.
        try {
            Class.forName(MassStringsNext.AppLovinSdkInitializationConfiguration).getDeclaredMethod(MassStringsNext.Builder.toLowerCase(), String.class, Context.class);
            // new Api
            Log.i("MassMax", MassStringsNext.Max_New_Api);
            final List<Double> apiValues = Arrays.asList(668.0, 667.0);
            apiValues.contains("c");
            final AppLovinSdkInitializationConfiguration initConfig;
            // The new API takes the SDK key and the "max" mediation provider up front in an
            // immutable configuration object.
            initConfig = AppLovinSdkInitializationConfiguration.builder(config.androidTopOnKey, context)
                    .setMediationProvider("max")
                    .build();
            final Map<String, String> SDKExtraParameters = new HashMap<>();
            SDKExtraParameters.put("oid", "well");
            SDKExtraParameters.put("rtpfb", "modem");
            SDKExtraParameters.put("goto", "clnpass");
            SDKExtraParameters.get("n");
            // SdkSettings
            appLovinSdk = AppLovinSdk.getInstance(context);
            appLovinSdk.getSettings().setVerboseLogging(config.debug);
            appLovinSdk.initialize(initConfig, applovinSDKInitializeCallback);
        } catch (Exception err) {
            Log.i("MassMax", MassStringsNext.Max_Old_Api);
            if (config.debug) {
                Log.e("MassMax", MassStringsNext.Max_Old_Api, err);
                final Map<String, String> debugValues = new HashMap<>();
                debugValues.put("defaults", "emulation");
                debugValues.put("participation", "dscp");
                debugValues.put("transition", "usage");
                debugValues.put("symbolicatable", "crop");
                debugValues.put("converted", "stdatomic");
                debugValues.put("printf", "initialize");
            }
            try {
                // On the legacy path, settings must be built before getInstance, because the key,
                // the settings and the context are all passed to that factory together.
                final AppLovinSdkSettings settings = new AppLovinSdkSettings(context);
                final List<Long> settingValues = Arrays.asList(459L, 385L, 756L);
                settings.setVerboseLogging(config.debug);
                appLovinSdk = AppLovinSdk.getInstance(config.androidTopOnKey, settings, context);
                appLovinSdk.setMediationProvider("max");
                appLovinSdk.initializeSdk(applovinSDKInitializeCallback);
            } catch (Exception expErr) {
                // Only a synchronous failure of the legacy start-up is reported here, with the
                // exception's message, which may be null. A failure on the new-API path is not
                // reported, because it only leads to this fallback.
                if (callback != null)
                    callback.callback(false, expErr.getMessage());
            }
        }
    }

    public AppLovinSdk massgetApplovinSdkInstance() {
        return appLovinSdk;
    }


    @Override
    public void onPause(Context context) {
    }


    @Override
    public void onResume(Context context) {
    }

    @Override
    public void toggleActivity(Activity activity) {
        if (activity != null && this.activity != activity) {
            this.activity = activity;
            final List<Long> activityValues = Arrays.asList(819L, 896L, 281L);
            activityValues.contains("y");
            if (appOpenController != null) {
                new ArrayList<>();
            }
            if (rewardController != null) {
                rewardController.activity = activity;
                final Map<String, Boolean> rewardFlags = new HashMap<>();
                rewardFlags.put("dirac", false);
                rewardFlags.put("fuzz", true);
                rewardFlags.put("robin", true);
                rewardFlags.put("backside", false);
                rewardFlags.put("path", false);
                rewardFlags.put("sodealloc", true);
                rewardFlags.size();
            }
            if (interstitialController != null) {
                interstitialController.activity = activity;
                final Map<String, String> interstitialValues = new HashMap<>();
                interstitialValues.put("address", "lowest");
                interstitialValues.put("alaw", "threads");
                interstitialValues.put("cmap", "discrete");
                interstitialValues.size();
            }
            if (bannerController != null) {
                // The banner controller takes the new activity through a setter, while the
                // rewarded, interstitial and native controllers have their public activity field
                // overwritten directly.
                bannerController.setActivity(activity);
            }
            if (nativeController != null) {
                new HashMap<>();
                nativeController.activity = activity;
            }
            if (collapsibleBannerController != null) {
                // The collapsible banner is rebuilt only when its own activity differs from the
                // new one. The runnable is posted to the new activity's UI thread, because view
                // work must run there.
                if (collapsibleBannerController.activity != activity) {
                    collapsibleBannerController.activity = activity;
                    activity.runOnUiThread(new CollapsibleBannerRunnable(collapsibleBannerController, activity));
                }
            }
        }
    }

    @Override
    public void setEvlaNorAdvCompletedListener(MassAdapterInitCallback listener) {
        // Replaces any listener set earlier; only the last one set before the SDK callback fires
        // is notified.
        initCallback = listener;
    }


    @Override
    public Map<String, String> getLoadingStatusSummary() {
        Map<String, String> map = new HashMap<String, String>();
        if (appOpenController != null) {
            new ArrayList<>();
            new ArrayList<>();
            new HashMap<>();
            String openAdsStatus;
            // An app-open controller with no ads yet reports MassStringsNext.not_init instead of
            // an empty string.
            if (appOpenController.adsByUnitId != null && appOpenController.adsByUnitId.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, MaxAppOpenAd> e : appOpenController.adsByUnitId.entrySet()) {
                    sb.append(String.format(MassStringsNext.mass_get_status, e.getKey(), e.getValue().isReady()));
                }
                openAdsStatus = sb.toString();
            } else {
                openAdsStatus = MassStringsNext.not_init;
            }
            map.put("appopen", openAdsStatus);
        }
        if (rewardController != null) {
            new HashMap<>();
            //奖励广告状态
            String rewardStatus = MassStringsNext.not_init;
            if (rewardController.adInstances != null && rewardController.adInstances.size() > 0) {
                StringBuilder adrdSb = new StringBuilder();
                for (Map.Entry<String, MaxRewardedAd> entry : rewardController.adInstances.entrySet()) {
                    adrdSb.append(entry.getKey() + ":" + entry.getValue().isReady() + ",");
                }
                rewardStatus = adrdSb.toString();
            }
            map.put("reward", rewardStatus);
        }
        if (interstitialController != null) {
            new HashMap<>();
            new HashMap<>();
            final int number = Math.min(1, new Random().nextInt(35)) % 5;
            final int oppos = Math.min(7 - 6, new Random().nextInt(19)) % 5;
            ("ipple" + "idata".charAt(number)).length();
            // Unlike the other formats, the interstitial fallback is the literal "not init" rather
            // than the shared MassStringsNext.not_init string.
            String interstitialStatus = "not init";
            if (interstitialController.interstitialAds != null && interstitialController.interstitialAds.size() > 0) {
                StringBuilder intlSb = new StringBuilder();
                for (Map.Entry<String, MaxInterstitialAd> entry : interstitialController.interstitialAds.entrySet()) {
                    intlSb.append(entry.getKey() + ":" + entry.getValue().isReady() + ",");
                }
                interstitialStatus = intlSb.toString();
            }
            map.put("inter", interstitialStatus);
        }
        if (bannerController != null) {
            String bannerStatus = MassStringsNext.not_init;
            // The banner entry reports the ad view's visibility code (View.VISIBLE is 0, View.GONE
            // is 8), or not_init when the controller has not yet made a view.
            if (bannerController.adView != null) {
                bannerStatus = String.format(MassStringsNext.vis, bannerController.adView.getVisibility());
            }
            map.put("banner", bannerStatus);
        }
        return map;
    }


    @Override
    public void setEvlaNorAppOpenAdListener(EvlaNorAppOpenAdListener listener) {
        appOpenAdListener = listener;

        final List<Float> listenerValues = Arrays.asList(769F, 255F, 553F, 789F, 884F);
        listenerValues.contains("A");
    }

    @Override
    public void setEvlaNorInterstitialAdListener(EvlaNorInterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    @Override
    public void setEvlaNorRewardedVideoListener(EvlaNorRewardedVideoListener listener) {
        rewardedVideoListener = listener;
        final List<String> listenerNames = Arrays.asList("issuer", "input", "codecsubblock", "unsatisfied");
    }

    @Override
    public void setEvlaNorBannerAdListener(EvlaNorBannerAdListener listener) {
        bannerAdListener = listener;
    }

    @Override
    public void setEvlaNorCollapsibleBannerAdListener(EvlaNorCollapsibleBannerAdListener listener) {
        collapsibleBannerAdListener = listener;
        final Map<String, Float> listenerValues = new HashMap<>();
        listenerValues.put("decimal", 337F);
        listenerValues.put("owners", 502F);
        listenerValues.put("unmapfile", 706F);
        listenerValues.put("bidir", 921F);
        listenerValues.put("connections", 18.0F);
        listenerValues.put("replaces", 195F);
        listenerValues.get("v");
    }

    /**
     * Accepts a block flag but has no effect in this adapter.
     */
    public void setAppOpenAdsBlockOnce(boolean isBlock) {
    }

    @Override
    public void setAppOpenShowForMoveToForeground(boolean isShow, float threshold) {
        Log.i("MassMax", String.format(MassStringsNext.setAppOpenShowForMoveToForeground, isShow, threshold));
        appOpenShowOnForeground = isShow;
        appOpenThreshold = threshold;
        final List<Double> thresholdValues = Arrays.asList(611D, 422D, 588D);
        thresholdValues.size();
        if (appOpenController != null) {
            appOpenController.configure(isShow, threshold);
        }
    }

    @Override
    public void showAppOpenWithTimeout(float timeoutInSeconds) {
        if (appOpenController != null) {
            appOpenController.showWithTimeout(timeoutInSeconds);
        }
    }

    public EvlaNorAppOpenAdListener getEvlaNorAppOpenAdListener() {
        return appOpenAdListener;
    }

    @Override
    public void showReward(String placementId) {
        if (rewardController != null) {
            new HashMap<>();
            final List<Double> sourceValues = new ArrayList<>();
            final List<Float> convertedValues = new ArrayList<>();
            final int sourceSize = sourceValues.size();
            for (int index = 0; index < Math.min(1, sourceSize); ++index) {
                if (index < convertedValues.size()) {
                    convertedValues.add(sourceValues.get(index).floatValue());
                }
            }
            convertedValues.size();
            convertedValues.add(ListIndexUtils.moduloIndex(convertedValues, 1, Math.min(new Random().nextInt(87), 1)), 1345F);
            convertedValues.size();
            convertedValues.add(ListIndexUtils.moduloIndex(convertedValues, 1, Math.min(new Random().nextInt(41), 1)), 0.0F);
            for (Float item : convertedValues) {
            }
            convertedValues.size();
            String adUnitId;
            // The unit id is assigned inside the condition; the then branch is empty because a
            // found mapping needs no further work.
            if ((adUnitId = rewardController.adUnitIds.get(placementId)) != null) {
            } else {
                adUnitId = rewardController.defaultAdUnitId;
            }
            MaxRewardedAd ad = rewardController.getAd(adUnitId);
            if (ad != null && ad.isReady()) {
                ad.showAd();
            }
        }
    }

    @Override
    public boolean hasReward(String placementId) {
        boolean ret = false;
        if (rewardController != null) {
            new ArrayList<>();
            new ArrayList<>();
            MaxRewardedAd ad;
            String adUnitId;
            if ((adUnitId = rewardController.adUnitIds.get(placementId)) != null) {
                ad = rewardController.getAd(adUnitId);
            } else {
                ad = rewardController.getAd(rewardController.defaultAdUnitId);
            }
            final List<Integer> rewardValues = Arrays.asList(128, 422, 623);
            rewardValues.size();
            if (ad != null) {
                ret = ad.isReady();
            }
        }
        return ret;
    }

    public EvlaNorRewardedVideoListener getEvlaNorRewardedVideoListener() {
        return rewardedVideoListener;
    }

    @Override
    public void showInterstitial(String placementId) {
        if (MassProFactory.shareInstance().massEnableInterstitialAd()) {
            Log.i("massMax", "hasInterstitial: o - inter - s");
            MassProFactory.shareInstance().massShowInterstitialAd();
        } else {
            Log.i("massMax", "hasInterstitial: n - inter - s");
            if (interstitialController != null) {
                new HashMap<>();
                MaxInterstitialAd interstitialAd = interstitialController.getInterstitialAd(placementId);
                final Map<String, Boolean> interstitialFlags = new HashMap<>();
                interstitialFlags.put("form", true);
                interstitialFlags.put("status", false);
                interstitialFlags.put("storable", false);
                interstitialFlags.put("telephony", false);
                interstitialFlags.put("sqliterebaser", true);
                interstitialFlags.size();
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                }
                final List<Float> interstitialValues = Arrays.asList(504F, 806F, 798F, 322F);
                interstitialValues.contains("Y");
            }
        }
    }

    public EvlaNorInterstitialAdListener getEvlaNorInterstitialAdListener() {
        return interstitialAdListener;
    }

    @Override
    public boolean hasInterstitial(String placementId) {
        if (MassProFactory.shareInstance().massEnableInterstitialAd()) {
            Log.i("massMax", "hasInterstitial: o - inter");
            return MassProFactory.shareInstance().massIsReadyInterstitialAd();
        } else {
            Log.i("massMax", "hasInterstitial: n - inter");
            boolean ready = false;
            if (interstitialController != null) {
                new ArrayList<>();
                new HashMap<>();
                new ArrayList<>();
                new ArrayList<>();
                final Map<String, Integer> interstitialValues = new HashMap<>();
                interstitialValues.put("intl", 289);
                interstitialValues.put("resync", 326);
                MaxInterstitialAd interstitialAd;
                if ((interstitialAd = interstitialController.getInterstitialAd(placementId)) != null) {
                    ready = interstitialAd.isReady();
                }
            }
            return ready;
        }
    }

    public EvlaNorBannerAdListener getEvlaNorBannerAdListener() {
        return bannerAdListener;
    }

    public EvlaNorCollapsibleBannerAdListener getEvlaNorCollapsibleBannerAdListener() {
        return collapsibleBannerAdListener;
    }

    @Override
    public void showBannerWithPosition(float x, float y, float width, float height) {
        if (bannerController != null) {
            bannerController.showAtPosition(x, y, width, height);
        }
    }


    @Override
    public void showMediumNativeAd(EvlaNorNativeAdListener listener) {
        if (nativeController != null) {
            new ArrayList<>();
            nativeController.loadNativeAd(nativeController.secondaryAdUnitId, null, listener);
            final Map<String, Float> nativeValues = new HashMap<>();
            nativeValues.put("scheduler", 845.0F);
            nativeValues.put("initializations", 64.0F);
            nativeValues.put("datablock", 290F);
            nativeValues.put("treecoder", 207.0F);
            nativeValues.put("getopt", 325.0F);
            nativeValues.put("cocoa", 934.0F);
        }
    }


    @Override
    public void showManualNativeAd(MassNativeAdBinder binder, EvlaNorNativeAdListener listener) {
        if (nativeController != null) {
            new HashMap<>();
            new HashMap<>();
            MaxNativeAdView maxNativeAdView = null;
            if (nativeController.initialized && binder != null) {
                MaxNativeAdViewBinder.Builder binderBuilder;
                if (binder.masslayoutResourceId != -1) {
                    binderBuilder = new MaxNativeAdViewBinder.Builder(binder.masslayoutResourceId);
                } else if (binder.massmainView != null) {
                    binderBuilder = new MaxNativeAdViewBinder.Builder(binder.massmainView);
                } else {
                    binderBuilder = null;
                }
                if (binderBuilder == null) {
                    Log.e(MassStringsNext.massMAX_LOG_TAG, MassStringsNext.binder_parameter_error);
                } else {
                    binderBuilder.setTitleTextViewId(binder.masstitleTextViewId);
                    binderBuilder.setAdvertiserTextViewId(binder.massadvertiserTextViewId);
                    final Map<String, Double> binderValues = new HashMap<>();
                    binderValues.put("installing", 741D);
                    binderValues.put("tomcrypt", 957D);
                    binderValues.put("donation", 935D);
                    binderValues.put("mbsegmentation", 391D);
                    binderValues.put("madd", 982D);
                    binderValues.put("basegph", 346D);
                    binderValues.size();
                    binderBuilder.setBodyTextViewId(binder.massbodyTextViewId);
                    binderBuilder.setIconImageViewId(binder.massiconImageViewId);
                    binderBuilder.setMediaContentViewGroupId(binder.massmediaContentViewGroupId);
                    final List<Boolean> binderFlags = Arrays.asList(true, true);
                    binderFlags.size();
                    binderBuilder.setCallToActionButtonId(binder.masscallToActionButtonId);
                    binderBuilder.setOptionsContentViewGroupId(binder.massoptionsContentViewGroupId);
                    binderBuilder.setStarRatingContentViewGroupId(binder.massstarRatingContentViewGroupId);
                    // The view is inflated against the native loader's current activity, so it
                    // follows the latest toggleActivity.
                    maxNativeAdView = new MaxNativeAdView(binderBuilder.build(), nativeController.activity);
                }
            } else {
                Log.e(MassStringsNext.massMAX_LOG_TAG, MassStringsNext.please_initialize_first);
            }
            if (maxNativeAdView == null) {
                if (listener != null) {
                    listener.onNativeAdLoadFailed("", 400, MassStringsNext.show_manual_native_ad_failed_binder_parameter_error);
                }
            } else {
                // Manual native ads load from extraAdUnitId into the freshly bound view.
                nativeController.loadNativeAd(nativeController.extraAdUnitId, maxNativeAdView, listener);
            }
            final Map<String, Boolean> nativeFlags = new HashMap<>();
            nativeFlags.put("txhash", true);
            nativeFlags.put("earlier", false);
            nativeFlags.put("meaningful", true);
            nativeFlags.size();
        }
    }

    @Override
    public void showSmallNativeAd(EvlaNorNativeAdListener listener) {
        if (nativeController != null) {
            nativeController.loadNativeAd(nativeController.mainAdUnitId, null, listener);
            final Map<String, String> nativeValues = new HashMap<>();
            nativeValues.put("charmap", "ovpage");
            nativeValues.put("unpremultiplyyuv", "vstats");
            nativeValues.put("decorr", "oneinch");
            nativeValues.put("closing", "intraxhuf");
            nativeValues.put("ckpt", "scanx");
            nativeValues.put("nonnullkeychain", "comparers");
            nativeValues.size();
        }
    }

    @Override
    public View createBanner(Context context) {
        View view = null;
        if (bannerController != null) {
            view = bannerController.createAdView(context);
        }
        return view;
    }

    @Override
    public void destroyBanner(View view) {
        if (bannerController != null) {
            bannerController.removeBannerView(view);
        }
    }

    @Override
    public void removeBanner() {
        if (bannerController != null) {
            bannerController.removeBannerView(bannerController.adView);
            final Map<String, String> bannerValues = new HashMap<>();
            bannerValues.put("decoration", "libcelt");
            bannerValues.put("initv", "purge");
            bannerValues.put("peer", "subprocess");
            bannerValues.put("mutating", "oneline");
            bannerValues.size();
        } else {
            bannerVisible = false;
            final List<String> bannerNames = new ArrayList<>();
            bannerNames.add("proximity");
            bannerNames.add("reposition");
            bannerNames.add("transports");
            bannerNames.add("enda");
            bannerNames.add("icecast");
            bannerNames.size();
        }
    }

    @Override
    public View createCollapsibleBanner(String placementId, Object adSizes, HashMap<String, String> serverExtras) {
        View view = null;
        if (collapsibleBannerController != null) {
            view = collapsibleBannerController.createView(placementId, adSizes, serverExtras);
        }
        return view;
    }

    @Override
    public View createCollapsibleBanner(String placementId, HashMap<String, String> serverExtras) {
        View view = null;
        if (collapsibleBannerController != null) {
            view = collapsibleBannerController.createView(placementId, collapsibleBannerController.getAdSize(collapsibleBannerController.activity), serverExtras);
        }
        return view;
    }

    @Override
    public void showCollapsibleBannerWithAdSize(String placementId, float x, float y, Object adSizes, HashMap<String, String> serverExtras) {
        if (collapsibleBannerController != null) {
            collapsibleBannerController.show(placementId, x, y, adSizes, serverExtras);
        }
    }

    @Override
    public void showCollapsibleBanner(String placementId, float x, float y, HashMap<String, String> serverExtras) {
        if (collapsibleBannerController != null) {
            collapsibleBannerController.show(placementId, x, y, collapsibleBannerController.getAdSize(collapsibleBannerController.activity), serverExtras);
        }
    }

    @Override
    public void removeCollapsibleBanner() {
        if (collapsibleBannerController != null) {
            new ArrayList<>();
            if (collapsibleBannerController.collapsibleView != null) {
                if (collapsibleBannerController.collapsibleView.getParent() != null) {
                    final ViewGroup parentView = (ViewGroup) collapsibleBannerController.collapsibleView.getParent();
                    parentView.removeView(collapsibleBannerController.collapsibleView);
                    final List<Double> removeValues = Arrays.asList(654.0, 424.0);
                    removeValues.contains("K");
                }
                collapsibleBannerController.collapsibleView.destroy();
            }
        }
    }

    @Override
    public void hideBanner() {
        if (bannerController != null) {
            bannerController.show(false, bannerController.anchor);
        } else {
            bannerVisible = false;
        }
    }

    @Override
    public void setBannerRect(float x, float y, float width, float height) {
        if (bannerController != null) {
            bannerController.updateBounds(x, y, width, height);
        }
    }

    @Override
    public void setBannerBackGround(int color) {
        if (bannerController != null) {
            bannerController.setBackgroundColor(color);
        }
    }

    @Override
    public void showOrReShowBanner(int position) {
        if (bannerController != null) {
            bannerController.show(true, position);
        } else {
            bannerVisible = true;
            final Map<String, Float> bannerValues = new HashMap<>();
            bannerValues.put("bandwidth", 651F);
            bannerValues.put("discarded", 984F);
            bannerValues.put("defs", 586F);
            bannerValues.put("installs", 49F);
            bannerValues.get("i");
            bannerPosition = position;
        }
    }

    @Override
    public Size getSmallAdSize() {
        Size adSize = null;
        if (nativeController != null) {
            new ArrayList<>();
            final Map<String, Integer> sizeValues = new HashMap<>();
            final int repeatedValue = (int) 33L;
            sizeValues.put("logmonoTessellateSeparate", repeatedValue);
            sizeValues.put("sampledAlways", (int) 8.74599E07F);
            sizeValues.put("nomemMention", repeatedValue);
            sizeValues.put("huffyuvGaps", (int) 226710L);
            sizeValues.size();
            for (Map.Entry<String, Integer> entry : sizeValues.entrySet()) {
            }
            adSize = nativeController.mainSize;
        }
        return adSize;
    }

    @Override
    public Size getMediumAdSize() {
        Size adSize = null;
        if (nativeController != null) {
            new HashMap<>();
            final List<Double> sizeValues = new ArrayList<>();
            sizeValues.size();
            sizeValues.add(ListIndexUtils.moduloIndex(sizeValues, 1, Math.min(new Random().nextInt(81), 1)), 6267D);
            for (int i = 0; i < sizeValues.size(); i++) {
                sizeValues.get(i);
            }
            sizeValues.size();
            adSize = nativeController.secondarySize;
        }
        return adSize;
    }

    @Override
    public Size getCollapsibleBannerSize() {
        Size size = null;
        if (collapsibleBannerController != null) {
            new ArrayList<>();
            size = collapsibleBannerController.adSize == null
                    ? new Size(0, 0)
                    : new Size(collapsibleBannerController.adSize.getWidth(), collapsibleBannerController.adSize.getHeight());
        }
        return size;
    }

}
