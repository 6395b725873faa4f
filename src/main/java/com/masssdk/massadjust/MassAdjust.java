/*
 * Connects the Adjust attribution SDK to the base attribution class. init picks log level and
 * environment from the debug flag and sends Google DMA consent. It then starts Adjust with a
 * listener that saves each attribution to SharedPreferences as JSON and passes it to the base
 * callback, restores any saved attribution into info, and registers a purchase tracker with the
 * configured event tokens. getAttributionInfo returns the cached info first and otherwise builds
 * it from Adjust, saves it and caches it. State shared between these paths is info, attributionId
 * and activity.
 */
package com.masssdk.massadjust;

import adjust.AdjustPurchaseTracker;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.gson.Gson;
import com.evlanor.base.MassConfig;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.attribution.MassAttributionInfo;
import com.evlanor.base.attribution.MassBaseAttribution;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
Adjust 归因接入
*/
public class MassAdjust extends MassBaseAttribution {

    /**
     * Static file name and key, so every instance reads and writes the same saved attribution
     * entry through restoreSavedAttribution and saveAttribution.
     */
    public static String prefsFileName = MassStringsNext.filename_evlanor_adjust;
    public static String prefsKey = MassStringsNext.key_adjust;
    /**
     * One shared Gson converts MassAttributionInfo to JSON when saving and back when restoring.
     */
    public static Gson gson = new Gson();

    private volatile long lastUpdateTime = 0;
    public volatile boolean attributionReady = false;
    private volatile double ratio = 0.0;
    public String logTag = MassStringsNext.log_tag_massadjust;
    /**
     * Empty until an Adjust attribution arrives; then it holds the adid, set either by
     * getAttributionInfo or by the attribution listener.
     */
    public String attributionId = "";
    /**
     * Set by init and toggleActivity; getAttributionInfo uses it to reach SharedPreferences when
     * saving.
     */
    private Activity activity = null;
    /**
     * Filled by setGoogleDMA and read by sendThirdPartySharing; while null, no granular DMA
     * options are added.
     */
    private HashMap<String, Object> googleDmaOptions = null;

    /**
     * 将归因信息交给基类的回调处理。
     * @param adjust
     * @param attributionInfo
     */
    public static void dispatchAttribution(MassAdjust adjust, MassAttributionInfo attributionInfo) {
        // Static bridge that the anonymous attribution listener in init uses to reach the base
        // class callback.
        adjust.callAttrCallbackFromThird(attributionInfo);
    }

    public void restoreSavedAttribution(Activity activity) {
        SharedPreferences sp = activity.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        String attrData = sp.getString(prefsKey, "");

        // The length check skips the empty default and a bare "{}" (length 2), so only saved JSON
        // with content replaces info.
        if (attrData != null && attrData.length() > 2) {
            Log.i(logTag, MassStringsNext.read_data_from_local_shared + attrData);
            // Restored into this.info, so getAttributionInfo returns it until Adjust answers.
            this.info = gson.fromJson(attrData, MassAttributionInfo.class);
        }

        Adjust.getAttribution();
    }

    /**
     * Overwrites the previous entry under the same key; apply writes in the background, so the
     * call returns before the data is on disk.
     */
    public void saveAttribution(Activity activity, String attrDataString) {
        SharedPreferences sp = activity.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString(prefsKey, attrDataString);
        editor.apply();
        Log.i(logTag, MassStringsNext.save_attr_data);
    }

