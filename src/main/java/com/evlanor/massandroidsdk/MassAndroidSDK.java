/*
 * Runs a one-time SDK start-up and then gives the game access to the modules it loaded. When the
 * class loads, reflection picks an ad adapter, a payment module, a review module and an
 * attribution module from lists of class names. evlanorInit decrypts and parses the config.
 * initWithConfig stores the shared static state and asks a server for an init response, retrying
 * on failure, and that response (or a fallback) feeds the consent step in initUMP. initSDK starts
 * each module, and each module reports back by filling a status string; checkStart ends start-up
 * only once all four strings are set, and that moves initState to 2. Many public methods check
 * initState or the static module fields before they act.
 */
package com.evlanor.massandroidsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.ump.ConsentInformation;
import com.google.gson.Gson;
import com.evlanor.base.MassBaseUtils;
import com.evlanor.base.MassCallback;
import com.evlanor.base.MassConfig;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.attribution.MassAttributionInfo;
import com.evlanor.base.attribution.MassAttributionInterface;
import com.evlanor.base.googlereview.MassGoogleReviewInterface;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.log.MassLogger;
import com.evlanor.base.masssdkad.MassAdapterInterface;
import com.evlanor.base.userpayment.MassUserPaymentInterface;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class MassAndroidSDK {
    /**
     * The activity that modules are started with and that consent forms are shown on.
     * initWithConfig sets it first, and masstoggleActivity replaces it later; every module init
     * and UMP call reads it from here.
     */
    public static Activity currentActivity;
    /**
     * Device and game information, built once in initWithConfig from the activity and
     * config.gameName. It feeds the logger, the module inits and the GAME_START event.
     */
    public static MassStaticInfo staticInfo;
    /**
     * The parsed config after the channel check in initWithConfig, which may force debug to true.
     * The server URL, the module inits and the start-up log all read it.
     */
    public static MassConfig sdkConfig;

    /**
     * The caller's callback for the current start-up. It receives the final success from
     * startAfterAllFinish, or a failure from initSDK or from the consent step.
     */
    public static MassCallback initCallback;
    public static final String logTag = MassStrings.log_tag;

    // 0-未开始，1-开始初始化中，2-初始化成功
    public static volatile int initState = 0;

    /**
     * Shared Gson instance. It parses the decrypted config string into MassConfig and serialises
     * the config for logging and for the GAME_START event.
     */
    public static Gson gson = new Gson();

    /**
     * Shared client for the init request. Connect, read and write each time out after 10 seconds,
     * so one attempt can hang for only a bounded time before onFailure starts the next retry.
     */
    public static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
            .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
            .writeTimeout(10, TimeUnit.SECONDS)//设置写入超时时间
            .build();

    // 主线程Handler
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    // mediation sdk
    public static MassAdapterInterface adapterInterface;

    // user payment
    public static MassUserPaymentInterface userPaymentInterface;

    // google review
    public static MassGoogleReviewInterface googleReviewInterface;

    // attribution
    public static MassAttributionInterface attributionInterface;

    // logInfo
    public static String mediationType = "";
    /**
     * mediationType and mediationVersion are read from the adapter in initAd and stay empty when
     * no adapter was found. The GAME_START event reports both.
     */
    public static String mediationVersion = "";
    /**
     * The four status strings work as completion flags. Empty means that part has not finished
     * yet. checkStart only moves on once adapterStatus, paymentStatus, reviewStatus and miscStatus
     * are all non-empty; a skipped module still gets a non-empty skip text.
     */
    public static String adapterStatus = "";
    public static String paymentStatus = "";
    public static String reviewStatus = "";
    public static String miscStatus = "";
    /**
     * Filled from the ip field of the server's init data. It stays empty if every attempt fails.
     * getClientIp returns it.
     */
    public static String clientIp = "";
    /**
     * Default user agent fetched by reflection in initWithConfig. It stays empty if that lookup
     * throws, and it is sent as the ua field of GAME_START.
     */
    public static String userAgent = "";

    // web ad listener
    public static EvlaNorWebAdListener webAdListener = null;

    /**
     * Callbacks the game implements to hear about web ads. setupWebAdListener forwards each event
     * from MassProFactory to the listener that is set at that moment.
     */
    public interface EvlaNorWebAdListener {
        void onReward(String extra);

        void onWebAdLoadFailed(String error);

        void onWebAdPlayFailed(String error);

        void onWebAdLoaded();

        void onWebAdPlayStart();

        void onWebAdClose();
    }

    /**
     * Result callback for massshowPrivacyOptionsForm. It is wrapped in PrivacyOptionsListener
     * before it reaches ConsentManager.
     */
    public interface GoogleUMPListener {
        void onSuccess();
        void onFailed(int status, String message);
    }

    static {
        // 按顺序查找第一个可用的广告适配器实现
        MassAdapterInterface foundAdapter = null;
        // Tries each name in list order. The first class that loads, builds through its
        // no-argument constructor and casts to MassAdapterInterface wins. Any exception, including
        // a failed cast, drops through to the next name. For example, if the first name is not on
        // the classpath but the second is, the second becomes the adapter.
        for (String className : AdapterClassNames.adapterClassNames) {
            try {
                Object instance = Class.forName(className).newInstance();
                Log.d(logTag, MassStrings.adapter_interface_found_class + className);
                foundAdapter = (MassAdapterInterface) instance;
                break;
            } catch (Exception e) {
                // 尝试下一个
            }
        }
        // If no name works, adapterInterface stays null, and initAd then marks the adapter as
        // skipped instead of waiting for it.
        if (foundAdapter == null) {
            Log.e(logTag, MassStrings.adapter_interface_not_found);
        }
        adapterInterface = foundAdapter;

        // There is only one payment class name. If it cannot be loaded or cast,
        // userPaymentInterface is null and initUserPayment records a skip.
        try {
            Object instance = Class.forName(PaymentConfig.paymentFactoryClassName).newInstance();
            Log.d(logTag, MassStrings.user_payment_factory_class_found + PaymentConfig.paymentFactoryClassName);
            userPaymentInterface = (MassUserPaymentInterface) instance;
        } catch (Exception e) {
            Log.i(logTag, MassStrings.user_payment_factory_class_not_found + PaymentConfig.paymentFactoryClassName);
            userPaymentInterface = null;
        }

        // The review module is optional in the same way. initGoogleReview only checks whether this
        // field is null to pick its status text.
        try {
            Object instance = Class.forName(ReviewClassHolder.googleReviewClassName).newInstance();
            Log.d(logTag, MassStrings.google_review_class_found + ReviewClassHolder.googleReviewClassName);
            googleReviewInterface = (MassGoogleReviewInterface) instance;
        } catch (Exception e) {
            Log.i(logTag, MassStrings.google_review_class_not_found + ReviewClassHolder.googleReviewClassName);
            googleReviewInterface = null;
        }

        // 按顺序查找第一个可用的归因实现
        MassAttributionInterface foundAttribution = null;
        // Uses the same first-match search as the adapter, over the attribution class list. A null
        // result makes initAttribution do nothing and leaves the attribution fields of GAME_START
        // empty.
        for (String className : AttributionClassNames.attributionClassNames) {
            try {
                Object instance = Class.forName(className).newInstance();
                Log.d(logTag, MassStrings.attribution_interface_found_class + className);
                foundAttribution = (MassAttributionInterface) instance;
                break;
            } catch (Exception e) {
                // 尝试下一个
            }
        }
        if (foundAttribution == null) {
            Log.e(logTag, MassStrings.attribution_interface_not_found);
        }
        attributionInterface = foundAttribution;
    }

    /**
     * Guarded by initState so that one start-up runs at a time. A call during start-up (state 1)
     * fails with the initing message, and a call after success (state 2) reports success without
     * doing anything.
     */
    private static void initWithConfig(@NonNull Activity activity, @NonNull MassConfig config, @NonNull MassCallback callback) {
        try {
            // State 1 means an attempt is already running. The caller gets false, but the running
            // attempt goes on and reports to the callback it was started with.
            if (initState == 1) {
                Log.d(logTag, MassStrings.sdk_initing_skip);
                callback.callback(false, MassStrings.sdk_initing_skip);
                return;
            }

            if (initState == 2) {
                Log.d(logTag, MassStrings.sdk_has_init_skip);
                callback.callback(true, MassStrings.sdk_has_init_skip);
                return;
            }
            // Set before any work is done, so a second call made while the server request is still
            // pending is turned away by the check above.
            initState = 1;

            currentActivity = activity;
            try {
                // Reads the APK channel. If it equals the freeze constant, debug mode is forced on
                // in the config before the config is stored. If reading the channel fails, the
                // config is used unchanged.
                String channel = ApkChannel.readChannel(currentActivity.getApplicationContext());
                if (!TextUtils.isEmpty(channel) && channel.equals(MassStrings.freeze)) {
                    config.debug = true;
                }
            } catch (Exception e) {
                Log.w(logTag, MassStrings.check_walle_error, e);
            }
            sdkConfig = config;
            initCallback = callback;
            staticInfo = new MassStaticInfo(currentActivity, config.gameName);
            try {
                // Calls the static user-agent method named by the string constants through
                // reflection, passing the application context. Any failure only leaves userAgent
                // empty.
                Class<?> clazz = Class.forName(MassStrings.websettings_class);
                Method getDefaultUAMethod = clazz.getDeclaredMethod(MassStrings.get_default_user_agent_method, Context.class);
                Object userAgentObj = getDefaultUAMethod.invoke(null, currentActivity.getApplicationContext());
                userAgent = String.valueOf(userAgentObj);
            } catch (Exception e) {
                Log.d(logTag, MassStrings.catch_unknown_exception, e);
            }
            // The uploader is installed before the first masslog call in this start-up, so later
            // events go through SlsLogger with this staticInfo and config.
            MassLogger.masssetUploader(new SlsLogger(currentActivity, staticInfo, sdkConfig));
            // Passes any launch extras to the jump listener before the network request. This runs
            // whether or not the rest of start-up succeeds.
            handleLaunchBundle(activity);
            // Allows three server attempts. Each failure calls requestInit with a count one lower,
            // and reaching zero falls back to consent with isEuropean set to true.
            requestInit(3);
        } catch (Exception e) {
            Log.d(logTag, MassStrings.catch_unknown_exception, e);
            // This attempt has ended, so a later call may start again.
            initState = 0;
            callback.callback(false, MassStrings.sdk_start_error + e.getMessage());
        }
    }

    /**
     * Looks for a Bundle extra whose key is the package name plus ".Bundle". For a package
     * com.example.game the key is "com.example.game.Bundle". It copies every entry into a plain
     * map and gives it to the registered jump listener. It returns quietly if the intent, the
     * extra or the listener is missing.
     */
    private static void handleLaunchBundle(Activity activity) {
        String bundleKey = String.format("%s.%s", activity.getPackageName(), Bundle.class.getSimpleName());
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(bundleKey)) {
            return;
        }
        Bundle onceBundle = intent.getBundleExtra(bundleKey);
        if (onceBundle == null) {
            return;
        }
        Iterator<String> iterator = onceBundle.keySet().iterator();

        Map<String, Object> bundleMap = new HashMap<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = onceBundle.get(key);
            bundleMap.put(key, value);
        }
        MassAppJump.MassAppJumpListener listener = MassAppJump.MassAppJumpHolder.instance.listener;
        if (listener != null) {
            listener.onJump(bundleMap);
        }
    }

    /**
     * Final step of start-up, reached only from checkStart once all four status strings are set.
     * It logs the full state, sends GAME_START, starts the heartbeat, moves initState to 2 and
     * reports success to initCallback.
     */
    private static void startAfterAllFinish() {
        Log.d(logTag, MassStrings.init_with_config
                + gson.toJson(sdkConfig)
                + MassStrings.version + "0.0.36" + MassStrings.base + MassBaseUtils.massgetBaseVersion()
                + MassStrings.mediation + adapterStatus
                + MassStrings.payment + paymentStatus
                + MassStrings.review + reviewStatus
                + MassStrings.mass_static_info + staticInfo.toJson());

        // The double-brace HashMap is an anonymous subclass filled in its initialiser.
        // start_config carries the config JSON as Base64; the DEFAULT flag adds line breaks to the
        // encoded text.
        MassLogger.masslog(MassLogEvents.massGAME_START, new HashMap<String, String>() {{
            put(MassStrings.model, staticInfo.model);
            put(MassStrings.band, staticInfo.band);
            put(MassStrings.network, staticInfo.network);
            put(MassStrings.is_vpn, Integer.toString(staticInfo.isVpn));
            put(MassStrings.is_proxy, Integer.toString(staticInfo.isProxy));
            put(MassStrings.version_key, MassStrings.native_version + "0.0.36");
            put(MassStrings.debug, Boolean.toString(sdkConfig.debug));
            put(MassStrings.attr_name, attributionInterface == null ? "" : attributionInterface.getAttributionType());
            put(MassStrings.attr_version, attributionInterface == null ? "" : attributionInterface.getAttributionVersion());
            put(MassStrings.base_version, MassBaseUtils.massgetBaseVersion());
            put(MassStrings.mediation_type, mediationType);
            put(MassStrings.mediation_version, mediationVersion);
            put(MassStrings.channel, sdkConfig.androidRychannel);
            put(MassStrings.adtag, sdkConfig.adtag);
            put(MassStrings.ua, userAgent);
            put(MassStrings.start_config, Base64.encodeToString(gson.toJson(sdkConfig).getBytes(), Base64.DEFAULT));
        }});

        // The heartbeat starts right away. Its process lifecycle observer is added in a task
        // posted to the main looper, because Lifecycle.addObserver has to be called on the main
        // thread.
        HeartbeatObserver.HeartbeatObserverHolder.instance.startHeartbeat();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(HeartbeatObserver.HeartbeatObserverHolder.instance);
        });

        if (attributionInterface != null) {
            // The value returned here is not used. The call only starts the attribution lookup
            // that massUploadRoleLogin reads later.
            attributionInterface.getAttributionInfo();
        }
        // Set before the activity tracker is registered and before the success callback, so code
        // run from the callback already sees the SDK as started.
        initState = 2;

        if (currentActivity != null) {
            currentActivity.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        initCallback.callback(true, MassStrings.sdk_start);
    }

    /**
     * Called after each module reports and once more at the end of initSDK. It logs all four
     * statuses every time, and it only goes on when none of them is empty.
     */
    private static void checkStart() {
        Log.i(logTag, String.format(MassStrings.check_start, adapterStatus, paymentStatus, reviewStatus, miscStatus));
        if (!adapterStatus.isEmpty()
                && !paymentStatus.isEmpty()
                && !reviewStatus.isEmpty()
                && !miscStatus.isEmpty()) {
            startAfterAllFinish();
        }
    }

    /**
     * Turns the consent JSON into the Google DMA flags and then starts attribution; setGoogleDMA
     * has to be called before init. A missing isEuropean key counts as European, and missing
     * consent keys count as false. A parse or init exception is logged, and attribution then stays
     * uninitialised.
     */
    private static void initAttribution() {
        if (attributionInterface != null) {
            String json = ConsentManager.getConsentJson();
            Log.i(logTag, MassStrings.init_sdk + json);
            try {
                JSONObject consentMap = new JSONObject(json);

                boolean isEuropean = consentMap.optBoolean(MassStrings.is_european, true);
                boolean canShowGoogleAds = consentMap.optBoolean(MassStrings.can_show_google_ads, false);
                boolean canShowPersonalizedGoogleAds = consentMap.optBoolean(MassStrings.can_show_personalized_google_ads, false);

                HashMap<String, Object> initMap = new HashMap<>();
                // Example for a European user who allows Google ads but not personalized ones: eea
                // is true, ad_personalization is false and ad_user_data is true. ad_user_data is
                // true if either consent flag is true.
                if (isEuropean) {
                    initMap.put(MassStringsNext.eea, true);
                    initMap.put(MassStrings.ad_personalization, canShowPersonalizedGoogleAds);
                    initMap.put(MassStrings.ad_user_data, canShowGoogleAds || canShowPersonalizedGoogleAds);
                } else {
                    initMap.put(MassStringsNext.eea, false);
                    initMap.put(MassStrings.ad_personalization, true);
                    initMap.put(MassStrings.ad_user_data, true);
                }
                attributionInterface.setGoogleDMA(initMap);
                attributionInterface.init(currentActivity, staticInfo, sdkConfig);
            } catch (Exception e) {
                Log.e(logTag, MassStrings.init_sdk_error, e);
            }
        }
    }

    /**
     * Reads the mediation type and version first, so they are set before the adapter's callback
     * builds its status text. The callback may come later on any thread; it fills adapterStatus
     * and calls checkStart.
     */
    private static void initAd() {
        Log.d(logTag, MassStrings.adapter_interface_init);
        if (adapterInterface != null) {
            mediationType = adapterInterface.getMediationType();
            mediationVersion = adapterInterface.getMediationVersion();
            adapterInterface.init(currentActivity, sdkConfig, (status, message) -> {
                // Example status text: the adapter prefix, then the mediation type, then " start
                // true ok" when the adapter reports true with the message ok.
                adapterStatus = MassStrings.adapter_interface + mediationType + " start " + status + " " + message;
                checkStart();
            });
        } else {
            // With no adapter the status is set right away and checkStart is not called here. The
            // checkStart at the end of initSDK picks it up.
            adapterStatus = MassStrings.adapter_interface_skip;
        }
    }

    /**
     * There is no async work here. The review status depends only on whether the review class
     * loaded. Its checkStart call cannot finish start-up, because miscStatus is still empty at
     * this point in initSDK.
     */
    private static void initGoogleReview() {
        if (googleReviewInterface != null) {
            reviewStatus = MassStrings.mass_google_review_interface_start_success;
        } else {
            reviewStatus = MassStrings.adapter_interface_skip;
        }
        checkStart();
    }

    /**
     * Works like initAd. The module's callback fills paymentStatus and calls checkStart, while a
     * missing module is marked skipped right away.
     */
    private static void initUserPayment() {
        if (userPaymentInterface != null) {
            userPaymentInterface.init(currentActivity, staticInfo, sdkConfig, (status, message) -> {
                paymentStatus = MassStrings.user_payment_interface_start + status + " " + message;
                checkStart();
            });
        } else {
            paymentStatus = MassStrings.adapter_interface_skip;
        }
    }

    /**
     * Starts every module in a fixed order. miscStatus is set only after ModuleLoader returns. The
     * checkStart below then covers the case where the adapter and payment statuses were filled
     * synchronously or skipped, and any later async callback covers the rest.
     */
    static void initSDK() {
        try {
            initAttribution();
            initAd();
            initGoogleReview();
            initUserPayment();
            ModuleLoader.loadModules(currentActivity, sdkConfig, staticInfo);

            miscStatus = MassStrings.ok;

            DimenRes.RequestConfig.INSTANCE.start(currentActivity);
            setupWebAdListener();
            checkStart();
            Log.i(logTag, MassStrings.init_with_config_end);
        } catch (Exception e) {
            Log.d(logTag, MassStrings.catch_unknown_exception, e);
            initCallback.callback(false, MassStrings.sdk_start_error + e.getMessage());
        }
    }

    /**
     * Request config with retry, if all retry failed, start sdk with default config
     *
     * @param retryCount retry count
     */
    private static void requestInit(int retryCount) {
        Log.d(logTag, String.format(MassStrings.request_init_retry, retryCount));
        // With no attempts left, start-up goes on with consent, assuming a European user. That is
        // the most restrictive choice used in initAttribution.
        if (retryCount <= 0) {
            runOnUiThread(() -> {
                Log.w(logTag, MassStrings.request_init_failed);
                initUMP(true);
            });
            return;
        }
        // Builds the init URL from the configured game host and the init API path through the
        // https format constant. The request is an asynchronous GET, so its callbacks run on an
        // OkHttp thread.
        String url = String.format(MassStrings.https_format, sdkConfig.gameUrl, MassStrings.api_init);
        Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(logTag, MassStrings.request_init_failure, e);
                // A retry is posted to the main handler with no delay, so each retry call starts
                // on the main thread.
                mainHandler.postDelayed(() -> requestInit(retryCount - 1), 0);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read only after a successful status code. Whitespace at both
                    // ends is trimmed and then every match of the pattern constant is removed
                    // before parsing.
                    String responseString = response.body().string();
                    responseString = responseString.trim().replaceAll(MassStrings.new_line_tab_carriage, "");
                    Log.i(logTag, MassStrings.init + responseString);
                    JSONObject responseJson = null;
                    try {
                        responseJson = new JSONObject(responseString);
                    } catch (JSONException e) {
                        // A body that fails to parse leaves responseJson null, which makes data
                        // null below, and that counts as a failed attempt.
                        Log.e(logTag, MassStrings.request_init_response, e);
                    }
                    JSONObject data = responseJson == null ? null : responseJson.optJSONObject(MassStrings.data);
                    if (data != null) {
                        // A missing is_european counts as true and a missing ip gives an empty
                        // string. Consent is always gathered on the main thread, through
                        // runOnUiThread.
                        boolean isEuropean = data.optBoolean(MassStrings.is_european, true);
                        clientIp = data.optString(MassStrings.ip, "");
                        runOnUiThread(() -> initUMP(isEuropean));
                    } else {
                        mainHandler.postDelayed(() -> requestInit(retryCount - 1), 0);
                    }
                } else {
                    // An unsuccessful response has its body closed without being read, and then
                    // the next attempt is scheduled.
                    response.close();
                    mainHandler.postDelayed(() -> requestInit(retryCount - 1), 0);
                }
            }
        });
    }

    /**
     * Runs the task at once when already on the main looper. Otherwise it posts the task to the
     * shared main handler, so the order of posts is kept.
     */
    private static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static void setupWebAdListener() {
        // Every web-ad event is forwarded. webAdListener is read when each event arrives, so it
        // can be set before or after init.
        MassProFactory.shareInstance().massSetListener(new MassProFactory.MassProWebAdListener() {
            @Override
            public void onReward(String s) {
                if (webAdListener != null) {
                    webAdListener.onReward(s);
                }
            }

            @Override
            public void onWebAdLoaded() {
                if (webAdListener != null) {
                    webAdListener.onWebAdLoaded();
                }
            }

            @Override
            public void onWebAdLoadFailed(String message) {
                if (webAdListener != null) {
                    webAdListener.onWebAdLoadFailed(message);
                }
            }

            @Override
            public void onWebAdPlayStart() {
                if (webAdListener != null) {
                    webAdListener.onWebAdPlayStart();
                }
            }

            @Override
            public void onWebAdPlayFailed(String message) {
                if (webAdListener != null) {
                    webAdListener.onWebAdPlayFailed(message);
                }
            }

            @Override
            public void onWebAdClose() {
                if (webAdListener != null) {
                    webAdListener.onWebAdClose();
                }
            }
        });
        // Called after the listener is set, so events raised while web ads set up are already
        // forwarded.
        MassProFactory.shareInstance().massOnInitWaiting(currentActivity);
    }

    /**
     * Stores the region choice on ConsentManager before gathering consent, because gatherConsent
     * works from that shared instance. An error goes to initCallback as a failure. Each status is
     * logged and sent as a UMP upload event.
     */
    private static void initUMP(boolean isEuropean) {
        ConsentManager.instance.isEuropean = isEuropean;
        ConsentManager.gatherConsent(currentActivity, new ConsentManager.ConsentFormCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                String initError = String.format(MassStrings.format_d_s, errorCode, errorMessage);
                Log.e(logTag, initError);
                if (initCallback != null) {
                    initCallback.callback(false, initError);
                }
            }

            @Override
            public void onStatus(int status, String message) {
                String tag = MassStrings.ump_upload;
                Log.i(logTag, String.format("google ump status - %d:%s - %s:%s", status, message, tag, statusToString(status)));
                HashMap<String, String> extraMap = new HashMap<>();
                extraMap.put(MassStrings.status, statusToString(status));
                extraMap.put(MassStrings.message, message);
                MassAndroidSDK.masslog(tag, extraMap);
            }
        });
    }

    /**
     * Maps the consent status codes 0 to 3 to their string constants. Any other code, for example
     * -1 or 4, becomes the unknown constant.
     */
    private static String statusToString(int status) {
        switch (status) {
            case 0:
                return MassStrings.no_pop;
            case 1:
                return MassStrings.pop_and_true;
            case 2:
                return MassStrings.pop_and_false;
            case 3:
                return MassStrings.pop_not_eea;
            default:
                return MassStrings.unknown;
        }
    }

    /**
     * 日志入库
     *
     * @param value  事件名
     * @param extras 事件参数
     */
    public static boolean masslog(String value, Map<String, String> extras) {
        // Hands the event to MassLogger, which uses the uploader set in initWithConfig, and
        // returns its result unchanged.
        return MassLogger.masslog(value, extras);
    }

    public static void massuploadIntoGame(
            String serverId, String serverName, String playerId, String playerName
    ) {
        // Null arguments are stored as empty strings, so each of the four fields is always present
        // in the event.
        MassAndroidSDK.masslog(MassStrings.client_into_game, new HashMap<String, String>() {{
            put(MassStrings.server_id, serverId == null ? "" : serverId);
            put(MassStrings.server_name, serverName == null ? "" : serverName);
            put(MassStrings.role_id, playerId == null ? "" : playerId);
            put(MassStrings.role_name, playerName == null ? "" : playerName);
        }});
    }

    /**
     * 角色登录上报：保存角色信息，并连同归因信息交给支付模块
     *
     * @param serverId   服务器ID
     * @param serverName 服务器名称
     * @param roleId     角色ID
     * @param roleName   角色名称
     */
    public static void massUploadRoleLogin(String serverId, String serverName, String roleId, String roleName) {
        // The field is copied into a local once, so the null check and the preferences call use
        // the same activity even if masstoggleActivity runs in between. Nothing happens before
        // start-up has finished.
        Activity activity = currentActivity;
        if (initState == 2 && activity != null) {
            String keyFormat = MassStringsNext.log_Double_s;
            // Each key is built by applying the log_Double_s format to logTag and the field name
            // constant. apply() writes to disk in the background.
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                    .putString(String.format(keyFormat, logTag, MassStringsNext.log_serverId), serverId)
                    .putString(String.format(keyFormat, logTag, MassStringsNext.log_serverName), serverName)
                    .putString(String.format(keyFormat, logTag, MassStringsNext.log_roleId), roleId)
                    .putString(String.format(keyFormat, logTag, MassStringsNext.log_roleName), roleName)
                    .apply();
            if (attributionInterface != null) {
                MassAttributionInfo attributionInfo = attributionInterface.getAttributionInfo();
                // If attribution data is already there, it is mapped to five fields and passed to
                // payment right away. This step is skipped when there is no payment module.
                if (attributionInfo != null) {
                    HashMap<String, String> attributionMap = new HashMap<String, String>() {{
                        put(MassStringsNext.log_trackerToken, attributionInfo.trackerToken);
                        put(MassStringsNext.log_trackerName, attributionInfo.trackerName);
                        put(MassStrings.network, attributionInfo.network);
                        put(MassStrings.campaign, attributionInfo.campaign);
                        put(MassStrings.adgroup, attributionInfo.adgroup);
                    }};
                    if (userPaymentInterface != null) {
                        userPaymentInterface.roleLoginAsync(serverId, serverName, roleId, roleName, attributionMap);
                    }
                } else {
                    // 归因信息尚未就绪，等回调到达后再上报
                    attributionInterface.massregisterAttributionChangeHandler(new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(@NonNull Message message) {
                            try {
                                if (message.what == 0) {
                                    MassAttributionInfo info = (MassAttributionInfo) message.obj;
                                    HashMap<String, String> attributionMap = new HashMap<String, String>() {{
                                        put(MassStringsNext.log_trackerToken, info.trackerToken);
                                        put(MassStringsNext.log_trackerName, info.trackerName);
                                        put(MassStrings.network, info.network);
                                        put(MassStrings.campaign, info.campaign);
                                        put(MassStrings.adgroup, info.adgroup);
                                    }};
                                    userPaymentInterface.roleLoginAsync(serverId, serverName, roleId, roleName, attributionMap);
                                }
                            } catch (Exception ignored) {
                                // 忽略上报异常
                            }
                            super.handleMessage(message);
                        }
                    });
                }
            }
        }
    }

    /**
     * 支付埋点 MassAndroidSDK.masslogPaySuccess(..)调用
     *
     * @param store        支付方式 google/apple
     * @param transId      充值订单号
     * @param productId    商品id
     * @param interDate    购买时间
     * @param realPrice    double类型的价格
     * @param strPrice     带币种的字符串价格
     * @param isoCurrency  币种
     */
    public static void masslogPaySuccess(String store, String transId, String productId,
                                         Date interDate, double realPrice, String strPrice, String isoCurrency) {
        // 创建 SimpleDateFormat，指定日期时间格式和时区
        SimpleDateFormat sdf = new SimpleDateFormat(MassStrings.date_format);
        // The purchase time is formatted in GMT using the date_format pattern, so the same Date
        // gives the same text whatever the device time zone is.
        sdf.setTimeZone(TimeZone.getTimeZone(MassStrings.gmt));
        masslog(MassStrings.pay_success, new HashMap<String, String>() {{
            put(MassStrings.store, store);
            put(MassStrings.transaction_id, transId);
            put(MassStrings.product_id, productId);
            put(MassStrings.purchase_date, sdf.format(interDate));
            put(MassStrings.currency, isoCurrency);
            put(MassStrings.price_string, strPrice);
            put(MassStrings.price, Double.toString(realPrice));
        }});
    }

    /**
     * sdk初始化接口
     *
     * @param activity Activity
     * @param config   初始化参数
     * @param callback 回调
     */
    public static void evlanorInit(@NonNull Activity activity,
                                   @NonNull String config, @NonNull MassCallback callback) {
        // An empty config, or a decrypt result that is empty, gives the error_config failure.
        // Otherwise the plain text goes on to the string entry point.
        if (!TextUtils.isEmpty(config)) {
            String decrypted = MassBaseUtils.massdecodeAESToString(config, MassStrings.mass_decrypt_key);
            if (!TextUtils.isEmpty(decrypted)) {
                evlanorInitWithString(activity, decrypted, callback);
                return;
            }
        }
        callback.callback(false, MassStrings.error_config);
    }

    /**
     * 解密后的初始化接口
     *
     * @param activity Activity
     * @param config   初始化配置
     * @param callback 初始化回调
     */
    public static void evlanorInitWithString(@NonNull Activity activity,
                                             @NonNull String config, @NonNull MassCallback callback) {
        try {
            // A JSON syntax error from Gson is caught and reported as a resolve error, so a bad
            // config never reaches initWithConfig.
            initWithConfig(activity, gson.fromJson(config, MassConfig.class), callback);
        } catch (Exception e) {
            Log.d(logTag, MassStrings.resolve_error, e);
            callback.callback(false, MassStrings.resolve_error + e.getMessage());
        }
    }

    /**
     * 是否需要提供隐私选项入口
     *
     * @return boolean
     */
    public static boolean massisPrivacyOptionsRequired() {
        // Before start-up finishes this returns false. After that, all three conditions must hold:
        // consent information exists, the user is treated as European, and UMP reports privacy
        // options as REQUIRED.
        if (initState != 2) {
            Log.e(logTag, MassStrings.must_be_initialized_first);
            return false;
        }
        ConsentInformation consentInformation = ConsentManager.instance.consentInformation;
        return consentInformation != null
                && ConsentManager.instance.isEuropean
                && consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * 弹出google询问框功能
     *
     * @param listener 接口
     */
    public static void massshowPrivacyOptionsForm(GoogleUMPListener listener) {
        if (initState != 2) {
            Log.e(logTag, MassStrings.must_be_initialized_first);
            return;
        }
        if (currentActivity == null) {
            Log.e(logTag, MassStrings.show_privacy_options_form_failed);
            return;
        }
        // The caller's listener is wrapped, and the form is shown on the current activity.
        ConsentManager.showPrivacyOptions(currentActivity, new PrivacyOptionsListener(listener));
    }

    /**
     * 获取UMP询问结果
     *
     * @return json string
     */
    public static String massgetUMPParameters() {
        if (initState != 2) {
            Log.e(logTag, MassStrings.must_be_initialized_first);
            // Before start-up finishes it returns the fixed ump_parameters constant instead of the
            // live consent JSON.
            return MassStrings.ump_parameters;
        }
        return ConsentManager.getConsentJson();
    }

    /**
     * 获取广告实例
     *
     * @return MassAdapterInterface
     */
    public static MassAdapterInterface massgetAdInstance() {
        return adapterInterface;
    }

    /**
     * 获取支付实例
     *
     * @return MassUserPaymentInterface
     */
    public static MassUserPaymentInterface massgetUserPaymentInterface() {
        return userPaymentInterface;
    }

    /**
     * 获取google review
     *
     * @return MassGoogleReviewInterface
     */
    public static MassGoogleReviewInterface massgetGoogleReviewInstance() {
        return googleReviewInterface;
    }

    /**
     * 获取 attribution 实例
     *
     * @return MassAttributionInterface
     */
    public static MassAttributionInterface massgetAttrInstance() {
        return attributionInterface;
    }

    /**
     * 设置 UMP 的调试地区
     */
    public static void masssetDebugGeography(int debugGeography) {
        // 1 selects the EEA debug region, 2 selects the non-EEA one, and any other value, for
        // example 0 or 5, turns debug geography off. The value is only stored on ConsentManager
        // here.
        int geography = DebugGeography.fromName(MassStrings.ump_debug_geography_disabled);
        switch (debugGeography) {
            case 1:
                geography = DebugGeography.fromName(MassStrings.ump_debug_geography_eea);
                break;
            case 2:
                geography = DebugGeography.fromName(MassStrings.ump_debug_geography_not_eea);
                break;
        }
        ConsentManager.instance.debugGeography = geography;
    }

    /**
     * 获取 MassStaticInfo
     *
     * @return MassStaticInfo
     */
    public static MassStaticInfo massgetMassStaticInfo() {
        return staticInfo;
    }

    /**
     * web 广告是否就绪
     */
    public static boolean isWebAdReady() {
        // Asks MassProFactory whether a web ad is ready, without checking initState.
        return MassProFactory.shareInstance().massIsReady();
    }

    /**
     * 设置 web 广告监听
     */
    public static void setWebAdListener(EvlaNorWebAdListener listener) {
        // Read at the moment each web-ad event is forwarded. Passing null stops forwarding.
        webAdListener = listener;
    }

    /**
     * 展示 web 广告
     */
    public static void showUrl() {
        // Shows the web ad through MassProFactory. Events come back through the listener set by
        // setWebAdListener.
        MassProFactory.shareInstance().massShowWebAd();
    }

    /**
     * 获取 ClientIp
     */
    public static String getClientIp() {
        return clientIp;
    }

    public static void massonResume(Context context) {
        // Ignored until start-up has finished. After that, each module that loaded gets the call
        // in the order adapter, attribution, payment.
        if (initState != 2) {
            return;
        }
        if (adapterInterface != null) {
            adapterInterface.onResume(context);
        }
        if (attributionInterface != null) {
            attributionInterface.onResume(context);
        }
        if (userPaymentInterface != null) {
            userPaymentInterface.onResume(context);
        }
    }

    public static void massonPause(Context context) {
        // Follows the same rule as massonResume: nothing before start-up finishes, then the call
        // goes to each module that loaded.
        if (initState != 2) {
            return;
        }
        if (adapterInterface != null) {
            adapterInterface.onPause(context);
        }
        if (attributionInterface != null) {
            attributionInterface.onPause(context);
        }
        if (userPaymentInterface != null) {
            userPaymentInterface.onPause(context);
        }
    }

    /**
     * Compares references only. Unlike the lifecycle methods it does not check initState, so
     * before start-up finishes it still replaces currentActivity and passes the new activity to
     * each module that loaded.
     */
    public static void masstoggleActivity(Activity activity) {
        if (activity == currentActivity) { // 是同一个的话就不切换
            return;
        }
        currentActivity = activity;
        if (adapterInterface != null) {
            adapterInterface.toggleActivity(activity);
        }
        if (attributionInterface != null) {
            attributionInterface.toggleActivity(activity);
        }
        if (userPaymentInterface != null) {
            userPaymentInterface.toggleActivity(activity);
        }
    }
}
