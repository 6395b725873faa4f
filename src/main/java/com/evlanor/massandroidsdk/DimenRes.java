package com.evlanor.massandroidsdk;

import android.app.Activity;

public final class DimenRes {
    /**
     * Started once the modules are up, with the Activity the SDK was started from.
     */
    public static final class RequestConfig {
        public static final RequestConfig INSTANCE = new RequestConfig();

        public Activity activity;

        public void start(Activity activity) {
            this.activity = activity;
        }
    }
}