    public void sendThirdPartySharing() {
        // The sharing object is sent at the end even when no options were added to it.
        AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(null);

        // 检查 googleDmaOptions 是否为 null
        if (this.googleDmaOptions != null) {
            // 获取值并进行处理
            Boolean eea = this.googleDmaOptions.containsKey(MassStringsNext.eea) ? Boolean.parseBoolean(String.valueOf(this.googleDmaOptions.get(MassStringsNext.eea))) : null;
            // Each value goes through String.valueOf and then parseBoolean, so Boolean true or the
            // string "TRUE" gives true, while "1" or a stored null gives false; only a missing key
            // gives null.
            Boolean adPersonalization = this.googleDmaOptions.containsKey(MassStrings.ad_personalization) ? Boolean.parseBoolean(String.valueOf(this.googleDmaOptions.get(MassStrings.ad_personalization))) : null;
            Boolean adUserData = this.googleDmaOptions.containsKey(MassStrings.ad_user_data) ? Boolean.parseBoolean(String.valueOf(this.googleDmaOptions.get(MassStrings.ad_user_data))) : null;
            Boolean npa = this.googleDmaOptions.containsKey(MassStringsNext.npa) ? Boolean.parseBoolean(String.valueOf(this.googleDmaOptions.get(MassStringsNext.npa))) : null;

            // 检查 null 值并进行日志输出
            if (eea != null && adPersonalization != null && adUserData != null ) {
                // Options are added only when eea, ad personalization and ad user data are all
                // present. Each is sent as "1" or "0", and npa is added only when it is present
                // too.
                adjustThirdPartySharing.addGranularOption(MassStringsNext.google_dma, MassStringsNext.eea, eea ? "1" : "0");
                adjustThirdPartySharing.addGranularOption(MassStringsNext.google_dma, MassStrings.ad_personalization, adPersonalization ? "1" : "0");
                adjustThirdPartySharing.addGranularOption(MassStringsNext.google_dma, MassStrings.ad_user_data, adUserData ? "1" : "0");
                if (npa != null){
                    adjustThirdPartySharing.addGranularOption(MassStringsNext.google_dma, MassStringsNext.npa, npa ? "1" : "0");
                }

            } else {
                // 处理包含 null 值的情况，输出日志
                Log.w(MassStringsNext.log_tag_massadjust, MassStringsNext.init_adjust_exception_missing + MassStringsNext.eea + " | " + MassStrings.ad_personalization + " | " + MassStrings.ad_user_data);
            }
        } else {
            // 处理 googleDmaOptions 为 null 的情况
            Log.w(MassStringsNext.log_tag_massadjust, MassStringsNext.init_adjust_exception_missing + MassStringsNext.google_dma);
        }

        // 发送第三方共享
        Adjust.trackThirdPartySharing(adjustThirdPartySharing);
    }
    /**
     * Returns "" until an attribution has been received or read from Adjust.
     */
    @Override
    public String getAttributionId() {
        return attributionId;
    }

    @Override
    public MassAttributionInfo getAttributionInfo() {
        // Once info is set by a restore, an earlier call or the listener, this returns at once and
        // Adjust is not asked again here.
        if (this.info != null) return super.getAttributionInfo();

        if (Adjust.getAttribution() != null){
            AdjustAttribution attr = Adjust.getAttribution();

            MassAttributionInfo attributionInfo;
            try {
                // Sets attributionId as a side effect. A JSONException from the constructor is
                // rethrown unchecked, so it reaches the caller.
                attributionId = attr.adid;
                attributionInfo = new MassAttributionInfo(attr.trackerToken, attr.trackerName, attr.network, attr.campaign, attr.adgroup, attr.creative, attributionId, attr.fbInstallReferrer);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            Log.d(logTag, MassStringsNext.get_attribution_info + gson.toJson(attributionInfo));
            // Saves and caches the new info, so the next call takes the early return above.
            saveAttribution(activity, gson.toJson(attributionInfo));
            this.info = attributionInfo;
        }

        return super.getAttributionInfo();
    }

    @Override
    public String getAttributionType() {
        return MassStringsNext.adjust;
    }

    @Override
    public String getAttributionVersion() {
        return "0.0.36";
    }

    @Override
    public void init(Activity activity, MassStaticInfo massStaticInfo, MassConfig sdkConfig) {
        this.activity = activity;

        LogLevel logLevel = LogLevel.INFO;
        String environment;
        // Debug builds use verbose logs and the sandbox environment; all other builds use INFO
        // logs and production.
        if (sdkConfig.debug){
            logLevel = LogLevel.VERBOSE;
            environment = AdjustConfig.ENVIRONMENT_SANDBOX;
        }else{
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        }

        Log.d(logTag, MassStringsNext.ready_to_start_with + sdkConfig.androidAdjustAppkey);
        // 第三方数据共享添加
        sendThirdPartySharing();
        // 配置Adjust
        final AdjustConfig config = new AdjustConfig(activity, sdkConfig.androidAdjustAppkey, environment);
        // Sends the device id from the static info as Adjust's external device id.
        config.setExternalDeviceId(massStaticInfo.deviceid);
        config.setLogLevel(logLevel);
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attr) {
                // Runs each time Adjust reports an attribution change and replaces attributionId
                // with the new adid.
                attributionId = attr.adid;
                MassAttributionInfo attributionInfo;
                try {
                    attributionInfo = new MassAttributionInfo(attr.trackerToken, attr.trackerName, attr.network, attr.campaign, attr.adgroup, attr.creative, attributionId, attr.fbInstallReferrer);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                Log.d(logTag, MassStringsNext.get_adjust_callback + gson.toJson(attributionInfo));
                // Saves through the Activity passed to init, which the listener captures, not
                // through the field that toggleActivity later changes.
                saveAttribution(activity, gson.toJson(attributionInfo));
                // Forwards the info to the base callback but does not set info, so
                // getAttributionInfo keeps returning the value it already cached.
                dispatchAttribution(MassAdjust.this, attributionInfo);
            }
        });

