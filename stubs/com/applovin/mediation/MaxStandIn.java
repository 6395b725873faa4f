// Stand-in control for the AppLovin MAX stand-ins: ad units whose loads or shows fail, and delivery of every callback on the main looper.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MaxStandIn {
    /** Ad unit ids whose loads answer no fill; a test adds or removes them. */
    public static final Set<String> failLoad = new CopyOnWriteArraySet<>();
    /** Ad unit ids whose shows fail to display; a test adds or removes them. */
    public static final Set<String> failShow = new CopyOnWriteArraySet<>();

    /** MAX's error codes for no fill, a failed display and a show before the ad is ready. */
    public static final int NO_FILL = 204;
    public static final int UNSPECIFIED = -1;
    public static final int FULLSCREEN_AD_NOT_READY = -24;

    private MaxStandIn() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
