/*
 * Provides one static helper that asks a Context's WindowManager for the default display's real
 * metrics and returns width and height in pixels as a Size.
 */
package com.daltatro.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowManager;

public class DisplayUtil {
    /** The full display in px, system bars included. */
    public static Size getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics fills the object passed in, so an empty DisplayMetrics is created first.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
}