        // Adjust.onResume is called right after onCreate, so the session starts as resumed without
        // waiting for the next lifecycle call.
        Adjust.onCreate(config);
        Adjust.onResume();

        // Runs after Adjust has started, so the saved attribution is loaded into info at startup
        // and getAttributionInfo can return it before Adjust answers.
        restoreSavedAttribution(activity);

        // The tracker receives seven event tokens copied from sdkConfig and is then registered
        // with the third-party upload logger.
        AdjustPurchaseTracker adjustPurchaseTracker = new AdjustPurchaseTracker();

        adjustPurchaseTracker.gameStartToken = sdkConfig.androidAdjustGameStart;
        adjustPurchaseTracker.registerToken = sdkConfig.androidAdjustRegister;
        adjustPurchaseTracker.loginToken = sdkConfig.androidAdjustLogin;

        adjustPurchaseTracker.addToCartToken = sdkConfig.androidAdjustAddToCart;
        adjustPurchaseTracker.initCheckoutToken = sdkConfig.androidAdjustInitCheckout;
        adjustPurchaseTracker.purchaseToken = sdkConfig.androidAdjustPurchase;
        adjustPurchaseTracker.subscriptionToken = sdkConfig.androidAdjustSubscription;
        Log.i(MassStringsNext.log_tag_third_upload_logger, MassStringsNext.init_adjust_third_upload_logger_with + adjustPurchaseTracker.gameStartToken + "," + adjustPurchaseTracker.registerToken + "," + adjustPurchaseTracker.loginToken + "," + adjustPurchaseTracker.addToCartToken + "," + adjustPurchaseTracker.initCheckoutToken + "," + adjustPurchaseTracker.purchaseToken + "," + adjustPurchaseTracker.subscriptionToken);

        // The tracker receives all event tokens from sdkConfig, so unset tokens are passed on as they
        // are.
        MassThirdUploadLoggerService.massaddThirdUploadLogger(adjustPurchaseTracker);
    }

    /**
     * Forwards the pause to Adjust; the context argument is not used.
     */
    @Override
    public void onPause(Context context) {
        Adjust.onPause();
    }

    @Override
    public void onResume(Context context) {
        Adjust.onResume();
    }


    /**
     * init calls sendThirdPartySharing once, so options set after init reach Adjust only if
     * sendThirdPartySharing is called again.
     */
    @Override
    public void setGoogleDMA(HashMap<String, Object> googleDmaOptions) {
        this.googleDmaOptions = googleDmaOptions;
    }

    /**
     * Changes the Activity that getAttributionInfo uses for saving; the listener keeps the one it
     * captured in init.
     */
    @Override
    public void toggleActivity(Activity activity) {
        this.activity = activity;
    }
}
