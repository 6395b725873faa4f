package com.daltatro.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MassApi {
    public static WebChromeClient webChromeClient = new WebChromeClient(){
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            ArrayList<Double> list = new ArrayList<Double>();
            double ss = 948;

            list.add(ss);

            ss = 367;

            list.add(ss);

            ss = 359;

            list.add(ss);

            if( newProgress != 100 ) {
                AdController controller = AdController.Holder.INSTANCE;
                if( controller.isPlayable == null ) {
                    controller.isPlayable = false;
                    return;
                }
            }
            if( newProgress == 100 ) {
                AdController controller = AdController.Holder.INSTANCE;
                if( controller.isPlayable != Boolean.TRUE ) {

                    controller.isPlayable = Boolean.TRUE;

                    MassWebAdListener listener = controller.webAdListener;
                    if( listener != null ) {
                        listener.onWebAdLoaded();
                    }
                    if(enableInterstitialAd()) {
                        MassInterstitialAdListener interstitialAdListener = controller.interstitialListener;
                        if( interstitialAdListener != null ) {
                            interstitialAdListener.onInterstitialAdLoaded(controller.eventParams);
                        }
                    }

                    view.loadUrl(Constants.ON_LOADED_URL);
                }
            }

        }
    };

    public static void prepareInterstitial() {
        Activity activity = ActivityHolder.INSTANCE.activity;
        if( activity == null ) {
            return;
        }
        AdController instance = AdController.Holder.INSTANCE;
        if( instance.config == null ) {
            return;
        }
        if( instance.config.queue.size() == 0 ) {
            return;
        }
        if( !instance.config.enabled ) {
            return;
        }
        if( instance.isLoading ) {
            return;
        }
        instance.isLoading = true;
        if( instance.overlay != null ) {
            return;
        }
        MutableContextWrapper contextWrapper = new MutableContextWrapper(activity);
        instance.overlay = new DraggableOverlayView(contextWrapper);
        instance.overlay.setListener(() -> showInterstitialAd());
        instance.overlay.attachToActivityLater(activity);
    }

    public static void loadWebAd() {
        Activity activity = ActivityHolder.INSTANCE.activity;
        AdController controller = AdController.Holder.INSTANCE;

        ViewGroup container = controller.container;
        if( container != null ) {

            if( container.getParent() != null ) {
                ViewGroup topViewGroup = (ViewGroup) controller.container.getParent();
                topViewGroup.removeView(controller.container);
            }

        } else {

            if( activity == null ) {
                container = null;
            } else {

                Size screenSize = DisplayUtil.getScreenSize(activity.getApplicationContext());

                int screenWidth = screenSize.getWidth();
                int closeButtonMargin = screenWidth - 88 - 16;
                HashMap<String, Integer> closeButton = new HashMap<String, Integer>();
                closeButton.put("certificates", 547);
                closeButton.put("trxt", 369);
                closeButton.put("enforce", 279);

                closeButton.get("h" + "");
                FrameLayout wrapper = new FrameLayout(activity.getApplicationContext());
                HashMap<String, Double> wrapperMap = new HashMap<String, Double>();
                double aa = 6;

                wrapperMap.put("composition", aa);
                aa = 53;

                wrapperMap.put("mfra", aa);
                wrapperMap.get("u" + "");

                controller.container = wrapper;
                FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(
                        screenSize.getWidth(), screenSize.getHeight());
                wrapper.setLayoutParams(wrapperParams);
                wrapper.setBackgroundColor(Color.WHITE);

                ImageView closeButtonView = new ImageView(activity.getApplicationContext());
                closeButtonView.setTag(Constants.CLOSE_BUTTON_TAG);
                closeButtonView.setBackgroundResource(R.drawable.themes_android_close);

                Map<String, Double> closeA = new HashMap<String, Double>();
                double dd = 681;

                closeA.put("loglevel", dd);
                dd = 196;

                closeA.put("observation", dd);
                dd = 617;

                closeA.put("getbit", dd);
                dd = 328;

                closeA.put("downloads", dd);
                dd = 690;

                closeA.put("comand", dd);
                dd = 599;

                closeA.put("loupe", dd);

                int dpLength = closeA.size();

                FrameLayout.LayoutParams buttonParams =
                        new FrameLayout.LayoutParams(96, 96);
                ArrayList<Integer> list = new ArrayList<Integer>();
                int ee = 125;

                list.add(Integer.valueOf(ee));

                ee = 592;

                list.add(Integer.valueOf(ee));

                ee = 712;

                list.add(Integer.valueOf(ee));

                ee = 345;

                list.add(Integer.valueOf(ee));

                ee = 698;

                list.add(Integer.valueOf(ee));

                ee = 384;

                list.add(Integer.valueOf(ee));

                int sizeL = list.size();

                buttonParams.leftMargin = closeButtonMargin;
                buttonParams.topMargin = 8;
                wrapper.addView(closeButtonView, buttonParams);

                ArrayList<Float> listF = new ArrayList<Float>();
                float ff = 100.0f;

                listF.add(Float.valueOf(ff));

                ff = 331.0f;

                listF.add(Float.valueOf(ff));

                ff = 126.0f;

                listF.add(Float.valueOf(ff));

                ff = 61.0f;

                listF.add(Float.valueOf(ff));

                ff = 518.0f;

                listF.add(Float.valueOf(ff));

                ff = 104.0f;

                listF.add(Float.valueOf(ff));

                TextView timerTextView = new TextView(activity.getApplicationContext());
                Map<String, Long> closeC = new HashMap<String, Long>();
                long gg = 750;

                closeC.put("llviddspenc", gg);
                gg = 323;

                closeC.put("sbreserve", gg);

                timerTextView.setTag(Constants.TIMER_TAG);
                timerTextView.setTextColor(Color.BLACK);
                timerTextView.setText(String.format("%d", 30));
                timerTextView.setTextSize(24);
                FrameLayout.LayoutParams timerTextViewParams =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                96);
                timerTextViewParams.leftMargin = screenWidth - 232;
                timerTextViewParams.topMargin = 8;
                wrapper.addView(timerTextView, timerTextViewParams);

                container = wrapper;
            }
        }

        if( activity != null && controller.config != null && container != null ) {

            Size screenSize = DisplayUtil.getScreenSize(activity.getApplicationContext());

            int defaultTopMargin = ActivityHolder.dpToPx(activity.getApplicationContext(), 32);

            AdConfig.AdUnitConfig unit = controller.config.queue.poll();
            controller.isPlayable = null;
            if( unit != null ) {

                // rotate the unit to the back of the queue
                controller.currentUnit = unit;
                controller.eventParams.put("adUnitId", unit.unitId);
                controller.config.queue.add(unit);

                MutableContextWrapper contextWrapper = new MutableContextWrapper(activity.getBaseContext());
                WebView webView = new WebView(contextWrapper);
                webView.setWebChromeClient(webChromeClient);

                FrameLayout.LayoutParams webViewParams =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                screenSize.getHeight() - defaultTopMargin);
                webViewParams.topMargin = defaultTopMargin;
                webViewParams.gravity = Gravity.CENTER;
                webView.setLayoutParams(webViewParams);

                controller.webView = webView;
                container.addView(webView);

                WebSettings webSettings = webView.getSettings();

                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportZoom(false);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setDisplayZoomControls(false);

                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);

                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                webSettings.setAllowFileAccess(false);
                webSettings.setAllowContentAccess(false);
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                webSettings.setLoadsImagesAutomatically(true);
                webSettings.setDefaultTextEncodingName(Constants.TEXT_ENCODING);
                webView.loadUrl(unit.unitId);

            } else {

                MassWebAdListener listener = controller.webAdListener;
                if( listener != null ) {
                    listener.onWebAdLoadFailed(String.format("%s %s %s - %s", Constants.LOAD_FAIL_HEAD, Constants.LOAD_FAIL_SUBJECT, Constants.FAIL_OBJECT, Constants.REASON_NO_UNIT));
                }

                if( enableInterstitialAd() ) {
                    MassInterstitialAdListener interstitialAdListener = controller.interstitialListener;
                    if( interstitialAdListener != null ) {
                        interstitialAdListener.onInterstitialAdLoadFailed(controller.eventParams);
                    }
                }
            }
        } else {

            if( activity == null) {

                MassWebAdListener listener = controller.webAdListener;
                if( listener != null ) {
                    listener.onWebAdLoadFailed(String.format("%s %s %s - %s", Constants.LOAD_FAIL_HEAD, Constants.LOAD_FAIL_SUBJECT, Constants.FAIL_OBJECT, Constants.REASON_NO_ACTIVITY));
                }

                if(enableInterstitialAd()) {
                    MassInterstitialAdListener interstitialAdListener = controller.interstitialListener;
                    if( interstitialAdListener != null ) {
                        interstitialAdListener.onInterstitialAdLoadFailed(controller.eventParams);
                    }
                }
            } else if( controller.config == null ) {

                MassWebAdListener listener = controller.webAdListener;
                if( listener != null ) {
                    listener.onWebAdLoadFailed(String.format("%s %s %s - %s %s", Constants.LOAD_FAIL_HEAD, Constants.LOAD_FAIL_SUBJECT, Constants.FAIL_OBJECT,
                            Constants.REASON_MISSING, Constants.MISSING_CONFIG));
                }

                if(enableInterstitialAd()) {
                    MassInterstitialAdListener interstitialAdListener = controller.interstitialListener;
                    if( interstitialAdListener != null ) {
                        interstitialAdListener.onInterstitialAdLoadFailed(controller.eventParams);
                    }
                }

            } else {

                MassWebAdListener listener = controller.webAdListener;
                if( listener != null ) {

                    if( container == null ) {
                        listener.onWebAdLoadFailed(String.format("%s %s %s - %s %s", Constants.LOAD_FAIL_HEAD, Constants.LOAD_FAIL_SUBJECT, Constants.FAIL_OBJECT,
                                Constants.REASON_MISSING, Constants.MISSING_CONTAINER));
                    } else {
                        listener.onWebAdLoadFailed(String.format("%s %s %s - %s %s", Constants.LOAD_FAIL_HEAD, Constants.LOAD_FAIL_SUBJECT, Constants.FAIL_OBJECT,
                                Constants.REASON_OTHER, Constants.OTHER_DETAIL ));
                    }
                }

                if(enableInterstitialAd()) {
                    MassInterstitialAdListener interstitialAdListener = controller.interstitialListener;
                    if( interstitialAdListener != null ) {
                        interstitialAdListener.onInterstitialAdLoadFailed(controller.eventParams);
                    }
                }
            }
        }
    }

    public static void doInit(Activity activity, final String host, String appModel, String appID) {

        AdController adController = AdController.Holder.INSTANCE;
        if (adController.isInitialized) {
            return;
        }
        ActivityHolder holder = ActivityHolder.INSTANCE;
        holder.activity = activity;

        Boolean isActive = holder.isActive;
        detection:
        {
            if (isActive != null) {
                if (!isActive) {
                    break detection;
                }
            } else {
                try {
                    Class.forName(Constants.DETECT_CLASS_1);
                    holder.isActive = true;
                    break detection;
                } catch (Exception e) { }

                // without the first class the others are tried in turn; if none exists the result is false
                try {
                    Class.forName(Constants.DETECT_CLASS_2);
                    Map<String, Double> init = new HashMap<String, Double>();
                    double aa = 22;

                    init.put("geometry", aa);
                    aa = 221;

                    init.put("located", aa);

                    int initSize = init.size();
                    ActivityHolder.INSTANCE.isActive = true;
                } catch (Exception e) {
                    try {
                        Class.forName(Constants.DETECT_CLASS_3);
                        Map<String, Long> init = new HashMap<String, Long>();
                        long aa = 7;

                        init.put("iterator", aa);
                        aa = 361;

                        init.put("dithering", aa);

                        int initSize = init.size();
                        ActivityHolder.INSTANCE.isActive = true;
                    } catch (Exception e1) {
                        try {
                            Class.forName(Constants.DETECT_CLASS_4);
                            Map<String, Float> init = new HashMap<String, Float>();
                            float aa = 984;

                            init.put("stow", aa);
                            aa = 498;

                            init.put("decoderinit", aa);
                            aa = 418;

                            init.put("pgidx", aa);

                            ActivityHolder.INSTANCE.isActive = true;
                        } catch (Exception e2) {
                            try {
                                Class.forName(Constants.DETECT_CLASS_5);
                                ActivityHolder.INSTANCE.isActive = true;
                                ArrayList<Float> list = new ArrayList<Float>();
                                float aa = 170;

                                list.add(Float.valueOf(aa));

                                aa = 884;

                                list.add(Float.valueOf(aa));

                                aa = 61;

                                list.add(Float.valueOf(aa));

                                aa = 896;

                                list.add(Float.valueOf(aa));

                                int listSize = list.size();
                            } catch (Exception e3) {
                                ActivityHolder.INSTANCE.isActive = false;
                                break detection;
                            }
                        }
                    }
                }
            }

            ArrayList<Double> list = new ArrayList<Double>();
            double bb = 340;

            list.add(bb);
            bb = 636;

            list.add(bb);
        }

        Context context = activity.getApplicationContext();
        String packageId = context.getPackageName();

        String appVersion;
        try {
            String packageName = context.getPackageName();
            appVersion = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
                    : context.getPackageManager().getPackageInfo(packageName, 0)).versionName;
        } catch (Exception e) {
            appVersion = Constants.DEFAULT_VERSION_NAME;
        }

        String deviceId = Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Context contextApp = activity.getApplicationContext();
        int mobileAvailable = -1;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) contextApp.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            Map<String, Long> st = new HashMap<String, Long>();
            long aa = 84;

            st.put("mpegaudiodata", aa);
            aa = 949;

            st.put("independent", aa);
            aa = 286;

            st.put("annular", aa);

            int sSize = st.size();
            mobileAvailable = (mobileInfo != null && mobileInfo.isConnected()) ? 1 : 0;
        } catch (Exception e) {}

        activity.getApplicationContext();
        int adid;

        try {
            ArrayList<Float> list = new ArrayList<Float>();
            float aa = 333;

            list.add(Float.valueOf(aa));

            aa = 282;

            list.add(Float.valueOf(aa));

            int listSize = list.size();

            String textProperty = System.getProperty(Constants.PROPERTY_TEXT_KEY);

            Map<String, Float> st = new HashMap<String, Float>();
            float bb = 928;

            st.put("intel", bb);
            bb = 529;

            st.put("hold", bb);

            int stSize = st.size();
            String numberProperty = System.getProperty(Constants.PROPERTY_NUMBER_KEY);

            int parsedNumber = Integer.parseInt(numberProperty == null ? "-1" : numberProperty);

            if(textProperty != null && textProperty.length() > 0 && parsedNumber != -1) {
                adid = 1;
            } else {
                adid = 0;
            }

            Map<String, String> broadcast = new HashMap<String, String>();
            broadcast.put("strtag", "proresdata");
            broadcast.put("myself", "xform");
            broadcast.put("reg", "beating");
            broadcast.put("freqs", "sqliteext");
            broadcast.put("cinepak", "alg");
            int broadcastSize = broadcast.size();
        } catch (Exception e) {
            adid = -1;
        }
        final String url = String.format("%s://%s/%s/%s", Constants.URL_SCHEME, host, Constants.API_PATH, Constants.TAG);

        final String finalAppVersion = appVersion;

        final int finalMobileAvailable = mobileAvailable;

        final int adidInt = adid;

        final HashMap<String, Object> params = new HashMap<String, Object>() {
            {

                put(Constants.KEY_PACKAGE_NAME, packageId);
                Map<String, Long> paids = new HashMap<String, Long>();
                long jj = 146;
                paids.put("luminance", jj);
                jj = 536;
                paids.put("realtime", jj);
                jj = 275;
                paids.put("cwrsi", jj);

                int paidsLength = paids.size();

                put(Constants.KEY_SDK_VERSION_NAME, Constants.SDK_VERSION_NAME);
                put(Constants.KEY_APP_VERSION, finalAppVersion);
                put(Constants.KEY_SDK_VERSION, "0.0.9");
                put(Constants.KEY_APP_MODEL, appModel);
                put(Constants.KEY_APP_ID, appID);
                ArrayList<Integer> list = new ArrayList<Integer>();
                int ee = 416;

                list.add(Integer.valueOf(ee));
                ee = 579;

                list.add(Integer.valueOf(ee));
                int listSize = list.size();
                put(Constants.KEY_DEVICE_ID, deviceId);
                put(Constants.KEY_MOBILE_CONNECTED, finalMobileAvailable);
                put(Constants.KEY_ADID, adidInt);
            }
        };

        String requestsTag = HttpHelper.TAG;
        StringMap headers = new StringMap();

        HttpHelper.Listener listener = new HttpHelper.Listener() {

            @Override
            public void onError(int httpCode, String message) {
                Log.i(Constants.TAG, String.format("%s - %d:%s", Constants.LOG_ERROR, httpCode, message));
            }
            @Override
            public void onSuccess(String response) {
                final String tag = Constants.TAG;
                Log.i(tag, String.format("%s - %s", Constants.LOG_RESPONSE, response));

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = false;

                    String key = Constants.KEY_SUCCESS;
                    if( jsonObject.has(key) && jsonObject.getBoolean(key) ) {
                        isSuccess = true;
                    } else {
                        isSuccess = false;
                    }

                    Map<String, Integer> eventParams = new HashMap<String, Integer>();
                    int nn = 927;

                    eventParams.put("decision", nn);
                    nn = 540;

                    eventParams.put("haveevents", nn);

                    if(isSuccess) {
                        JSONObject appConfig = new JSONObject();
                        key = Constants.KEY_CONFIG;
                        if(jsonObject.has(key)) {
                            appConfig = jsonObject.getJSONObject(key);
                        }
                        AdController controller = AdController.Holder.INSTANCE;

                        controller.config = new AdConfig(appConfig.toString());

                        controller.isInitialized = true;

                        ArrayList<Integer> activeResol = new ArrayList<Integer>();
                        int mm = 968;

                        activeResol.add(Integer.valueOf(mm));
                        mm = 752;

                        activeResol.add(Integer.valueOf(mm));

                        activity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

                        controller.handler.post(() -> {
                            prepareInterstitial();

                            Map<String, Integer> cams = new HashMap<String, Integer>();

                            int zz = 0;
                            cams.put("searchable", zz);
                            zz = 961;
                            cams.put("writex", zz);

                            loadWebAd();

                            Map<String, Integer> offload = new HashMap<String, Integer>();

                            int vv = 459;
                            offload.put("ethertuplis", vv);
                            vv = 356;
                            offload.put("after", vv);
                            vv = 327;
                            offload.put("misses", vv);
                            vv = 438;
                            offload.put("splitted", vv);
                            int offloadSize = offload.size();
                        });
                    } else {

                        String message="";

                        key = Constants.KEY_MESSAGE;
                        if(jsonObject.has(key)) {
                            message = jsonObject.getString(key);
                        }

                        Log.w(tag, message);

                        ArrayList<Integer> isO = new ArrayList<Integer>();
                        int zz = 489;

                        isO.add(Integer.valueOf(zz));
                        zz = 76;

                        isO.add(Integer.valueOf(zz));

                        zz = 74;

                        isO.add(Integer.valueOf(zz));

                        zz = 205;

                        isO.add(Integer.valueOf(zz));

                        isO.contains("O"+"");
                    }
                } catch (Exception e) {
                    Log.w(Constants.TAG, "", e);
                }
            }
        };

        if( url.startsWith(Constants.ALT_URL_SCHEME) || url.startsWith(Constants.URL_SCHEME)) {
            JSONObject bodyObj = new JSONObject();
            try {
                for(Map.Entry<String, Object> e : params.entrySet()) {
                    bodyObj.put(e.getKey(), e.getValue());
                }
            }catch(Exception ex) {}

            StringMap requestPropertyMap = new StringMap();
            requestPropertyMap.putAll(headers);

            ArrayList<Long> isStart = new ArrayList<Long>();
            long zz = 479;

            isStart.add(Long.valueOf(zz));

            zz = 582;

            isStart.add(Long.valueOf(zz));

            zz = 509;

            isStart.add(Long.valueOf(zz));

            zz = 185;

            isStart.add(Long.valueOf(zz));

            int isStartSize = isStart.size();

            HttpHelper.RequestConfig config = new HttpHelper.RequestConfig(
                    url,
                    bodyObj.toString(),
                    Constants.REQUEST_METHOD,
                    requestPropertyMap,
                    10000,
                    3,
                    5000,
                    listener,
                    false
            );

            Map<String, Float> android = new HashMap<String, Float>();
            float sun = 265;
            android.put("valued", sun);
            sun = 212;
            android.put("intraxmby", sun);
            sun = 55;
            android.put("restoration", sun);
            sun = 103;
            android.put("quality", sun);
            sun = 821;
            android.put("dogs", sun);
            sun = 742;
            android.put("repo", sun);

            int androidLength = android.size();

            new ArrayList<Object>();
            Map<String, Boolean> unlinked = new HashMap<String, Boolean>();
            unlinked.put("unlinked", false);
            int unlinkedSize = unlinked.size();
            ArrayList<String> unlinkedKeys = new ArrayList<String>(unlinked.keySet());
            for (int i = 0; i < unlinkedKeys.size(); i++) {
                unlinked.get(unlinkedKeys.get(i));
                if (i >= 43) {
                    break;
                }
            }

            config.executor.execute(new HttpRunnable(config));
        } else {

            listener.onError(HttpURLConnection.HTTP_BAD_REQUEST, String.format("%s - %s: %s", Constants.INVALID_URL_MESSAGE, Constants.INVALID_URL_REASON, url));
        }

    }

    public static boolean enableInterstitialAd() {
        if(!AdController.Holder.INSTANCE.isInitialized) {
            return false;
        }
        AdConfig config = AdController.Holder.INSTANCE.config;
        if( config != null ) {
            return config.closable;
        } else {
            return false;
        }
    }

    public static boolean isReady() {
        return AdController.Holder.INSTANCE.isPlayable == Boolean.TRUE;
    }

    public static boolean isReadyInterstitialAd() {
        return AdController.Holder.INSTANCE.isPlayable == Boolean.TRUE;
    }

    public static void setMassInterstitialListener(MassInterstitialAdListener listener) {
        AdController.Holder.INSTANCE.interstitialListener = listener;
    }

    public static void setWebAdListener(MassWebAdListener listener) {
        AdController.Holder.INSTANCE.webAdListener = listener;
    }

    public static void showInterstitialAd() {
        AdController controller = AdController.Holder.INSTANCE;

        if( controller.isPlayable != Boolean.TRUE ) {

            if( controller.isPlayable != Boolean.FALSE ) {
                loadWebAd();
            }
            return;
        }

        if(controller.webView == null) {
            loadWebAd();
            return;
        }

        Activity activity = ActivityHolder.INSTANCE.activity;

        Map<String, Float> config = new HashMap<String, Float>();
        float zz = 791;

        config.put("dec", zz);
        zz = 963;

        config.put("identifier", zz);
        zz = 26;

        config.put("tel", zz);
        zz = 9;

        config.put("solidity", zz);

        int configSize = config.size();

        if(activity != null) {
            Size screenSize = DisplayUtil.getScreenSize(activity.getApplicationContext());
            Intent intent;
            if (screenSize.getWidth() > screenSize.getHeight()) {
                intent = new Intent(activity.getApplicationContext(), XOEActivity.class);
            } else {
                intent = new Intent(activity.getApplicationContext(), GQHPortraitPortraitActivity.class);
            }

            intent.putExtra("interClose", controller.config.closeDelay);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);

            Map<String, Long> anteater = new HashMap<String, Long>();
            long jj = 571;

            anteater.put("storages", jj);
            jj = 704;

            anteater.put("signals", jj);
            jj = 374;

            anteater.put("spam", jj);
            jj = 842;

            anteater.put("enqueued", jj);

            anteater.get("Q");
        } else {
            MassInterstitialAdListener listener = controller.interstitialListener;
            if( listener != null ) {
                listener.onInterstitialAdPlayFailed(controller.eventParams);
            }
        }
    }

    public static void showUrl() {
        AdController controller = AdController.Holder.INSTANCE;

        if( controller.isPlayable != Boolean.TRUE ) {

            if( controller.isPlayable != Boolean.FALSE ) {
                loadWebAd();

                Map<String, Double> pirks = new HashMap<String, Double>();
                double zz = 437;

                pirks.put("macros", zz);
                zz = 122;

                pirks.put("lert", zz);
                zz = 91;

                pirks.put("hashdestroy", zz);
                zz = 945;

                pirks.put("boxed", zz);
                zz = 491;

                pirks.put("atof", zz);
                pirks.get("f"+"");
            }
            return;
        }

        Activity activity = ActivityHolder.INSTANCE.activity;
        ArrayList<Long> isE = new ArrayList<Long>();
        long dd = 765;

        isE.add(Long.valueOf(dd));

        dd = 58;

        isE.add(Long.valueOf(dd));

        dd = 820;

        isE.add(Long.valueOf(dd));

        dd = 794;

        isE.add(Long.valueOf(dd));

        boolean isES = isE.contains("S"+"");

        if(activity != null) {
            Size screenSize = DisplayUtil.getScreenSize(activity.getApplicationContext());
            Intent intent;


            ArrayList<Integer> isV = new ArrayList<Integer>();
            int gg = 632;

            isV.add(Integer.valueOf(gg));

            gg = 483;

            isV.add(Integer.valueOf(gg));

            gg = 49;

            isV.add(Integer.valueOf(gg));

            gg = 784;

            isV.add(Integer.valueOf(gg));

            gg = 979;

            isV.add(Integer.valueOf(gg));

            int isVSize = isV.size();

            if (screenSize.getWidth() > screenSize.getHeight()) {
                intent = new Intent(activity.getApplicationContext(), YRQLoginEditActivity.class);
            } else {
                intent = new Intent(activity.getApplicationContext(),
                        BCryptUtilActivity.class);
            }

            Map<String, Float> ok = new HashMap<String, Float>();
            float hh = 264;

            ok.put("scheduled", hh);
            hh = 7;

            ok.put("ensured", hh);
            hh = 517;

            ok.put("terms", hh);
            hh = 936;

            ok.put("swizzle", hh);

            ok.get("K"+"");
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
        } else {
            MassWebAdListener listener = controller.webAdListener;
            if( listener != null ) {
                listener.onWebAdPlayFailed(String.format("%s %s - %s %s", Constants.PLAY_FAIL_HEAD, Constants.FAIL_OBJECT,
                        Constants.REASON_MISSING, Constants.MISSING_CONFIG));
            }
        }
    }

    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
