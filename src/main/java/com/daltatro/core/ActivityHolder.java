package com.daltatro.core;

import android.app.Activity;
import android.content.Context;

/**
 * The game's current Activity, which the web ads start from and float over.
 */
public class ActivityHolder {
    public static final ActivityHolder INSTANCE = new ActivityHolder();
    public Activity activity = null;
    /** Whether a known game engine was found at init; null until checked. */
    public Boolean isActive = null;

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
