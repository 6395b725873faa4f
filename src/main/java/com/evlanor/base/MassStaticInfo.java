/*
 * Collects a one-time snapshot of app and device facts when constructed and exposes it as JSON.
 * The constructor reads every value through MassDeviceUtils using the given Context, so each
 * instance reflects the state at creation time. toJson then serializes the public and private
 * instance fields with Gson.
 */
package com.evlanor.base;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MassStaticInfo {
    public String platform = "android";
    public String gameName = "";
    public String appVersion = "";
    public String pn = "";
    public String deviceid = "";
    public String idfa = "";
    public String uid = "";
    public String sessionId = "";
    public String idfv = "";
    public String android_id = "";
    public String band = "";
    public String model = "";
    public String deviceName = "";
    public String systemVersion = "";
    public String network = "";
    public int isVpn = -1;
    public int isProxy = -1;

    private volatile boolean isMassEdit = false;
    public volatile ArrayList<Float> null_xgCodeAdjust_Array;
    private volatile HashMap<String, Boolean> saveRewardMap;

    /**
     * The Context must be non-null, because the package name is read from its application context
     * before any other lookups.
     */
    public MassStaticInfo(Context context,String gamename){
        this.gameName = gamename;
        this.pn = context.getApplicationContext().getPackageName();
        this.appVersion= MassDeviceUtils.massgetAppVersion(context,this.pn);
        this.deviceid = MassDeviceUtils.massgetAndroidId(context);
        this.idfa = MassDeviceUtils.massgetGaid(context);
        // sessionId joins deviceid, Unix seconds and a random 0 to 99 with underscores, e.g.
        // deviceid "abc", 1000 seconds, 42 gives "abc_1000_42".
        String timeTemp = Long.toString(System.currentTimeMillis() / 1000);
        Random random = new Random();
        int num = random.nextInt(100);
        this.sessionId = this.deviceid +'_' +timeTemp+'_'+ num;
        this.idfv = "";
        this.android_id = this.deviceid;
        this.band = MassDeviceUtils.massgetBand();
        this.model = MassDeviceUtils.massgetModel();
        this.deviceName = "";
        this.systemVersion = MassDeviceUtils.massgetAndroidVersion();
        // If the status matches none of the three constants, network keeps its initial empty
        // string.
        int nw = MassDeviceUtils.massgetNetworkStatus(context);
        if(nw==MassDeviceUtils.massNO_NET_WORK) this.network="none";
        if(nw==MassDeviceUtils.massWIFI) this.network="wifi";
        if(nw==MassDeviceUtils.massNO_WIFI) this.network="4g";
        this.isVpn = MassDeviceUtils.massisVpn(context);
        this.isProxy = MassDeviceUtils.massisProxy(context);
    }

    /**
     * Gson's default settings omit null fields, so the list and map that are never assigned here
     * do not appear in the output.
     */
    public String toJson(){
        Gson conv = new Gson();
        HashMap lightScope_results = new HashMap();
        lightScope_results.put("playlist", 99);
        lightScope_results.put("mainpage", 785);
        lightScope_results.put("booth", 421);
        lightScope_results.put("dcquant", 234);
        lightScope_results.put("fwht", 502);
        lightScope_results.put("proportional", 106);
        lightScope_results.get("C");
        ;
        return conv.toJson(this);
    }
}
