package com.evlanor.massandroidsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the SDK's current Activity in step with the one the game shows: a created or resumed
 * Activity becomes the current one and is handed to the modules.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        MassAndroidSDK.masstoggleActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MassAndroidSDK.masstoggleActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
