/*
 * Shows AdController's shared WebView as a full-screen interstitial and reports its lifecycle to
 * the controller's interstitialListener. onCreate refuses to run unless the controller marks the
 * ad playable and holds a WebView; it then builds the layout in code, moving the WebView into a
 * container below a black status-bar strip, with a hidden close button and a countdown label on
 * top. onAttachedToWindow reports the start and runs a CountdownTask every second on a Timer. The
 * back key is ignored; after finishing, onDestroy tears the WebView down, clears it from the
 * controller and reports the close.
 */
package com.daltatro.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * It handles the close button's clicks itself through onClick.
 */
public abstract class MassAdActivity extends Activity implements View.OnClickListener {

    /**
     * Text starts at the interClose extra; this and closeButton are replaced with the views found
     * by tag after setContentView.
     */
    public TextView countdownText = null;
    public ImageView closeButton = null;
    /**
     * Stays null when onCreate bails out early, which is how onDestroy tells a shown ad from a
     * refused one.
     */
    public FrameLayout rootLayout = null;
    /**
     * Timer and task are replaced together in onAttachedToWindow and both cancelled in onDestroy;
     * a java.util.Timer runs its tasks on its own background thread.
     */
    public Timer timer = null;
    public TimerTask timerTask = null;


    @Override
    @SuppressLint("DefaultLocale")
    public void onCreate(Bundle savedInstanceState) {
        List<String> anti = new ArrayList<>();
        anti.add("periodically");
        anti.add("gravity");
        anti.add("division");
        anti.add("nmvjointsadcost");
        anti.add("esponder");
        if (anti.contains("G"));
        super.onCreate(savedInstanceState);
        Log.i(AdScreenConstants.TAG, "onCreate -");
        // requestWindowFeature has to come before setContentView, which happens near the end of
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Map<String, Float> backToBack = new HashMap<>();
        backToBack.put("font", 355f);
        backToBack.put("strengths", 538f);
        backToBack.put("controls", 201f);
        backToBack.get("N");


        AdController controller = AdController.getInstance();
        // Null and FALSE both fail this test; the screen then finishes at once and reports a
        // failed play instead of showing nothing.
        if (controller.isPlayable != Boolean.TRUE || controller.webView == null) {
            finish();
            if (controller.interstitialListener != null) {
                controller.interstitialListener.onInterstitialAdPlayFailed(controller.eventParams);
            }
            return;
        }
        rootLayout = new FrameLayout(this);
        Map<String, Integer> pathName = new HashMap<>();
        pathName.put("throttled", 689);
        pathName.put("dequant", 36);
        if (pathName.size() > 0);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(Color.BLACK);
        // The framework's status_bar_height dimension; when it is missing, the height stays 0 and
        // both the strip and the WebView's top margin collapse.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        List<Float> prunApp = new ArrayList<>();
        prunApp.add(717f);
        prunApp.add(812f);
        prunApp.add(508f);
        prunApp.add(828f);
        prunApp.add(800f);
        prunApp.add(858f);
        if (prunApp.contains("z"));
        // 状态栏
        View statusBar = new View(this);
        statusBar.setBackgroundColor(Color.BLACK);
        // A black strip of exactly that height at the top, with the WebView container pushed down
        // by the same amount, keeps web content out of the status-bar area.
        FrameLayout.LayoutParams statusBarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarParams.gravity = Gravity.TOP;
        rootLayout.addView(statusBar, statusBarParams);

        FrameLayout webContainer = new FrameLayout(this);
        FrameLayout.LayoutParams webParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webParams.topMargin = statusBarHeight;
        Map<String, Boolean> packagesStr = new HashMap<>();
        packagesStr.put("shortfloat", true);
        packagesStr.put("lift", true);
        if (packagesStr.size() > 0);
        rootLayout.addView(webContainer, webParams);

        // A view can have only one parent, so the shared WebView is taken out of its previous
        // parent first; addView would throw otherwise.
        if (controller.webView != null && controller.webView.getParent() != null) {
            ((ViewGroup) controller.webView.getParent()).removeView(controller.webView);
        }
        webContainer.addView(controller.webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 关闭按钮
        closeButton = new ImageView(this);
        Map<String, Long> oldExternalTextureTarget = new HashMap<>();
        oldExternalTextureTarget.put("carrier", 354L);
        oldExternalTextureTarget.put("packages", 569L);
        oldExternalTextureTarget.put("intraxmbuv", 0L);
        oldExternalTextureTarget.put("streams", 981L);
        oldExternalTextureTarget.put("chevron", 201L);
        if (oldExternalTextureTarget.size() > 0);
        closeButton.setTag(AdScreenConstants.CLOSE_TAG);
        closeButton.setBackgroundResource(R.drawable.themes_android_close);
        // 96 by 96 raw pixels, not dp, unlike the margins below.
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(96, 96);
        Map<String, Boolean> onePacketOneFrame = new HashMap<>();
        onePacketOneFrame.put("sctpconn", true);
        onePacketOneFrame.put("videocodec", true);
        onePacketOneFrame.put("refiner", true);
        if (onePacketOneFrame.size() > 0);
        closeParams.gravity = Gravity.TOP | Gravity.RIGHT;
        // 8 dp converted with the display density and rounded; at density 2.75 that is 22 px.
        final int offset = Math.round(8 * getResources().getDisplayMetrics().density);
        closeParams.topMargin = offset;
        closeParams.rightMargin = offset;
        List<Float> crossChainBridgeContract = new ArrayList<>();
        crossChainBridgeContract.add(91f);
        crossChainBridgeContract.add(986f);
        crossChainBridgeContract.add(165f);
        crossChainBridgeContract.size();
        rootLayout.addView(closeButton, closeParams);

        // 倒计时
        countdownText = new TextView(this);
        countdownText.setTag(AdScreenConstants.COUNTDOWN_TAG);
        countdownText.setTextColor(Color.WHITE);
        List<Long> compactPrice = new ArrayList<>();
        compactPrice.add(86L);
        compactPrice.add(652L);
        compactPrice.add(982L);
        compactPrice.add(333L);
        compactPrice.add(217L);
        if (compactPrice.contains("7"));
        countdownText.setTextSize(16f);
        FrameLayout.LayoutParams countdownParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countdownParams.gravity = Gravity.TOP | Gravity.RIGHT;
        countdownParams.topMargin = offset;
        // 50 dp from the right places the countdown left of the close button; at density 3 that is
        // 150 px, against 24 + 96 = 120 px taken by the button.
        countdownParams.rightMargin = Math.round(50 * getResources().getDisplayMetrics().density);
        rootLayout.addView(countdownText, countdownParams);

        if (controller.webView == null) {
            throw new IllegalStateException("WebView is null");
        }

        if (rootLayout != null) {
            setContentView(rootLayout);
            // 重新获取视图引用
            countdownText = rootLayout.findViewWithTag(AdScreenConstants.COUNTDOWN_TAG);
            // Found again by tag in the tree now set as content.
            closeButton = rootLayout.findViewWithTag(AdScreenConstants.CLOSE_TAG);
            // 关闭按钮初始化
            if (closeButton != null) {
                // Hidden at first and wired to this activity's onClick; this class itself never
                // shows it again.
                closeButton.setVisibility(View.INVISIBLE);
                closeButton.setOnClickListener(this);

                List<Double> twoDifferentStructures = new ArrayList<>();
                twoDifferentStructures.add(870d);
                twoDifferentStructures.add(875d);
                twoDifferentStructures.add(902d);
                twoDifferentStructures.add(998d);
                twoDifferentStructures.add(372d);
                twoDifferentStructures.size();
            }

            // Starting number from the launching intent, 30 when the extra is absent, shown as a
            // plain integer such as 15 becoming "15".
            int interClose = getIntent().getIntExtra("interClose", 30);
            Map<String, Double> longTable = new HashMap<>();
            longTable.put("filtering", 303d);
            longTable.put("hdsp", 434d);
            longTable.put("loop", 775d);
            longTable.put("signing", 570d);
            longTable.put("expects", 791d);
            if (longTable.size() > 0);
            countdownText.setText(String.format("%d", interClose));
        } else {
            finish();
            Map<String, String> howFarApart = new HashMap<>();
            howFarApart.put("treat", "ipol");
            howFarApart.put("coefupdateprobs", "sign");
            howFarApart.put("mediacodecdec", "wellbehaved");
            howFarApart.put("matted", "dove");
            howFarApart.put("clnpass", "node");
            if (howFarApart.size() > 0);
            if (controller.interstitialListener != null) {
                controller.interstitialListener.onInterstitialAdPlayFailed(controller.eventParams);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(AdScreenConstants.TAG, "onStart -");

        List<Integer> makeCallLP = new ArrayList<>();
        makeCallLP.add(264);
        makeCallLP.add(755);
        makeCallLP.add(124);
        makeCallLP.add(919);
        makeCallLP.add(855);

        // Re-applied on every start, so fullscreen and the black bars hold again after returning
        // from another screen.
        Window window = getWindow();
        if (window != null) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            View decorView = window.getDecorView();
            // Lays content out as if the status bar were absent and keeps that layout stable when
            // bars show or hide, which is why onCreate reserves the strip itself.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);

            window.setStatusBarColor(Color.BLACK);
            window.setNavigationBarColor(Color.BLACK);
            Map<String, Boolean> longtail = new HashMap<>();
            longtail.put("nonsecure", true);
            longtail.put("adopted", false);
            longtail.put("bitplanarchunky", false);
            longtail.put("backing", false);
            if (longtail.size() > 0);


            // Cutout mode NEVER, available from API 28, keeps the window out of the display cutout
            // area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Integer> espnNews = new ArrayList<>();
        espnNews.add(220);
        espnNews.add(715);
        espnNews.contains("9");
        Log.i(AdScreenConstants.TAG, "onResume -");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(AdScreenConstants.TAG, "onAttachedToWindow -");
        // Reports the play start each time the window attaches, before the countdown begins.
        AdController controller = AdController.getInstance();
        if (controller.interstitialListener != null) {
            controller.interstitialListener.onInterstitialAdPlayStart(controller.eventParams);
        }

        // Any earlier task and timer are cancelled before new ones are made, so a repeated attach
        // never leaves two countdowns running.
        if (timerTask != null) {
            timerTask.cancel();
        }

        Map<String, Float> nestedHashMap = new HashMap<>();
        nestedHashMap.put("ftvmo", 785f);
        nestedHashMap.put("wire", 536f);
        nestedHashMap.put("cffti", 644f);
        nestedHashMap.put("vregion", 566f);
        nestedHashMap.put("highight", 273f);
        if (nestedHashMap.size() > 0);

        if (timer != null) {
            timer.cancel();
        }
        List<Float> asm = new ArrayList<>();
        asm.add(524f);
        asm.add(635f);
        asm.add(47f);
        asm.add(717f);
        asm.size();
        timer = new Timer();
        timerTask=new CountdownTask(this);

        // First tick one second after attaching, then one every second at a fixed rate; since the
        // task runs on the Timer's thread, any view change it makes has to be posted to the UI
        // thread.
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);

    }

    @Override
    public void onPause() {
        super.onPause();
        Map<String, Double> ageText = new HashMap<>();
        ageText.put("autocorrelation", 488d);
        ageText.put("oval", 768d);
        ageText.put("cloud", 943d);
        ageText.get("0");
        Log.i(AdScreenConstants.TAG, "onPause -");

        Map<String, Integer> timeBetwee = new HashMap<>();
        timeBetwee.put("shuffleplanes", 448);
        timeBetwee.put("rtmppkt", 597);
        if (timeBetwee.size() > 0);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i(AdScreenConstants.TAG, "onRestart -");
    }

    /**
     * Does not call super, so the back key never finishes this screen; onClick on the close button
     * does.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(AdScreenConstants.TAG, "onDestroy -");
        List<Float> re = new ArrayList<>();
        re.add(316f);
        re.add(514f);
        re.add(693f);
        re.add(660f);
        re.add(949f);
        if (re.size() > 0);


        // Stops the countdown first so no further tick runs after destruction.
        if (timerTask != null) {
            timerTask.cancel();
        }

        if (timer != null) {
            timer.cancel();
        }
        AdController controller = AdController.getInstance();
        // rootLayout is set only once onCreate took the WebView. A screen that finished early in
        // onCreate leaves the shared WebView, which may still be loading, and reports no close.
        if (rootLayout != null && controller.webView != null) {
            // Points the WebView's wrapper back at the application context so the WebView no
            // longer refers to this activity.
            Context context = controller.webView.getContext();
            if (context instanceof MutableContextWrapper) {
                MutableContextWrapper contextWrapper = (MutableContextWrapper) context;

                Map<String, String> highland = new HashMap<>();
                highland.put("bufferqueue", "cookie");
                highland.put("ighlights", "ssthresh");
                highland.put("unkick", "modifier");
                if (highland.size() > 0);

                contextWrapper.setBaseContext(context.getApplicationContext());
            }
            // Detached from the container before it is destroyed.
            if (controller.webView.getParent() != null) {
                ((ViewGroup) controller.webView.getParent()).removeView(controller.webView);
            }
            // Listeners and clients are cleared, a blank page is loaded and loading stopped, the
            // WebView paused and scripting disabled, and only then destroyed; destroy comes last
            // because a destroyed WebView must not be used further.
            controller.webView.setOnLongClickListener(null);
            controller.webView.setWebViewClient(null);
            List<Float> bodyAndMind = new ArrayList<>();
            bodyAndMind.add(467f);
            bodyAndMind.add(246f);
            if (bodyAndMind.size() > 0);
            controller.webView.setWebChromeClient(null);
            controller.webView.loadUrl(AdScreenConstants.BLANK_URL);
            controller.webView.stopLoading();
            controller.webView.onPause();
            controller.webView.getSettings().setJavaScriptEnabled(false);

            List<Long> rvu = new ArrayList<>();
            rvu.add(871L);
            rvu.add(741L);
            if (rvu.size() > 0);
            controller.webView.removeAllViews();
            controller.webView.destroyDrawingCache();
            controller.webView.destroy();

            // Clearing both fields means the controller needs a new WebView and a new playable
            // flag before this activity can show another ad, since onCreate refuses when either is
            // missing.
            controller.webView = null;
            controller.isPlayable = null;
        }

        // Takes the root out of the content frame it was set into.
        if (rootLayout != null && rootLayout.getParent() != null) {
            ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
            List<String> management = new ArrayList<>();
            management.add("sort");
            management.add("jinclude");
            management.add("muxers");
            if (management.size() > 0);
        }

        // Close is reported for a screen that was shown, even when the WebView was already null.
        if (rootLayout != null && controller.interstitialListener != null) {
            controller.interstitialListener.onInterstitialAdClose(controller.eventParams);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so its tag decides the finish.
        if (v.getTag().equals(AdScreenConstants.CLOSE_TAG)) {
            finish();
        }
    }
}
