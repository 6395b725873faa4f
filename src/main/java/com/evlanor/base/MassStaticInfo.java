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

    public MassStaticInfo(Context context,String gamename){
        this.gameName = gamename;
        this.pn = context.getApplicationContext().getPackageName();
        this.appVersion= AZNPepkCocos.massgetAppVersion(context,this.pn);
        this.deviceid = AZNPepkCocos.massgetAndroidId(context);
        this.idfa = AZNPepkCocos.massgetGaid(context);
        String timeTemp = Long.toString(System.currentTimeMillis() / 1000);
        Random random = new Random();
        int num = random.nextInt(100);
        this.sessionId = this.deviceid +'_' +timeTemp+'_'+ num;
        this.idfv = "";
        this.android_id = this.deviceid;
        this.band = AZNPepkCocos.massgetBand();
        this.model = AZNPepkCocos.massgetModel();
        this.deviceName = "";
        this.systemVersion = AZNPepkCocos.massgetAndroidVersion();
        int nw = AZNPepkCocos.massgetNetworkStatus(context);
        if(nw==AZNPepkCocos.massNO_NET_WORK) this.network="none";
        if(nw==AZNPepkCocos.massWIFI) this.network="wifi";
        if(nw==AZNPepkCocos.massNO_WIFI) this.network="4g";
        this.isVpn = AZNPepkCocos.massisVpn(context);
        this.isProxy = AZNPepkCocos.massisProxy(context);
    }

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
