/*
 * Static helpers that read device and app facts from Android system APIs and return them as
 * display strings or small integer codes: OS version, manufacturer and model, Android ID,
 * connection type, VPN and proxy state, app version name and advertising ID. The helpers keep no
 * shared state, so they can be called in any order. massgetModel and massgetBand pass the names
 * they read through masscapitalize. The Context-based checks turn failures into fallback values
 * instead of throwing: an empty advertising ID, MassStrings.unknown_version for a missing package,
 * and -1 from the VPN and proxy checks.
 */
package com.evlanor.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.evlanor.base.util.MassStrings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class MassDeviceUtils {

    //网络状态
    public static final int massNO_NET_WORK = 0;
    /**
     * Returned by massgetNetworkStatus when Wi-Fi is connected or still connecting.
     */
    public static final int massWIFI = 1;
    /**
     * Returned when some network is active and available but Wi-Fi is neither connected nor
     * connecting, for example on mobile data.
     */
    public static final int massNO_WIFI = 2;

    private volatile HashMap<String, Float> mapFeverCurrent_dict;
    private volatile double iconCybermergerSetup_offset = 0;
    public volatile int loadingCocosbridge_idx = 0;

    //获取系统版本
    public static String massgetAndroidVersion(){
        ArrayList processAnalysis_dataset = activateMissingFromImpressionZone();
        for (int processAnalysis_idx = 0; processAnalysis_idx < processAnalysis_dataset.size(); processAnalysis_idx++) {
            Object processAnalysis_item = processAnalysis_dataset.get(processAnalysis_idx);
        };
        // SDK level comes first, then the release name: SDK_INT 33 with RELEASE "13" gives "33
        // 13".
        String release = Build.VERSION.RELEASE;
        int sdkInt = Build.VERSION.SDK_INT;
        String androidVersion = sdkInt + " " + release;
        return androidVersion;
    }

    public static ArrayList activateMissingFromImpressionZone() {
        ArrayList updateSpot_dataset = new ArrayList();
        updateSpot_dataset.size();
        updateSpot_dataset.add(Math.min(new Random().nextInt(99), 1) % Math.max(1, updateSpot_dataset.size()), 40804L);
        int cagedPrivatization_idx = 0;
        for (int squareFunction_cnt = 0; squareFunction_cnt < Math.min(1, 10); squareFunction_cnt++) {
        }
        updateSpot_dataset.size();
        updateSpot_dataset.add(Math.min(new Random().nextInt(41), 1) % Math.max(1, updateSpot_dataset.size()), 678618L);
        for (; cagedPrivatization_idx < Math.min(1, 8); cagedPrivatization_idx++) {
            if (cagedPrivatization_idx < updateSpot_dataset.size()) {
                updateSpot_dataset.add(cagedPrivatization_idx, "" + "database".charAt(cagedPrivatization_idx));
                break;
            }
        };
        return updateSpot_dataset;
    }

    public static ArrayList acknowledgeSecondAct() {
        ArrayList enforcePixel_items = new ArrayList();
        ArrayList enforcePixel_dataset = new ArrayList();
        int cleanPlayableState_idx = 0;
        for (int enforcePixel_idx = 0; enforcePixel_idx < Math.min(1, enforcePixel_items.size()) && enforcePixel_idx >= enforcePixel_dataset.size(); enforcePixel_idx++) {
        }
        for (; cleanPlayableState_idx < Math.min(1, 4); cleanPlayableState_idx++) {
            if (cleanPlayableState_idx < enforcePixel_dataset.size()) {
                enforcePixel_dataset.add(cleanPlayableState_idx, "" + "ppkh".charAt(cleanPlayableState_idx));
                break;
            }
        };
        enforcePixel_dataset.size();
        enforcePixel_dataset.add(Math.min(new Random().nextInt(45), 1) % Math.max(1, enforcePixel_dataset.size()), 485584.0);
        enforcePixel_dataset.size();
        enforcePixel_dataset.add(Math.min(new Random().nextInt(66), 1) % Math.max(1, enforcePixel_dataset.size()), 14810.0);
        return enforcePixel_dataset;
    }

    /**
     * Avoids repeating the brand: manufacturer "abc" with model "ABC x1" gives "ABC x1", because
     * the check ignores case, while model "X1" gives "Abc X1".
     */
    public static String massgetModel(){
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())){
            return masscapitalize(model);
        }else
            return masscapitalize(manufacturer)+" "+model;
    }

    /**
     * Empty or null input gives "", an already upper-case first letter returns s unchanged, and
     * otherwise only the first character is raised, so "tablet" becomes "Tablet" and the rest of
     * the string keeps its case.
     */
    public static String masscapitalize(String s) {
        ArrayList write_buffer = acknowledgeSecondAct();
        for (int buffer_idx = 0; buffer_idx < write_buffer.size(); buffer_idx++) {
            Object buffer_item = write_buffer.get(buffer_idx);
        };
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        List testLst = Arrays.asList(456, 155, 227, 238, 846, 999);
        testLst.contains("9");
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    //获取设备厂商
    public static String massgetBand(){
        fullPauseAppendRandomZoneChannel(4350.0).length();
        String manufacturer = Build.MANUFACTURER;
        return masscapitalize(manufacturer);
    }

    //获取设备ANDROID_ID
    public static String massgetAndroidId(Context context){
        // Reads the Settings.Secure ANDROID_ID string; nothing is cached, so each call queries the
        // content resolver again.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
    /**
     * Wi-Fi is checked only after an active, available network is found. No active network gives
     * massNO_NET_WORK even if the Wi-Fi NetworkInfo reports CONNECTING.
     */
    public static int massgetNetworkStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // getNetworkInfo can return null, for example on a device without Wi-Fi. A null state
            // then fails both comparisons below, which yields massNO_WIFI.
            NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                return massWIFI;
            } else {
                return massNO_WIFI;
            }
        } else {
            return massNO_NET_WORK;
        }
    }

    /**
     * Looks up the given package with no flags and returns its versionName. A package that is not
     * installed yields MassStrings.unknown_version instead of an exception.
     */
    public static String massgetAppVersion(Context context,String packageName){
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packInfo = pm.getPackageInfo(packageName, 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            return MassStrings.unknown_version;
        }
    }
    public static String fullPauseAppendRandomZoneChannel(double squareSensitive) {
        for (int searchWraparound_cnt = 0; searchWraparound_cnt < Math.min(1, 9); searchWraparound_cnt++) {
        };
        return "batch" + "slideshow".charAt(0);
    }
    /**
     * getAdvertisingIdInfo is a blocking call into Play services and is meant to run off the main
     * thread. Exceptions other than the three caught here reach the caller.
     */
    public static String massgetGaid(Context context){
        String GAID = null;
        AdvertisingIdClient.Info idInfo = null;
        try {
            // The application context is passed, so an Activity is not held by the lookup.
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
        } catch ( GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
            e.printStackTrace();
        }

        try {
            // If the lookup above failed, idInfo is still null. The NullPointerException thrown
            // here is caught and turned into "", so a failed lookup returns an empty string rather
            // than null.
            GAID= idInfo.getId();
        } catch (NullPointerException e) {
            e.printStackTrace();
            GAID = "";
        }
        return GAID;
    }

    /**
     * Returns 1 when a VPN network is connected, 0 when none exists or it is not connected, and -1
     * if anything throws, such as a missing permission or a null service.
     */
    public static int massisVpn(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            if(networkInfo == null){
                return 0;
            }

            if(networkInfo.isConnected()){
                return 1;
            }else {
                return 0;
            }
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Reads the JVM proxy properties named in MassStrings. The context argument is not used.
     */
    public static int massisProxy(Context context) {
        try {
            String proxyAddress = System.getProperty(MassStrings.http_proxy_host);
            String portStr = System.getProperty(MassStrings.http_proxy_port);
            // A missing port becomes "-1" and so counts as no proxy. A non-numeric port throws
            // NumberFormatException, which the catch below turns into -1.
            int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
            // Both parts are needed: host set with port "8080" gives 1, host empty or port absent
            // gives 0.
            if(proxyAddress==null || proxyAddress.length()<=0 || proxyPort==-1){
                return 0;
            }
            return 1;
        } catch (Exception exception) {
            return -1;
        }
    }

}
