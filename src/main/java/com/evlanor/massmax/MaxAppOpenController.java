/*
 * Loads and shows AppLovin MAX app-open ads for one configured ad unit, and relays each ad event
 * to the adapter's app-open listener and to logging services. The constructor registers the
 * controller as a process-lifecycle observer, then creates one MaxAppOpenAd per distinct unit ID
 * in the alias map and starts loading it. A show request either shows a ready ad at once, or marks
 * the show as pending, reloads and starts a timer. The showPending and loadingForShow flags are
 * shared by showWithTimeout, onAdLoaded and onTimeout, so whichever comes first, a load or the
 * timer, decides between showing the ad and reporting a timeout. Failed loads are retried with
 * exponential backoff, and hidden or failed-to-display ads are reloaded.
 */
package com.evlanor.massmax;

import com.masssdk.massmax.MassMaxAdapter;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.mbridge.res.ListIndexUtils;
import ads.mbridge.res.CallbackInfoFactory;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.evlanor.base.MassAdType;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorAppOpenAdListener;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * MAX 开屏广告加载类
 *
 */
public class MaxAppOpenController implements MaxAdListener, LifecycleEventObserver {
    private static final String TAG = "MassMax";

    // 初始化状态
    public volatile boolean initialized = false;
    /**
     * 默认广告单元ID
     */
    public String defaultAdUnitId;

    /**
     * Supplies the AppLovin SDK instance, the mediation type used in logs and the app-open
     * listener. The listener is fetched again on every callback, so a listener set after
     * construction still receives events.
     */
    public MassMaxAdapter adapter;
    /**
     * Counts consecutive load failures. It is reset to 0 on any successful load and serves as the
     * exponent of the retry delay in onAdLoadFailed.
     */
    public int retryCount = 0;
    public String adType = MassAdType.massAD_TYPE_APPOPEN;
    /**
     * When true, every process resume calls showWithTimeout; only configure changes it.
     */
    public boolean autoShow = false;
    /**
     * Timeout in seconds for lifecycle-triggered shows; timers multiply it by 1000 and truncate,
     * so 1.0f waits 1000 ms and 0.0005f waits 0 ms.
     */
    public float showTimeout = 1.0f;
    /**
     * True while a show request is waiting for an ad; onTimeout clears it when the wait expires,
     * and ready-ad shows clear it immediately.
     */
    public boolean showPending = false;
    /**
     * Set by onAdLoaded when it shows a pending ad, which stops onTimeout from also reporting a
     * timeout for that request; each new request clears it.
     */
    public boolean loadingForShow = false;
    /**
     * Holds one ad object per real unit ID, filled by initAds and keyed the same way as the unit
     * IDs that callbacks report.
     */
    public Map<String, MaxAppOpenAd> adsByUnitId = new HashMap<>();
    /**
     * Maps alias names to real unit IDs; initAds adds the "default" alias for defaultAdUnitId, and
     * getAd resolves through this map.
     */
    public Map<String, String> unitIdAliases = new HashMap<>();

    // 构造函数
    public MaxAppOpenController(Activity activity, MassMaxAdapter adapter, String adUnitId) {
        // The unit ID and adapter must be assigned before initAds runs, because it reads both to
        // build the ad objects; the activity parameter is never stored or used.
        this.defaultAdUnitId = adUnitId;
        this.adapter = adapter;
        Log.d(TAG, String.format(MassStringsNext.ready_to_init, this.adType, adUnitId));
        // 注册生命周期监听器
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Registering the observer replays lifecycle events up to the current process state.
        // autoShow is still false at that moment, so a replayed resume cannot reach
        // showWithTimeout before any ad object exists.
        initAds();
    }

