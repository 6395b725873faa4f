// Stand-in for the Adjust SDK's entry point: starts from a config, delivers the attribution it holds and records what the app tracks.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Adjust {
    /** The attribution the backend holds for this install: organic unless the game or a test sets another before onCreate. */
    public static AdjustAttribution heldAttribution = AdjustAttribution.organic();
    /** How long the backend takes to answer with the attribution. */
    public static long attributionDelayMillis = 0;
    /** Events and third-party sharing the app has sent, in order. */
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    public static final List<AdjustThirdPartySharing> thirdPartySharings = new ArrayList<>();
    public static AdjustConfig config;
    public static boolean resumed;

    private static AdjustAttribution attribution;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        final AdjustAttribution held = heldAttribution;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (held.adid == null) {
                held.adid = UUID.randomUUID().toString().replace("-", "");
            }
            attribution = held;
            if (adjustConfig.onAttributionChangedListener != null) {
                adjustConfig.onAttributionChangedListener.onAttributionChanged(held);
            }
        }, attributionDelayMillis);
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    /** Null until the backend's attribution has arrived. */
    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing thirdPartySharing) {
        thirdPartySharings.add(thirdPartySharing);
    }
}
