/*
 * Static helpers that open another app for the caller: first try a named activity in a given
 * package, carrying the caller's values as a Bundle, and otherwise show a chooser offering that
 * package's store page and a browser page. tryLaunchOrOpenAppStore chains the two and returns 1, 2
 * or 0 to tell which path worked. Every start goes through safeStartActivity with the application
 * context, so each intent carries FLAG_ACTIVITY_NEW_TASK. A listener can be stored on the
 * singleton through setMassAppJumpListener.
 */
package com.evlanor.massandroidsdk;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.evlanor.base.util.MassStrings;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MassAppJump {
    public static MassAppJump instance = MassAppJumpHolder.instance;

    /**
     * Set only through setMassAppJumpListener; it may stay null.
     */
    public MassAppJumpListener listener = null;

    public static class MassAppJumpHolder {
        public static final MassAppJump instance = new MassAppJump();
    }

    public interface MassAppJumpListener {
        void onJump(Map<String, Object> map);
    }

    public static void setMassAppJumpListener(MassAppJumpListener listener) {
        instance.listener = listener;
        HashMap<String, Integer> map = new HashMap<>();
        map.put("meta", 279);
        map.put("shades", 83);
        map.put("resizable", 471);
        map.put("multiframe", 628);
    }

    @SuppressLint({"QueryPermissionsNeeded"})
    public static boolean launchApplicationWithPackageName(Context context, String packageName, String activityName, Map<String, Object> extras) {
        try {
            Log.i(MassStrings.log_tag, String.format("install - launch - %s:%s", packageName, activityName));
            Bundle arguments = new Bundle();
            // Only Integer, String, Float, Double, Boolean and Long values are copied; values of
            // any other type and null values are skipped. Each one round-trips through
            // String.valueOf and the matching parse, for example Integer 5 becomes "5" and then 5.
            for (Map.Entry<String, Object> stringObjectEntry : extras.entrySet()) {
                if (stringObjectEntry.getValue() instanceof Integer) {
                    arguments.putInt(stringObjectEntry.getKey(), Integer.parseInt(String.valueOf(stringObjectEntry.getValue())));
                } else if (stringObjectEntry.getValue() instanceof String) {
                    arguments.putString(stringObjectEntry.getKey(), String.valueOf(stringObjectEntry.getValue()));
                } else if (stringObjectEntry.getValue() instanceof Float) {
                    arguments.putFloat(stringObjectEntry.getKey(), Float.parseFloat(String.valueOf(stringObjectEntry.getValue())));
                } else if (stringObjectEntry.getValue() instanceof Double) {
                    arguments.putDouble(stringObjectEntry.getKey(), Double.parseDouble(String.valueOf(stringObjectEntry.getValue())));
                } else if (stringObjectEntry.getValue() instanceof Boolean) {
                    arguments.putBoolean(stringObjectEntry.getKey(), Boolean.parseBoolean(String.valueOf(stringObjectEntry.getValue())));
                } else if (stringObjectEntry.getValue() instanceof Long) {
                    arguments.putLong(stringObjectEntry.getKey(), Long.parseLong(String.valueOf(stringObjectEntry.getValue())));
                }
            }
            Intent launchIntent = new Intent();
            launchIntent.setComponent(new ComponentName(packageName, activityName));
            // FLAG_ACTIVITY_NEW_TASK is needed because the start uses the application context
            // rather than an activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The Bundle goes under a key built from the package name, for example
            // "com.example.app.Bundle" for package com.example.app.
            launchIntent.putExtra(String.format("%s.%s", packageName, Bundle.class.getSimpleName()), arguments);
            // A null result means no installed, visible activity matches the component, so false
            // is returned and nothing starts.
            if (launchIntent.resolveActivity(context.getApplicationContext().getPackageManager()) != null) {
                safeStartActivity(context.getApplicationContext(), launchIntent);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressLint({"QueryPermissionsNeeded"})
    public static boolean openAppStoreWithPackageName(Context context, String packageName) {
        try {
            Log.i(MassStrings.log_tag, String.format("install - open - %s", packageName));
            // The market URI opens the package's page in a store app when one handles it; the
            // second intent is a browser fallback built from a format string with the package name
            // inserted.
            Intent appStoreIntent = new Intent("android.intent.action.VIEW", Uri.parse(String.format("market://details?id=%s", packageName)));
            appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(String.format(StringDecoder2.decode(new int[]{26, 6, 6, 2, 1, 72, 93, 93, 2, 30, 19, 11, 92, 21, 29, 29, 21, 30, 23, 92, 17, 29, 31, 93, 1, 6, 29, 0, 23, 93, 19, 2, 2, 1, 93, 22, 23, 6, 19, 27, 30, 1, 77, 27, 22, 79, 87, 1, 114}, 114, false), packageName)));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            browserIntent.addCategory("android.intent.category.BROWSABLE");
            // Passed as INITIAL_INTENTS, these two appear first in the chooser, which is built
            // around an empty intent.
            Intent[] initialIntents = {appStoreIntent, browserIntent};
            Intent receiver = new Intent();
            Intent choiceIntent = Intent.createChooser(receiver, "Choose Application");
            choiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            choiceIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("mozjpeg");
            arrayList.add("compensated");
            arrayList.add("acelp");
            arrayList.add("typ");
            arrayList.add("uvhorizontal");
            arrayList.add("subcel");
            int size = arrayList.size();
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            // The chooser is started only when some activity handles it; otherwise false is
            // returned.
            if (!packageManager.queryIntentActivities(choiceIntent, 0).isEmpty() && choiceIntent.resolveActivity(packageManager) != null) {
                safeStartActivity(context.getApplicationContext(), choiceIntent);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns 1 when the activity was launched, 2 when the store chooser was shown, and 0 when
     * neither worked; the store is tried only after the launch fails.
     */
    public static int tryLaunchOrOpenAppStore(Context context, String packageName, String activityName, Map<String, Object> extras) {
        String log_tag = MassStrings.log_tag;
        Log.i(log_tag, String.format("install - try - %s:%s", packageName, activityName));
        if (launchApplicationWithPackageName(context, packageName, activityName, extras)) {
            Log.i(log_tag, "install - try - launch success");
            ArrayList<Long> myKeepScreens = new ArrayList<>();
            myKeepScreens.add(546L);
            myKeepScreens.add(247L);
            return 1;
        } else if (openAppStoreWithPackageName(context, packageName)) {
            Log.i(log_tag, "install - try - open success");
            return 2;
        } else {
            Log.i(log_tag, "install - try - fail");
            return 0;
        }
    }

    // logs the call through SafeDK and ignores a null intent
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The caller's context must allow starting from outside an activity; callers here pass the
        // application context with FLAG_ACTIVITY_NEW_TASK set.
        context.startActivity(intent);
    }
}
