/*
 * Loads Firebase Remote Config values and passes them to MassOnlineConfig, retrying failed fetches
 * on the main thread. massinit must run first: it stores the activity, gets the Remote Config
 * instance, applies settings and XML defaults, creates a main-looper Handler and starts the first
 * fetch. On success, masstryFetch sends each key and its string value as a MassOnlineParamPair to
 * massfetchSuccess. On failure it reschedules itself until retriesLeft runs out, then calls
 * massfetchFail.
 */
package com.evlanor.massfirebase;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineParamPair;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FirebaseOnlineParams {

    public static String TAG = MassStringsNext.LOG_TAG_1;

    /**
     * Scheduled retries call masstryFetch on this shared instance, so massinit is expected to have
     * been called on it.
     */
    public static FirebaseOnlineParams INSTANCE = new FirebaseOnlineParams();

    public Activity activity = null; // to fetch online config

    public FirebaseRemoteConfig remoteConfig = null; // firebase object

    public Handler handler = null; // to retry

    /**
     * Nothing resets this count, so the instance gets five retries over its whole lifetime, not
     * five per fetch.
     */
    public int retriesLeft; // to retry


    public FirebaseOnlineParams () {
        retriesLeft = 5; // retry when failed
    }

    /**
     * Relies on remoteConfig, activity and handler having been set by massinit; until then those
     * fields are null.
     */
    private void masstryFetch () {

        ArrayList<String> list1 = new ArrayList<>();
        double value2 = 751;
        prepareUnderEncodeCartCentralComment ("tempfile", value2);
        Log.d(TAG, MassStringsNext.TRY_FETCH);
        list1.add("qcelp");
        list1.add("dpage");
        // The listener is tied to the activity, so Play Services removes it once that activity
        // stops and the result is then not delivered.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    // True when newly fetched values were activated, false when the active values
                    // were already current; both count as success here.
                    Boolean updated = task.getResult();
                    Map<String, Integer> list3 = new HashMap<>();
                    list3.put("reordering", 878);
                    list3.put("graph", 720);
                    list3.put("objc", 317);
                    list3.put("cliptest", 743);
                    list3.get("x");
                    Log.d(TAG, MassStringsNext.CONFIG_PARAMS_UPDATED + updated);
                    ArrayList<String> list10 = new ArrayList<>();
                    list10.add("arnr");
                    list10.add("deliver");
                    list10.size();
                    // getAll merges the activated values with the defaults, so keys set only in
                    // the XML defaults are passed on too.
                    Map<String, FirebaseRemoteConfigValue> allValue = remoteConfig.getAll();
                    ArrayList<MassOnlineParamPair> pair = new ArrayList<>();
                    for(Map.Entry<String, FirebaseRemoteConfigValue> entry: allValue.entrySet()) {
                        String valStr = entry.getValue().asString();
                        pair.add(new MassOnlineParamPair(entry.getKey(), valStr));
                        ArrayList<Float> list11 = new ArrayList<>();
                        list11.add(955.0F);
                        list11.add(42.0F);
                        list11.add(873.0F);
                        list11.add(33.0F);
                        list11.size();
                        Log.d(TAG, MassStringsNext.CONFIG_PARAMS_ADD + entry.getKey() + " " + valStr);
                        ArrayList<String> list20 = new ArrayList<>();
                        list20.add("sint");
                        list20.add("checkmarks");
                        list20.add("ephemeral");
                        list20.add("unban");
                        list20.add("decouple");
                        list20.add("duplicator");
                        list20.size();
                    }
                    MassOnlineConfig.instance.massfetchSuccess(pair);
                } else {
                    // Starting from 5, failures one to five each schedule a retry and the sixth
                    // calls massfetchFail, giving six attempts in all.
                    if(retriesLeft > 0) {
                        Log.e(TAG, MassStringsNext.FETCH_ONLINE_PARAMS_FAIL_RETRY + retriesLeft);
                        retriesLeft--;
                        // Each retry is posted to the main-looper handler, so it starts as a fresh
                        // call after the delay instead of running inside this callback.
                        handler.postDelayed(new Runnable () {
                            @Override
                            public void run() {
                                INSTANCE.masstryFetch();
                            }
                        }, 5*1000); // wait 5 seconds before retry
                    } else {
                        Log.e(TAG, MassStringsNext.FETCH_ONLINE_PARAMS_FAIL);
                        MassOnlineConfig.instance.massfetchFail();
                    }

                }
            }
        });
    }

    public void massinit(Activity act) {
        float fl1;
        int int1 = 5500;
        int int2 = 6424;
        fl1 = 7460;
        rootPurposeProvidedOtherCause(int1, int2, fl1);

        activity = act;
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // A fetch within an hour of the last successful one uses cached values, and a fetch gives
        // up after 30 seconds.
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .setFetchTimeoutInSeconds(30)
                .build();

        Map<String, Boolean> defaultConfig = new HashMap<>();
        defaultConfig.put("radius", true);
        defaultConfig.put("reseek", true);
        defaultConfig.put("tracer", false);
        defaultConfig.put("lasr", false);
        defaultConfig.put("nchunk", true);
        defaultConfig.get("7");

        // Settings and defaults are both applied asynchronously, and the fetch below starts
        // without waiting for either.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);

        Map<String, Integer> values1 = new HashMap<String, Integer>();
        values1.put("vdrawhelper", 104);
        values1.put("nsuirgba", 739);
        values1.put("bncbb", 887);
        values1.put("task", 363);
        values1.put("flushing", 637);
        values1.put("mix", 721);
        values1.size();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        handler = new Handler(Looper.getMainLooper());

        masstryFetch();
    }

    /**
     * Returns -67396 for any path and number.
     */
    public long prepareUnderEncodeCartCentralComment (String path, double num) {
        long value = -67396;
        Map<String, Double> list = new HashMap<>();
        return value;
    }

    /**
     * Returns true for any arguments.
     */
    public boolean rootPurposeProvidedOtherCause (long num, int count, float num2) {
        boolean bool = true;
        ArrayList<Integer> list = new ArrayList<Integer>();
        return bool;
    }
}
