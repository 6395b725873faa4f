/*
 * Plays a web ad that AdController has already loaded. onCreate checks that the controller marks
 * it playable and holds a WebView and container, moves the container into this Activity and sets
 * the countdown text to the configured close delay. Once the window is attached, a Timer runs
 * CountdownTask each second until the close button appears, and the back key does nothing.
 * onDestroy stops the timer, detaches and tears down the shared WebView, clears the playable flag,
 * and reports the close, plus the reward when the button was used.
 */
package com.daltatro.core;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Timer;

/**
 * Rewarded web-ad screen: shows the preloaded page in AdController's container, counts the close
 * delay down, then lets the player close it for the reward.
 */
public class MassBaseActivity extends Activity implements View.OnClickListener {
    /**
     * Passed to onReward when the player leaves through the close button.
     */
    public static final String REWARD_TYPE = "web_ad";

    public TextView countdownText = null;
    public View closeButton = null;
    /**
     * Kept so a repeated attach can replace the schedule and onDestroy can stop it.
     */
    public Timer timer = null;
    /**
     * Set only in onClick and read in onDestroy to decide whether onReward follows onWebAdClose.
     */
    public boolean rewarded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdController controller = AdController.getInstance();
        // isPlayable is a Boolean compared by reference with Boolean.TRUE, so null and false both
        // fail; after an earlier onDestroy sets it to null, a relaunch finishes at once.
        if (controller.isPlayable != Boolean.TRUE || controller.webView == null || controller.container == null) {
            finish();
            if (controller.webAdListener != null) {
                controller.webAdListener.onWebAdPlayFailed(String.format("%s %s - %s %s", Constants.PLAY_FAIL_HEAD, Constants.FAIL_OBJECT,
                        Constants.REASON_MISSING, Constants.MISSING_CONTAINER));
            }
            // countdownText stays null on this path, which onAttachedToWindow and onDestroy use to
            // skip their work.
            return;
        }
        // A View can have only one parent, so the container is detached from any earlier screen
        // before setContentView.
        if (controller.container.getParent() != null) {
            ((ViewGroup) controller.container.getParent()).removeView(controller.container);
        }
        setContentView(controller.container);
        // Both views are looked up by tag inside the container, so its layout has to carry both
        // tags.
        countdownText = controller.container.findViewWithTag(Constants.TIMER_TAG);
        closeButton = controller.container.findViewWithTag(Constants.CLOSE_BUTTON_TAG);
        closeButton.setVisibility(View.INVISIBLE);
        closeButton.setOnClickListener(this);
        countdownText.setVisibility(View.VISIBLE);
        // CountdownTask parses this text, so a closeDelay of 5 shows the close button on the fifth
        // tick, about five seconds after attach.
        countdownText.setText(String.valueOf(controller.config.closeDelay));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdController controller = AdController.getInstance();
        // Null only when onCreate returned early, so no start callback or timer runs then.
        if (countdownText == null) {
            return;
        }
        if (controller.webAdListener != null) {
            controller.webAdListener.onWebAdPlayStart();
        }
        // Any earlier Timer is cancelled so only one countdown lowers the text.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // First tick after one second, then every second at a fixed rate.
        timer.scheduleAtFixedRate(new CountdownTask(this, countdownText, closeButton), 1000, 1000);
    }

    /**
     * Left empty, so the back key never closes the ad.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        // The close button shows only after the countdown, so closing earns the reward.
        rewarded = true;
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped first so no further tick touches views of a finished Activity.
        if (timer != null) {
            timer.cancel();
        }
        AdController controller = AdController.getInstance();
        if (countdownText == null) {
            return;
        }
        if (controller.container.getParent() != null) {
            ((ViewGroup) controller.container.getParent()).removeView(controller.container);
        }
        if (controller.webView != null) {
            Context context = controller.webView.getContext();
            // The WebView's base context is pointed back at the application context, so the shared
            // WebView no longer refers to this Activity.
            if (context instanceof MutableContextWrapper) {
                ((MutableContextWrapper) context).setBaseContext(context.getApplicationContext());
            }
            if (controller.webView.getParent() != null) {
                ((ViewGroup) controller.webView.getParent()).removeView(controller.webView);
            }
            // Clients are cleared and the blank URL loaded before destroy(), which comes last
            // because the WebView cannot be used after it.
            controller.webView.setWebViewClient(null);
            controller.webView.setWebChromeClient(null);
            controller.webView.loadUrl(AdScreenConstants.BLANK_URL);
            controller.webView.stopLoading();
            controller.webView.onPause();
            controller.webView.getSettings().setJavaScriptEnabled(false);
            controller.webView.removeAllViews();
            controller.webView.destroy();
            controller.webView = null;
            // Reset to null, so onCreate refuses to play until the controller marks a new ad
            // playable.
            controller.isPlayable = null;
        }
        if (controller.webAdListener != null) {
            controller.webAdListener.onWebAdClose();
            // onWebAdClose is always reported first; onReward follows only after a button close.
            if (rewarded) {
                controller.webAdListener.onReward(REWARD_TYPE);
            }
        }
    }
}
