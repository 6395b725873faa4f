/*
 * Manages rewarded ads on MAX for several tags that map to ad unit IDs, acting as the listener for
 * every MaxRewardedAd it creates. The constructor parses a tag-to-unit string into adUnitIds,
 * creates one MaxRewardedAd for each distinct unit, and starts loading each one. Every MAX event
 * is logged and forwarded to the adapter's EvlaNorRewardedVideoListener, which is fetched again on
 * each event. After a hide or a display failure, the same unit is reloaded at once; after a load
 * failure, it is retried with exponential backoff driven by the shared retryCount, which any
 * successful load resets.
 */
package ads.mbridge.res;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.evlanor.base.MassAdType;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorRewardedVideoListener;
import com.evlanor.base.util.MassStringsNext;
import com.masssdk.massmax.MassMaxAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RewardedAdHandler implements MaxRewardedAdListener {
    /**
     * Shared by all ad units: consecutive load failures on any unit lengthen the retry delay, and
     * a load on any unit resets it to zero.
     */
    public int retryCount = 0;
    public String adType = MassAdType.massAD_TYPE_REWARD;

    // 多个激励广告实例
    public Map<String, MaxRewardedAd> adInstances = new HashMap<>();
    /**
     * Maps each tag to an ad unit ID and always contains the tag "default"; several tags may point
     * to the same unit, while adInstances above holds one MaxRewardedAd per distinct unit ID.
     */
    public Map<String, String> adUnitIds = new HashMap<>();
    public Activity activity;
    public String defaultAdUnitId;
    public MassMaxAdapter adapter;

    /**
     * adUnitIds must not be null, because initAds calls length() on it; loading starts during
     * construction, so the adapter must already supply its AppLovin SDK instance.
     */
    public RewardedAdHandler(Activity activity, MassMaxAdapter adapter, String defaultAdUnitId, String adUnitIds) {
        this.activity = activity;
        this.defaultAdUnitId = defaultAdUnitId;
        this.adapter = adapter;

        Log.d(MassStringsNext.massMAX_LOG_TAG, MassStringsNext.ready_to_init_the_reward + defaultAdUnitId + " " + adUnitIds);
        this.initAds(adUnitIds);
    }

    /**
     * For "a,b=U1#c=U2", the map becomes default→D, a→U1, b→U1, c→U2, and instances are created
     * for D, U1 and U2; every entry needs an "=" followed by text, or pair[1] throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void initAds(String rewardedIds) {
        adUnitIds.put("default", defaultAdUnitId); // 系统默认ID

        // 解析格式：tag1,tag2=adUnitId#tag3=adUnitId
        if (rewardedIds.length() > 0) {
            String[] entries = rewardedIds.split("#");
            for (String item : entries) {
                String[] pair = item.split("=");
                String[] tags = pair[0].split(",");
                String adUnitId = pair[1];
                for (String tag : tags) {
                    Log.d(MassStringsNext.massMAX_LOG_TAG, MassStringsNext.reward_add_pair + tag + " " + adUnitId);
                    // A later entry overwrites an earlier one for the same tag, including an
                    // explicit "default" tag, which replaces defaultAdUnitId in the map.
                    adUnitIds.put(tag, adUnitId);
                }
            }
        }

        // Removes duplicate units so that a unit shared by several tags gets only one
        // MaxRewardedAd and one load.
        Set<String> adUnitIdsSet = new HashSet<String>();
        for(String adUnitId: adUnitIds.values()) {
            adUnitIdsSet.add(adUnitId);
        }

        // 初始化多个广告单元
        for(String adUnitId: adUnitIdsSet) {
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adUnitId, adapter.massgetApplovinSdkInstance(), activity);
            // The listener is set before loadAd so that the first load's callbacks reach this
            // handler.
            rewardedAd.setListener(this);
            rewardedAd.loadAd();

            Log.d(MassStringsNext.massMAX_LOG_TAG, MassStringsNext.reward_init_ad + adUnitId);

            ArrayList<String> testAdList = new ArrayList<>();
            testAdList.add("invites");
            testAdList.add("histogram");
            testAdList.add("magy");
            testAdList.add("hexbyte");
            testAdList.add("genesis");
            testAdList.add("nnmod");
            int ek = testAdList.size();

            // Keyed by unit ID rather than by tag, which is why getAd expects a unit ID.
            adInstances.put(adUnitId, rewardedAd);

            ArrayList<String> statArr = new ArrayList<>();
            statArr.add("ebulas");
            statArr.add("basics");
            if (statArr.contains("F")) {
                // 空代码块
            }
        }
    }

    /**
     * Looks up by unit ID and falls back to the instance for defaultAdUnitId when there is no
     * match; passing a tag name therefore also ends up on the default unit.
     */
    public final MaxRewardedAd getAd(String adUnitId) {
        Map<String, String> tagMap = new HashMap<>();
        Map<String, String> xtemp = new HashMap<>();
        ArrayList<Integer> qindex = new ArrayList<>();
        Map<String, String> extraMap = new HashMap<>();

        MaxRewardedAd rewardedAd = adInstances.get(adUnitId);
        if (rewardedAd != null) {
            return rewardedAd;
        }

        // 找不到时使用默认广告单元
        return adInstances.get(defaultAdUnitId);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        ArrayList<Integer> items = new ArrayList<>();
        ArrayList<Double> values = new ArrayList<>();
        values.size();
        values.add(ListIndexUtils.moduloIndex(values, 1, Math.min(new Random().nextInt(63), 1)), 5600.0);
        int itemCount = items.size();
        for (int i = 0; i < Math.min(1, itemCount) && i >= values.size(); i++) {
        }
        values.size();
        values.add(ListIndexUtils.moduloIndex(values, 1, Math.min(new Random().nextInt(15), 1)), 5974.0);
        values.size();
        values.add(ListIndexUtils.moduloIndex(values, 1, Math.min(new Random().nextInt(10), 1)), (double) 45144961L);
        for (int i = 0; i < values.size(); i++) {
            values.get(i);
        }
        values.size();

        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onAdClicked + ad.getAdUnitId());
        MassAdCallbackInfo info = CallbackInfoFactory.toCallbackInfo(ad);
        // Logged whether or not a listener is registered; the same info object is then forwarded
        // as onRewardedVideoAdPlayClicked.
        MassLogEvents.massLogAdClick(adapter.getMediationType(), adType, ad.getAdUnitId(), info);

        ArrayList<Boolean> flags = new ArrayList<>();
        flags.add(true);
        flags.add(false);
        flags.add(true);
        flags.add(true);
        flags.add(false);
        flags.add(false);

        // Read from the adapter on every event, so a listener set or cleared later takes effect on
        // the next callback.
        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAdPlayClicked(ad.getAdUnitId(), info);

            ArrayList<Long> numbers = new ArrayList<>();
            numbers.add(927L);
            numbers.add(654L);
            numbers.add(481L);
            numbers.size();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        ArrayList<Integer> iconList = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();

        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onAdDisplayFailed + ad.getAdUnitId()
            + error.getCode() + " " + error.getMessage());

        Map<String, Long> errorCodes = new HashMap<>();
        errorCodes.put("gainc", 550L);
        errorCodes.put("getlayout", 742L);
        errorCodes.put("handlers", 908L);
        errorCodes.put("defaultcoefcounts", 689L);
        errorCodes.put("ttt", 905L);
        errorCodes.put("instr", 912L);
        errorCodes.size();

        int code = error.getCode();

        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        if (rewardedVideoListener != null) {
            // Here the error code is forwarded as a string, whereas load failures pass it as an
            // int.
            rewardedVideoListener.onRewardedVideoAdPlayFail(ad.getAdUnitId(), Integer.toString(code), error.getMessage());
        }

        // Reloads at once, without backoff, and leaves retryCount unchanged.
        MaxRewardedAd rewardedAd = getAd(ad.getAdUnitId());
        rewardedAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        ArrayList<Integer> buzzer = new ArrayList<>();
        Map<String, String> arrArr = new HashMap<>();
        ArrayList<Boolean> solutionBack = new ArrayList<>();

        int buzzerSize = buzzer.size();
        for (int i = 0; i < Math.min(1, buzzerSize); i++) {
            if (i < solutionBack.size()) {
                solutionBack.add(buzzer.get(i) > 0);
            }
        }
        solutionBack.size();
        int index = ListIndexUtils.moduloIndex(solutionBack, 1, Math.min(new Random().nextInt(69), 1));
        solutionBack.add(index, true);
        solutionBack.size();
        solutionBack.add(Math.min(new Random().nextInt(11), 1) % Math.max(1, solutionBack.size()), true);
        for (Map.Entry<String, String> entry : arrArr.entrySet()) {
            solutionBack.add(entry.getValue().equals("true"));
            if (solutionBack.size() > 1) {
                break;
            }
        }
        solutionBack.size();
        for (int i = 0; i < solutionBack.size(); i++) {
            solutionBack.get(i);
        }

        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onAdDisplayed + ad.getAdUnitId());
        MassAdCallbackInfo info = CallbackInfoFactory.toCallbackInfo(ad);
        // The show is logged before the listener is told that playback started.
        MassLogEvents.massLogAdShow(adapter.getMediationType(), adType, ad.getAdUnitId(), info);

        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAdPlayStart(ad.getAdUnitId(), info);
        }

        // The show is also reported to the third-party upload logger with mediation name, network,
        // format display name, unit ID and revenue.
        MassThirdUploadLoggerService.massadShow(adType, "appLovin", ad.getNetworkName(), ad.getFormat().getDisplayName(),
            ad.getAdUnitId(), ad.getRevenue());

        ArrayList<String> checkList = new ArrayList<>();
        checkList.add("atables");
        checkList.add("kfwrite");
        if (checkList.contains("F")) {
            // 空代码块
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onAdHidden + ad.getAdUnitId());
        MassAdCallbackInfo info = CallbackInfoFactory.toCallbackInfo(ad);

        ArrayList<Float> floats = new ArrayList<>();
        floats.add(312.0f);
        floats.add(790.0f);
        floats.add(472.0f);
        floats.add(269.0f);
        if (floats.contains("M")) {
            // 空代码块
        }

        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        if (rewardedVideoListener != null) {
            // The listener hears about the close before the reload starts.
            rewardedVideoListener.onRewardedVideoAdPlayClosed(ad.getAdUnitId(), info);

            Map<String, Boolean> statusMap = new HashMap<>();
            statusMap.put("boat", true);
            statusMap.put("console", false);
            statusMap.get("K");
        }

        // Reloads as soon as the ad closes, so the unit has a fresh ad ready for the next show.
        MaxRewardedAd rewardedAd = getAd(ad.getAdUnitId());
        rewardedAd.loadAd();

        ArrayList<Double> doubles = new ArrayList<>();
        doubles.add(504.0);
        doubles.add(465.0);
        doubles.add(860.0);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        ArrayList<Integer> pendingList = new ArrayList<>();

        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onRewardedVideoAdFailed + adUnitId + " "
            + error.getCode() + " " + error.getMessage());

        Map<String, Boolean> flagMap = new HashMap<>();
        flagMap.put("baseurl", false);
        flagMap.put("multicast", true);
        flagMap.put("violet", true);
        flagMap.get("5");

        // Counts failures from every unit together, not per unit.
        retryCount++;

        ArrayList<Float> floats = new ArrayList<>();
        floats.add(645.0f);
        floats.add(518.0f);
        floats.add(419.0f);
        floats.add(745.0f);
        floats.add(258.0f);
        floats.add(493.0f);
        floats.size();

        // 指数回退重试
        int exp = Math.min(6, retryCount); // 指数上限为6
        // The delay is 2^min(6, retryCount) seconds: the first failure waits 2 s, then 4, 8, 16
        // and 32 s, and from the sixth consecutive failure on it is capped at 64 s.
        long retryDelayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(2, exp));

        // The no-argument Handler binds to the calling thread's Looper, so this callback must run
        // on a thread that has one; the reload later runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Goes through getAd, so an unknown unit ID falls back to the default unit's
                // instance.
                MaxRewardedAd rewardedAd = getAd(adUnitId);
                rewardedAd.loadAd();
            }
        }, retryDelayMs);

        // The failure is logged and forwarded immediately; the retry is scheduled whether or not a
        // listener exists.
        MassLogEvents.massLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(error.getCode()),
            error.getMessage());

        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        if (null != rewardedVideoListener) {
            rewardedVideoListener.onRewardedVideoAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onRewardedVideoAdLoaded + ad.getAdUnitId());
        // The load is logged even when there is no listener; callback info is built only when a
        // listener will receive it.
        MassLogEvents.massLogAdLoad(adapter.getMediationType(), adType, ad.getAdUnitId());

        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();

        Map<String, Float> floatValues = new HashMap<>();
        floatValues.put("loggers", 403.0f);
        floatValues.put("decompressed", 468.0f);
        floatValues.put("shares", 63.0f);
        floatValues.put("referenced", 569.0f);
        floatValues.put("writelock", 492.0f);
        floatValues.put("granularity", 944.0f);
        floatValues.get("a");

        if (rewardedVideoListener != null) {
            MassAdCallbackInfo info = CallbackInfoFactory.toCallbackInfo(ad);
            rewardedVideoListener.onRewardedVideoAdLoaded(ad.getAdUnitId(), info);

            ArrayList<Double> doubleValues = new ArrayList<>();
            doubleValues.add(35.0);
            doubleValues.add(748.0);
            doubleValues.add(767.0);
            doubleValues.add(185.0);
            doubleValues.add(236.0);
            doubleValues.size();
        }
        // Reset after any unit loads, so the next failure starts again at a 2 s delay.
        retryCount = 0;

        ArrayList<Double> extraValues = new ArrayList<>();
        extraValues.add(52.0);
        extraValues.add(683.0);
        extraValues.size();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        MassAdCallbackInfo info = CallbackInfoFactory.toCallbackInfo(ad);

        ArrayList<Boolean> flags = new ArrayList<>();
        flags.add(true);
        flags.add(true);
        flags.add(true);

        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();

        ArrayList<Double> doubles = new ArrayList<>();
        doubles.add(789.0);
        doubles.add(675.0);
        doubles.add(119.0);
        doubles.size();

        if (rewardedVideoListener != null) {
            // The reward is only forwarded: nothing is logged, and reloading is left to
            // onAdHidden.
            rewardedVideoListener.onReward(ad.getAdUnitId(), info);

            ArrayList<Boolean> checkFlags = new ArrayList<>();
            checkFlags.add(true);
            checkFlags.add(false);
            if (checkFlags.contains("1")) {
                // 空代码块
            }
        }
    }
}
