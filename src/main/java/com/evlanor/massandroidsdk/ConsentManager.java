/*
 * Runs the Google UMP consent flow for the SDK and answers ad-consent questions from the IAB TCF
 * values stored in the default SharedPreferences. gatherConsent stores the activity and the
 * caller's callback in the singleton. On the UI thread, runGatherConsent then either reports
 * non-EEA status 3 or builds request parameters, and requestConsentInfo asks UMP for an update.
 * The success path loads and shows the form, while failures report status 0. Most outcomes end in
 * initSdkIfReady, whose atomic flag lets MassAndroidSDK.initSDK run at most once through this
 * class. showPrivacyOptions reopens the form separately and reports through the privacy options
 * listener, and the has/can queries read preferences through the activity saved by either entry
 * point.
 */
package com.evlanor.massandroidsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonObject;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public  class ConsentManager {
    //隐私管理
    @SuppressLint("StaticFieldLeak")
    public static ConsentManager instance = ConsentManager.InstanceHolder.INSTANCE;

    public static final String umpTag = MassStrings.ump_tag;
    public static final String firstRunKey = MassStrings.is_first_run;

    /**
     * Context for every SharedPreferences read; it is set only by gatherConsent and
     * showPrivacyOptions, so consent queries made before either has run use null.
     */
    public Activity activity;
    /**
     * Defaults to false and is not set in this file; while it is false, runGatherConsent skips UMP
     * entirely and reports status 3.
     */
    public boolean isEuropean;
    /**
     * Assigned in runGatherConsent just before the request; the request and form callbacks
     * dereference it without a null check, so they rely on that assignment having happened first.
     */
    public ConsentInformation consentInformation;
    public ConsentFormCallback consentFormListener;
    public PrivacyOptionsCallback privacyOptionsListener;

    /**
     * 1 means no override, 2 forces EEA and 3 forces non-EEA debug geography; any value other than
     * 1 also makes runGatherConsent build debug settings, so 4 builds them without a geography.
     */
    public int debugGeography = 1;
    /**
     * Hashed test device ids; a non-empty list alone is enough to attach debug settings to the
     * request.
     */
    public final ArrayList<String> testDeviceHashIds = new ArrayList<>();

    //是否已经开始初始化sdk
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    //单例持有者
    public static class InstanceHolder {
        public static final ConsentManager INSTANCE = new ConsentManager();
    }

    //获得gdpr设置
    static public String getConsentJson() {
        // Boolean.TRUE.equals turns the null that the query methods return on an exception into
        // false. The limited-ads entry checks purposes 2, 7, 9 and 10, which is the Google ads set
        // without purpose 1.
        JsonObject consentJson = new JsonObject();
        consentJson.addProperty(MassStrings.is_european, ConsentManager.instance.isEuropean);
        consentJson.addProperty(MassStrings.is_gdpr, Boolean.TRUE.equals(
                ConsentManager.instance.isGdprApplies()));
        consentJson.addProperty(MassStrings.can_show_personalized_google_ads,
                Boolean.TRUE.equals(ConsentManager.instance
                        .canShowPersonalizedAds()));
        consentJson.addProperty(MassStrings.can_show_google_ads,
                Boolean.TRUE.equals(ConsentManager.instance
                        .canShowGoogleAds()));
        consentJson.addProperty(MassStrings.can_show_limited_google_ads, Boolean.TRUE.equals(
                ConsentManager.instance.hasConsent(Arrays.asList(2, 7, 9, 10))));
        // Copies each stored key with the TCF prefix under its own name, keeping integers,
        // booleans, floats and longs as typed JSON values and turning anything else into its text;
        // a failure is swallowed, so the five fields above are still returned.
        try {
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(ConsentManager.instance.activity);
            Map<String, ?> prefsMap = prefs.getAll();
            for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
                String key = entry.getKey();
                if (key == null) {
                    continue;
                }
                if (!key.startsWith(MassStrings.iab_tcf_prefix)) {
                    continue;
                }
                Object valueObj = entry.getValue();
                if (valueObj instanceof Integer) {
                    consentJson.addProperty(key, (Integer) valueObj);
                } else if (valueObj instanceof Boolean) {
                    consentJson.addProperty(key, (Boolean) valueObj);
                } else if (valueObj instanceof Float) {
                    consentJson.addProperty(key, (Float) valueObj);
                } else if (valueObj instanceof Long) {
                    consentJson.addProperty(key, (Long) valueObj);
                } else {
                    consentJson.addProperty(key, String.valueOf(valueObj));
                }
            }
        } catch (Exception ex) {
        }
        return consentJson.toString();
    }

    //是否可以显示广告（google vendor id)
    public final Boolean canShowGoogleAds() {
        // Purposes 1, 2, 7, 9 and 10 must all pass hasConsent's rules.
        return hasConsent(Arrays.asList(1, 2, 7, 9, 10));
    }

    //是否可以显示个性化广告（google vendor id)
    public final Boolean canShowPersonalizedAds() {
        // Same as canShowGoogleAds plus purposes 3 and 4.
        return hasConsent(Arrays.asList(1, 2, 3, 4, 7, 9, 10));
    }

    //是否是gdpr国家
    public final Boolean isGdprApplies() {
        try {
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(activity);
            // A missing key defaults to 0, so only a stored 1 yields true; null comes only from an
            // exception.
            int v = prefs.getInt(MassStrings.iab_tcf_gdpr_applies, 0);
            return v == 1;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * The result, with a null error on success, goes to onConsentFormResult.
     */
    public static void showConsentFormIfRequired(Activity activity) {
        //若需要，则加载并显示同意表单
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                ConsentManager::onConsentFormResult);
    }

    /**
     * The stored callback is cast to PrivacyOptionsListener to reach its umpListener, so it must
     * be that type; a null callback or a null umpListener drops the result.
     */
    public static void onPrivacyOptionsResult(FormError formError) {
        //隐私设置窗口展示结果回调
        if (formError != null) {
            int errCode = formError.getErrorCode();
            String errMessage = formError.getMessage();
            if (ConsentManager.instance.privacyOptionsListener != null) {
                MassAndroidSDK.GoogleUMPListener umpListener =
                        ((PrivacyOptionsListener) ConsentManager.instance.privacyOptionsListener).umpListener;
                if (umpListener != null)
                    umpListener.onFailed(errCode, errMessage);
            }
        } else {
            if (ConsentManager.instance.privacyOptionsListener != null) {
                MassAndroidSDK.GoogleUMPListener umpListener =
                        ((PrivacyOptionsListener) ConsentManager.instance.privacyOptionsListener).umpListener;
                if (umpListener != null)
                    umpListener.onSuccess();
            }
        }
    }

    /**
     * getAndSet lets only the first call through, and every later call from any path returns at
     * once. The flag is set before the listener check, so a first call made while
     * consentFormListener is null also uses up the one chance.
     */
    public static void initSdkIfReady() {
        //gdpr相关的表单获取流程完成后初始化sdk
        if (ConsentManager.instance.initStarted.getAndSet(true))
            return;
        if (ConsentManager.instance.consentFormListener != null)
            MassAndroidSDK.initSDK();
    }

    public static void requestConsentInfo(Activity activity,
                                            ConsentRequestParameters params) {
        // Success continues to loadConsentForm with the same activity; failure goes to
        // onConsentInfoUpdateFailed.
        ConsentManager.instance.consentInformation.requestConsentInfoUpdate(
                activity, params, () -> loadConsentForm(activity),
                ConsentManager::onConsentInfoUpdateFailed);
    }

    /**
     * Reports status 0 plus the error, then still starts the SDK, so a failed consent update does
     * not block initialization.
     */
    public static void onConsentInfoUpdateFailed(FormError formError) {
        //请求同意信息更新失败回调
        int errCode = formError.getErrorCode();
        String errMessage = formError.getMessage();
        String logMessage = String.format(MassStrings.consent_update_failed,
                errCode, errMessage);
        Log.w(umpTag, logMessage);
        if (ConsentManager.instance.consentFormListener != null) {
            ConsentManager.instance.consentFormListener
                    .onConsentStatus(0, logMessage);
            ConsentManager.instance.consentFormListener
                    .onConsentError(errCode, errMessage);
        }

        initSdkIfReady();
    }

    /**
     * Status codes sent to the caller: 0 when the form failed; 1 when UMP allows ad requests and
     * the stored TCF data allows Google or personalized ads; 2 when neither check passes or when
     * ad requests are not allowed at all.
     */
    public static void onConsentFormResult(FormError formError) {
        //同意表单展示结果回调
        if (formError != null) {
            int errCode = formError.getErrorCode();
            String errMessage = formError.getMessage();
            String logMessage = String.format(MassStrings.consent_show_failed,
                    errCode, errMessage);
            Log.e(umpTag, logMessage);
            if (ConsentManager.instance.consentFormListener != null) {
                ConsentManager.instance.consentFormListener
                        .onConsentStatus(0, logMessage);
                ConsentManager.instance.consentFormListener
                        .onConsentError(errCode, errMessage);
            }
        } else {
            boolean has = ConsentManager.instance.consentInformation.canRequestAds();
            if (has) {
                if (ConsentManager.instance.consentFormListener != null) {
                    if (ConsentManager.instance.canShowPersonalizedAds() ||
                            ConsentManager.instance.canShowGoogleAds()) {
                        ConsentManager
                                .instance.consentFormListener
                                .onConsentStatus(1, MassStrings.success);
                    } else {
                    ConsentManager
                            .instance.consentFormListener
                            .onConsentStatus(2, MassStrings.success);
                }

                    Log.i(MassAndroidSDK.logTag, MassStrings.ump_gather_success);
            }
            } else {
                String logMessage1 = MassStrings.ump_gather_success_but_not_can_request_ads;
                Log.w(umpTag, logMessage1);
                if (ConsentManager.instance.consentFormListener != null) {
                    ConsentManager.instance.consentFormListener
                            .onConsentStatus(2, logMessage1);
                }
            }
            // The SDK starts here only when canRequestAds is true, so a form error or a refusal
            // leaves initSDK uncalled by this callback.
            if (ConsentManager.instance.consentInformation != null
                    && ConsentManager.instance.consentInformation.canRequestAds())
                initSdkIfReady();
        }

    }

    /**
     * listener is used without a null check, so it must not be null; a null activity reports
     * status 0 and error 400 and does not start the SDK.
     */
    public static void gatherConsent(Activity activity,
                                     ConsentFormCallback listener) {
        //获得gdpr相关的表单信息
        if (activity == null) {
            String errMessage = MassStrings.show_ump_failed_missing_activity;
            Log.e(umpTag, errMessage);
            listener.onConsentStatus(0, errMessage);
            listener.onConsentError(400, errMessage);
            return;
        }
        // Both are stored before posting to the UI thread because runGatherConsent and the UMP
        // callbacks read them from the singleton.
        ConsentManager.instance.activity = activity;
        ConsentManager.instance.consentFormListener = listener;

        activity.runOnUiThread(() -> ConsentManager.runGatherConsent(listener, activity));
    }

    public static void runGatherConsent(ConsentFormCallback listener, Activity activity) {
        // When isEuropean is false, status 3 is reported and the SDK starts at once.
        if (!ConsentManager.instance.isEuropean) {
            //非欧洲国家无需请求
            String errMessage = MassStrings.non_eea;
            Log.w(umpTag, errMessage);
            listener.onConsentStatus(3, errMessage);
            initSdkIfReady();
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ConsentManager.instance.activity);
        // The first run in this preference store writes the marker and resets consentInformation,
        // but only if an earlier call in this process already assigned it.
        if (!prefs.contains(firstRunKey)) {
            //第一次运行
            prefs.edit().putInt(firstRunKey, 1).apply();
            if (ConsentManager.instance.consentInformation != null)
                ConsentManager.instance.consentInformation.reset();
        }

        ConsentDebugSettings.Builder debugSettings = null;
        // Debug settings are built only when a test device id is present or debugGeography differs
        // from 1.
        if (!ConsentManager.instance.testDeviceHashIds.isEmpty()
                || ConsentManager.instance.debugGeography != 1) {
            debugSettings = new ConsentDebugSettings.Builder(activity);

            //添加测试设备id，开发阶段使用
            for (String id : ConsentManager.instance.testDeviceHashIds) {
                debugSettings.addTestDeviceHashedId(id);
            }

            //是否是欧洲国家，开发阶段使用
            if (ConsentManager.instance.debugGeography == 2)
                debugSettings.setDebugGeography(ConsentDebugSettings.DebugGeography
                        .DEBUG_GEOGRAPHY_EEA);
            else if (ConsentManager.instance.debugGeography == 3)
                debugSettings.setDebugGeography(ConsentDebugSettings.DebugGeography
                        .DEBUG_GEOGRAPHY_NOT_EEA);
        }

        // Requests are always sent as not under the age of consent.
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false);
        if (debugSettings != null)
            paramsBuilder.setConsentDebugSettings(debugSettings.build());
        ConsentRequestParameters params = paramsBuilder.build();

        // This must be assigned before requestConsentInfo, whose callbacks read consentInformation
        // from the singleton; the request returns before those callbacks run.
        ConsentManager.instance.consentInformation = UserMessagingPlatform.getConsentInformation(activity);

        //发起请求
        ConsentManager.requestConsentInfo(activity, params);

        // If the stored TCF data says GDPR applies and UMP already allows ad requests from saved
        // consent, the SDK starts now without waiting for the form; initStarted keeps the later
        // callback from starting it again.
        if (Boolean.TRUE.equals(ConsentManager.instance.isGdprApplies())) {
            if (ConsentManager.instance.consentInformation != null &&
                    ConsentManager.instance.consentInformation.canRequestAds()) {
                //如果上次操作依然有效，直接初始化sdk
                initSdkIfReady();
            }
        }
    }

    public static void loadConsentForm(Activity activity) {
        //加载并展示gdpr相关的表单
        if (ConsentManager.instance.consentInformation.isConsentFormAvailable())
            ConsentManager.showConsentFormIfRequired(activity);
        else {
            // When no form is available, status 0 is reported but the SDK still starts.
            String errMessage = MassStrings.consent_form_non_available;
            Log.w(umpTag, errMessage);
            if (ConsentManager.instance.consentFormListener != null) {
                ConsentManager.instance.consentFormListener
                        .onConsentStatus(0, errMessage);
            }
            initSdkIfReady();
        }
    }

    /**
     * listener must be a PrivacyOptionsListener because it is cast; a null activity reports
     * failure 400 to its umpListener and stores nothing.
     */
    public static void showPrivacyOptions(Activity activity, ConsentManager.PrivacyOptionsCallback
                                                  listener) {
        //展示隐私设置页
        if (activity == null) {
            String errMessage = MassStrings.show_ump_privacy_options_failed;
            Log.e(umpTag, errMessage);
            if (((PrivacyOptionsListener) listener).umpListener != null)
                ((PrivacyOptionsListener) listener).umpListener.
                        onFailed(400, errMessage);
            return;
        }
        ConsentManager.instance.activity = activity;
        ConsentManager.instance.privacyOptionsListener = listener;

        activity.runOnUiThread(() -> {
            //展示隐私设置页
            UserMessagingPlatform.showPrivacyOptionsForm(activity,
                    ConsentManager::onPrivacyOptionsResult);
        });
    }

    /**
     * consents holds one '0' or '1' per id, with id 1 first. For "1101", id 3 reads substring(2,3)
     * = "0" and gives false, and id 5 exceeds the length 4 and gives false. An id of 0 or less
     * passes the length check and makes substring throw.
     */
    public final boolean isPurposeEnabled(String consents, int purposeId) {
        return consents.length() >= purposeId
                && "1".equals(consents.substring(purposeId - 1, purposeId));
    }

    /**
     * Returns true only when every id is enabled in consents and has is true; an empty list
     * returns has unchanged.
     */
    public final boolean hasAllConsents(List<Integer> purposeIds, String consents, boolean has) {
        for (Integer purposeId : purposeIds) {
            if (!isPurposeEnabled(consents, purposeId)) {
                return false;
            }
        }
        if(has)return true;
        return false;
    }

    /**
     * Reads the purpose and vendor consent strings and their legitimate-interest counterparts,
     * each defaulting to empty, and takes vendor 755's bit from both vendor strings. All purposes
     * must first be consented with vendor consent; then each purpose passes on legitimate interest
     * plus vendor legitimate interest, or on consent plus vendor consent. Example: purposes [1,
     * 2], purpose consents "11" and vendor bit 755 set give true; a vendor string shorter than 755
     * gives false. An exception yields null.
     */
    public final Boolean hasConsent(List<Integer> purposeIds) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            final boolean[] has= {true};
            Map<String,Double> mdMap=new HashMap<String,Double>();mdMap.put("calculate",(double)964);mdMap.put("sbad",(double)229);mdMap.put("bucketalloc",(double)153);
            mdMap.get("o");
            String purposeConsents = prefs.getString(MassStrings.iab_tcf_purpose_consents, "");
            String vendorConsents = prefs.getString(MassStrings.iab_tcf_vendor_consents, "");
            String vendorLi = prefs.getString(MassStrings.iab_tcf_vendor_li, "");
            String purposeLi = prefs.getString(MassStrings.iab_tcf_purpose_li, "");
            List<Boolean> b=new  ArrayList<Boolean>();b.add(false);b.add(false);
            b.size();
            final boolean googleVendorConsent = isPurposeEnabled(vendorConsents, 755);
            final boolean googleVendorLegitimateInterest = isPurposeEnabled(vendorLi, 755);
            if (hasAllConsents(purposeIds, purposeConsents, googleVendorConsent)) {
                for (int purposeId : purposeIds) {
                    if (isPurposeEnabled(purposeLi, purposeId) && googleVendorLegitimateInterest) {
                        continue;
                    }
                    if (isPurposeEnabled(purposeConsents, purposeId) && googleVendorConsent) {
                        continue;
                    }
                    has[0] = false;
                    break;
                }
            } else {
                has[0] = false;
            }
            if(has[0])return true;
            return false;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * The init caller's consent callback; the consent flow reaches it through ConsentFormListener.
     */
    public interface ConsentFormCallback extends ConsentFormListener {
        void onError(int errorCode, String errorMessage);

        void onStatus(int status, String message);

        /**
         * The consent flow calls only these two defaults, so implementers supply onStatus and
         * onError and receive the 0 to 3 status codes set above.
         */
        default void onConsentStatus(int status, String message) {
            onStatus(status, message);
        }

        default void onConsentError(int errorCode, String errorMessage) {
            onError(errorCode, errorMessage);
        }
    }
    /**
     * Declares no methods; showPrivacyOptions and onPrivacyOptionsResult cast it to
     * PrivacyOptionsListener.
     */
    public interface PrivacyOptionsCallback {
    }

}
