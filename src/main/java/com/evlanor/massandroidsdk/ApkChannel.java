package com.evlanor.massandroidsdk;

import android.content.Context;

import java.io.File;

public final class ApkChannel {
    /**
     * The channel written into the signing block of the installed APK, or null when there is none.
     */
    public static String readChannel(Context context) {
        return ChannelReader.readChannel(new File(context.getApplicationInfo().sourceDir));
    }
}
