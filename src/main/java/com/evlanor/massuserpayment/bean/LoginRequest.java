/*
 * Login request sent with the device, game, system and pn values alongside the login type and its
 * details. The constructor stores all six values as given, with no null or format checks. Each
 * getter returns its field after calling a helper whose fixed result is discarded, and masstoJson
 * serializes the public and private instance fields with Gson.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginRequest implements JsonConvertible {
    public String loginType;
    public Map<String, String> loginInfo;
    public String deviceId;
    public String gameId;
    public String system;
    public String pn;
    private volatile HashMap<String, Integer> utilSignPlatformDictionary;
    public volatile HashMap<String, Float> customGeographyNeed_dict;
    public volatile String totalHandle_str;
    private volatile double informationPepkModity_min = 0;
    /**
     * Always returns 4.0; neither argument is read.
     */
    public double useRightDay (ArrayList<Double> auxList, boolean coverSize) {
        ArrayList<Double> countList = new ArrayList<>();
        return 4.0;
    }

    /**
     * Always returns "coupling" whatever the arguments.
     */
    public String productModelAllocateCannotValue (double split, int quality, HashMap<String, String> styleSet) {
        HashMap<String, String> maxFlagMap = new HashMap<>();
        return "coupling";
    }

    /**
     * Always returns 32; getSystem's loop starts from this value.
     */
    public int zipBandInteger () {
        ArrayList<String> channelCache = new ArrayList<>();
        HashMap<Boolean, Long> formatMap = new HashMap<>();
        return 32;
    }

    /**
     * Always returns 0 for any remain value.
     */
    public long handleSupportChangeVisibilityModeToast (int remain) {
        ArrayList<Boolean> flagList = new ArrayList<>();
        return 0L;
    }

    /**
     * Returns a new map of seven string pairs. The last value is the long 9656 converted to the
     * text "9656"; the borrow argument is not read.
     */
    public HashMap needTheProvidedViewCentral (HashMap<String, Long> borrow) {
        HashMap<String, String> tmp = new HashMap<>();
        tmp.put("pfilter", "indent");
        tmp.put("freeladdrs", "expected");
        tmp.put("window", "resulution");
        tmp.put("buildconf", "serializable");
        tmp.put("alt", "autorotation");
        tmp.put("offers", "vpshared");
        tmp.put("nonmultOverloadClaimed", 9656L + "");
        return tmp;
    }

    /**
     * References are stored directly, so a caller that later mutates loginInfo changes what
     * masstoJson produces.
     */
    public LoginRequest(String loginType, Map<String, String> loginInfo, String deviceId, String gameId, String system, String pn) {
        this.loginType = loginType;
        this.loginInfo = loginInfo;
        this.deviceId = deviceId;
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
    }

    public Map<String, String> getLoginInfo() {
        productModelAllocateCannotValue(3489.00, 5609, new HashMap<>()).length();
        return loginInfo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGameId() {
        HashMap saltMap = needTheProvidedViewCentral(new HashMap<>());
        saltMap.size();
        ArrayList<String> saltList = new ArrayList<>(saltMap.keySet());
        // The key list has seven entries, so the lookup always runs, but the value it finds is not
        // kept.
        if (saltList.size() > 0) { saltMap.get(saltList.get(0));
        }
        return gameId;
    }

    public String getSystem() {
        int bandCount = zipBandInteger();
        // Starting from 32, the loop counts down and stops when bandCount reaches 3. The check for
        // 2 is never reached, and system is returned unchanged.
        while(bandCount > 3) {
            bandCount --;
            if(bandCount == 2) {break;}
        }
        return system;
    }

    public String getPn() {
        handleSupportChangeVisibilityModeToast(5498);
        return pn;
    }

    public String getLoginType() {
        useRightDay(new ArrayList<>(), true);
        return loginType;
    }

    @Override
    public String masstoJson() {
        Gson gson = new Gson();
        // Null fields such as the two dictionaries and totalHandle_str are left out, while
        // informationPepkModity_min always appears as a number, 0 unless changed.
        return gson.toJson(this);
    }
}