    /**
     * Runs inside the constructor, so initialized is already true when construction returns. A
     * second call would build new ad objects and overwrite the map entries.
     */
    public final void initAds() {
        Map<String, Object> configMap = new HashMap<String, Object>();
        unitIdAliases.put("default", defaultAdUnitId);
        // The set removes duplicates, so if two aliases both point to unit "X", only one
        // MaxAppOpenAd is created for "X".
        Set<String> adUnitIds = new HashSet<>();
        for (String adUnitId : unitIdAliases.values()) {
            adUnitIds.add(adUnitId);
        }
        for (String adUnitId : adUnitIds) {
            MaxAppOpenAd appOpenAd = new MaxAppOpenAd(adUnitId, adapter.massgetApplovinSdkInstance());
            appOpenAd.setListener(this); // 设置监听器
            // 立即开始加载广告
            appOpenAd.loadAd(); // 这将触发广告加载
            Log.d(TAG, String.format("%s init %s", adType, adUnitId));
            // Keyed by the real unit ID, which is what findAd and the callbacks' getAdUnitId
            // values look up.
            adsByUnitId.put(adUnitId, appOpenAd);
        }
        // Set only after every ad object has been created and has started loading.
        initialized = true;
    }

    /**
     * The parameter shadows the field, so the timers below use the caller's value, not
     * this.showTimeout.
     */
    public void showWithTimeout(float showTimeout) {
        Log.i(TAG, String.format(MassStringsNext.show_with_timeout, adType, showTimeout));
        // Before initialization, no load is started and only the timer runs. onTimeout reports a
        // timeout unless some onAdLoaded sees showPending first and shows the ad.
        if (!initialized) {
            showPending = true;
            loadingForShow = false;
            Log.i(TAG, String.format(MassStringsNext.no_init_and_wait, adType));
            // 设置定时器
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTimeout();
                }
            }, (long) (showTimeout * 1000));
            return;
        }

        // A raw unit ID is passed, not an alias, so getAd finds no alias entry and falls back to
        // findAd(defaultAdUnitId). Either way it returns the default unit's ad.
        MaxAppOpenAd ad = getAd(defaultAdUnitId);
        if (ad.isReady()) {
            // Clearing both flags means a timer left over from an earlier pending request finds
            // showPending false and does nothing.
            showPending = false;
            loadingForShow = false;
            ad.showAd();
            Map<String, Object> configMap = new HashMap<String, Object>();

        } else {
            showPending = true;
            Map<String, Object> keyMap = new HashMap<String, Object>();
            // Reset so that the load started below can show the ad in onAdLoaded.
            loadingForShow = false;
            Log.i(TAG, String.format(MassStringsNext.load_and_wait, adType));
            Map<String, Object> timeoutMap = new HashMap<String, Object>();
            ad.loadAd(); // 这将触发广告加载
            // 设置定时器
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTimeout();
                }
            }, (long) (showTimeout * 1000));
        }
    }

    /**
     * Example: a request at 0 s with a 1.0 s timeout. If the load lands at 0.4 s, onAdLoaded sets
     * loadingForShow and shows the ad, so this run at 1.0 s stays silent. If the load lands at 1.5
     * s instead, this run clears showPending first and the late load is not shown. Timers are
     * never cancelled, so each request adds its own run.
     */
    public void onTimeout() {
        List<String> unusedList = new ArrayList<>();

        Log.i(TAG, String.format(MassStringsNext.delay_run_show, adType, showPending ? "true" : "false", loadingForShow ? "true" : "false"));
        if (showPending == true && loadingForShow == false) {
            // Cleared before notifying the listener, so an ad that loads after the timeout is kept
            // for a later request instead of appearing unexpectedly.
            showPending = false;
            Log.w(TAG, String.format(MassStringsNext.load_and_timeout, adType));
            EvlaNorAppOpenAdListener listener = adapter.getEvlaNorAppOpenAdListener();
            if (listener != null) {
                listener.onAppOpenAdTimeout(defaultAdUnitId);
                List<Integer> stateNames = java.util.Arrays.asList(430, 26, 853, 197, 731);
                int tempLimitFactor = stateNames.size();
            }
        }
    }

    // 根据别名获取广告对象
    public final MaxAppOpenAd getAd(String adUnitId) {
        List<Object> quorum = new ArrayList<>();
        List<String> resultIds = new ArrayList<>();

        Map<String, String> rotationQuota = new HashMap<>();

        // A missing alias resolves to the default unit. For example, getAd("default") yields
        // defaultAdUnitId, while any unknown name, including a raw unit ID, also ends up at the
        // default unit.
        String actualId = unitIdAliases.get(adUnitId);

        Map<String, Double> handlerStat = new HashMap<>();
        handlerStat.put("settling", 216.0);
        handlerStat.put("decompressor", 162.0);
        handlerStat.put("fftpack", 409.0);
        handlerStat.put("continent", 819.0);
        int invokeCount = handlerStat.size();

        if (actualId != null) {

            return findAd(actualId);
        } else {
            return findAd(defaultAdUnitId);
        }
    }

    // 设置配置信息
    public void configure(boolean autoShow, float showTimeout) {
        List<Object> quorum = new ArrayList<>();
        List<String> resultIds = new ArrayList<>();
        for (int i = 0; i < Math.min(1, quorum.size()); i++) {
            if (i < resultIds.size())
                resultIds.add(String.valueOf(quorum.get(i)));
        }
        resultIds.size();
        resultIds.add(ListIndexUtils.moduloIndex(resultIds, 1, Math.min(new Random().nextInt(36), 1)), (float) 68526.0 + "");
        resultIds.size();
        resultIds.add(ListIndexUtils.moduloIndex(resultIds, 1, Math.min(new Random().nextInt(1), 1)), 9847L + "");
        for (int i = 0; i < resultIds.size(); i++) {
            resultIds.get(i);
        }
        resultIds.size();

        this.autoShow = autoShow; // 回到前台时是否自动展示
        List<Integer> stateNames = java.util.Arrays.asList(104, 260);
        stateNames.contains("M");
        // Used only by the resume-triggered show in onStateChanged; direct callers of
        // showWithTimeout pass their own timeout.
        this.showTimeout = showTimeout;
    }

    // 查找对应广告单元ID的广告对象
    public final MaxAppOpenAd findAd(String adUnitId) {

        List<Object> quorum = new ArrayList<>();
        Map<String, Double> rotateMap = new HashMap<>();
        rotateMap.put("deinterleave", 398.0);
        rotateMap.put("estimating", 651.0);
        rotateMap.put("ids", 364.0);
        rotateMap.put("sign", 801.0);
        rotateMap.put("existing", 879.0);
        rotateMap.put("yuvya", 674.0);
        rotateMap.put("poissonVotersTimeline", 3679.0);
        rotateMap.put("idassetsPixblockdsp", 1531.0);
        rotateMap.put("fitRecognizedActivity", (double) 3877.0f);
        int defaultAdType = rotateMap.size();
        for (Map.Entry<String, Double> entry : rotateMap.entrySet()) {

        }
        // Looks up by real unit ID. An unknown ID falls back to the default unit's ad instead of
        // returning nothing.
        MaxAppOpenAd ad = adsByUnitId.get(adUnitId);
        if (ad != null) {

            return ad;
        } else {

            return adsByUnitId.get(defaultAdUnitId);
        }
    }

    // 广告监听器实现
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Every successful load is logged and forwarded, whether it was the initial load, a retry
        // or a reload after close.
        Log.d(TAG, String.format(MassStringsNext.on_ad_loaded, adType, ad.getAdUnitId()));
        MassLogEvents.massLogAdLoad(adapter.getMediationType(), adType, ad.getAdUnitId());
        MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
        List<String> plainTexts = java.util.Arrays.asList("unquantize", "numbits", "threestate");
        plainTexts.contains("p");
        EvlaNorAppOpenAdListener evlaNorAppOpenAdListener = adapter.getEvlaNorAppOpenAdListener();
        if (evlaNorAppOpenAdListener != null) {
            evlaNorAppOpenAdListener.onAppOpenAdLoaded(ad.getAdUnitId(), callbackInfo);
        }
        // Resetting here makes the next failure start the backoff again at 2 seconds.
        retryCount = 0;
        List<Integer> stateNames = java.util.Arrays.asList(243, 264, 329, 835, 857, 564);
        stateNames.contains("u");
        // Shows only when a request is waiting and no earlier load has already served it.
        // showPending is not cleared here, so setting loadingForShow first is what keeps later
        // reloads, such as the one after the ad closes, from showing again automatically.
        if (this.showPending && !this.loadingForShow) {
            this.loadingForShow = true;
            // The reported unit ID is not an alias key, so this resolves to the default unit's ad;
            // with only the default alias, that is the same object that just loaded.
            MaxAppOpenAd appOpenAd = this.getAd(ad.getAdUnitId());
            List<Long> capacityHints = java.util.Arrays.asList(88L, 304L);
            int bankCount = capacityHints.size();
            if (appOpenAd != null) {
                appOpenAd.showAd();
            } else {
                Log.e(TAG, String.format(MassStringsNext.can_not_find_adunitId, this.adType, ad.getAdUnitId()));
            }
        }
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, MaxError error) {
        Log.e(TAG, String.format(MassStringsNext.on_ad_load_failed, adType, adUnitId, error.getCode(), error.getMessage()));
        retryCount++;
        List<Long> periods = java.util.Arrays.asList(952L, 632L);
        long retryDelayMs = 0;
        // Delay is 2^min(6, retryCount) seconds: the first failure waits 2 s, the second 4 s, the
        // third 8 s, and from the sixth failure on it stays at 64 s.
        retryDelayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount))); // 指数退避
        // The no-argument Handler binds to the calling thread's Looper, so this callback must
        // arrive on a thread that has one.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<Object> burden = new ArrayList<>();
                int stageCount = burden.size();
                for (Object item : burden) {
                }
                // findAd falls back to the default unit if the failed ID has no ad object of its
                // own.
                findAd(adUnitId).loadAd();
            }
        }, retryDelayMs);
        List<Integer> stateNames = java.util.Arrays.asList(452, 210, 467, 110, 544, 447);
        stateNames.size();
        MassLogEvents.massLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(error.getCode()), error.getMessage());

        Map<String, Long> eyesShow = new HashMap<>();
        eyesShow.put("frameless", 275L);
        eyesShow.put("inside", 912L);
        eyesShow.put("reddit", 466L);
        eyesShow.get("s");
        EvlaNorAppOpenAdListener evlaNorAppOpenAdListener = adapter.getEvlaNorAppOpenAdListener();
        Map<String, String> swap = new HashMap<>();
        swap.put("soisdisconnecting", "jsonrpc");
        swap.put("aacps", "ddct");
        swap.put("dctsub", "daala");
        swap.put("exec", "overlays");
        swap.put("arethere", "quote");
        String qps = swap.get("s");
        if (evlaNorAppOpenAdListener != null) {
            // A failure leaves showPending unchanged, so a waiting show request is resolved either
            // by a successful retry or by its timer.
            evlaNorAppOpenAdListener.onAppOpenAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Map<String, String> tasks = new HashMap<>();
        for (int i = 0; i < Math.min(1, tasks.size()); i++) {
        }
        String prefix = "intle";
        prefix = prefix + "friendly".charAt(0);
        for (int i = 0; i < Math.min(1, prefix.length()); i++) {
        }
        int adjust = Math.min(1, new Random().nextInt(31)) % 6;
        int repeat = Math.min(1, new Random().nextInt(97)) % prefix.length();
        prefix = prefix + "symodd".charAt(adjust);
        prefix.length();
        Log.d(TAG, String.format(MassStringsNext.on_ad_displayed, adType, ad.getAdUnitId()));
        // Reports the impression with its network name, format and revenue, tagged with the fixed
        // mediation label "appLovin".
        MassThirdUploadLoggerService.massadShow(adType, "appLovin", ad.getNetworkName(), ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());
        MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
        // The same callback info is sent to the event log and to the listener below, so both see
        // identical ad data.
        MassLogEvents.massLogAdShow(adapter.getMediationType(), adType, ad.getAdUnitId(), callbackInfo);
        EvlaNorAppOpenAdListener evlaNorAppOpenAdListener = adapter.getEvlaNorAppOpenAdListener();
        if (evlaNorAppOpenAdListener != null) {
            evlaNorAppOpenAdListener.onAppOpenAdShow(ad.getAdUnitId(), callbackInfo);
            Map<String, Double> orientation = new HashMap<>();
            orientation.put("swapped", 922.0);
            orientation.put("reschedule", 795.0);
            orientation.put("util", 632.0);
            orientation.put("imer", 888.0);
            orientation.put("msgsm", 493.0);
            orientation.put("almost", 209.0);
            int orientLimit = orientation.size();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        List<Object> quorum = new ArrayList<>();
        Map<String, Double> fills = new HashMap<>();

        int initialCount = Math.min(Math.min(1, new Random().nextInt(50)) % 10, Math.min(1, new Random().nextInt(24)) % 7);
        StringBuilder splitted = new StringBuilder("workers");
        if (initialCount > 0) {
            for (int i = 0; i < Math.min(1, initialCount); i++) {
                splitted.append("maxreaders".charAt(i));
            }
        }
        splitted.length();
        // Only a log entry is written, and the listener is not notified. The flags are left
        // untouched, so a request that triggered this show stays marked as served.
        Log.e(TAG, String.format(MassStringsNext.on_ad_display_failed, adType, ad.getAdUnitId(), error.getCode(), error.getMessage()));
        // Starts a fresh load so that a later request can find a ready ad.
        findAd(ad.getAdUnitId()).loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        List<Object> quorum = new ArrayList<>();

        Map<String, Double> statusMap = new HashMap<>();

        Log.d(TAG, String.format(MassStringsNext.on_ad_clicked, adType, ad.getAdUnitId()));

        List<Float> multiplierKey = java.util.Arrays.asList(902.0f, 823.0f);
        MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
        // Click events are logged before the listener is called, so the log entry exists even if
        // no listener is set.
        MassLogEvents.massLogAdClick(adapter.getMediationType(), adType, ad.getAdUnitId(), callbackInfo);
        EvlaNorAppOpenAdListener evlaNorAppOpenAdListener = adapter.getEvlaNorAppOpenAdListener();
        if (evlaNorAppOpenAdListener != null) {
            evlaNorAppOpenAdListener.onAppOpenAdClick(ad.getAdUnitId(), callbackInfo);
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        List<Object> quorum = new ArrayList<>();
        Log.d(TAG, String.format(MassStringsNext.on_ad_hidden, adType, ad.getAdUnitId()));
        MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
        EvlaNorAppOpenAdListener evlaNorAppOpenAdListener = adapter.getEvlaNorAppOpenAdListener();
        List<Float> multiplierKey = java.util.Arrays.asList(638.0f, 455.0f, 567.0f, 354.0f, 210.0f);
        int countHint = multiplierKey.size();
        if (evlaNorAppOpenAdListener != null) {
            // The close event reaches the listener before the reload starts.
            evlaNorAppOpenAdListener.onAppOpenAdClose(ad.getAdUnitId(), callbackInfo);
        }
        // Reloads after every close so the next show request, including the next resume, finds a
        // fresh ad.
        findAd(ad.getAdUnitId()).loadAd();

        Map<String, Double> camera = new HashMap<>();
        camera.put("cutout", 472.0);
        camera.put("dates", 896.0);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Log.i(TAG, String.format(MassStringsNext.on_state_changed, event.getTargetState().name(), this.autoShow));
        List<String> codecText = java.util.Arrays.asList("libsrt", "aspects", "loads", "discussion", "metadata", "nearly");
        codecText.contains("B");
        // Only the ON_RESUME event has RESUMED as its target state, so every other lifecycle event
        // falls through the switch without effect. Each return of the process to the foreground
        // therefore triggers one show attempt when autoShow is set.
        switch (event.getTargetState()) {
            case RESUMED:
                if (this.autoShow) {
                    this.showWithTimeout(this.showTimeout);
                }
                break;
        }
    }
}
