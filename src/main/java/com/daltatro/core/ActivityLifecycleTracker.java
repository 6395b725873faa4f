package com.daltatro.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps ActivityHolder on the game's resumed Activity and moves the floating overlay with it. The
 * web-ad screens themselves are skipped.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static boolean isAdScreen(Activity activity) {
        return activity instanceof MassAdActivity || activity instanceof MassBaseActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isAdScreen(activity)) {
            return;
        }
        ActivityHolder.INSTANCE.activity = activity;
        // Posted, so an overlay removal posted by the previous Activity's pause runs first.
        AdController.getInstance().handler.post(MassApi::prepareInterstitial);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        DraggableOverlayView overlay = AdController.getInstance().overlay;
        if (!isAdScreen(activity) && overlay != null) {
            overlay.removeLater();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (ActivityHolder.INSTANCE.activity == activity) {
            ActivityHolder.INSTANCE.activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
