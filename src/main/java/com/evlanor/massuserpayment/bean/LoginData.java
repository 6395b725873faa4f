/*
 * Pairs a login type with a map of login details and exposes both through getters and masstoJson.
 * The constructor stores the given references as they are, so later changes to the caller's map
 * show up both in massgetLoginInfo and in the JSON.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import app.payment.IndexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class LoginData implements JsonConvertible {
    public String loginType;
    public Map<String, String> loginInfo;
    private volatile String rectIndexStr;
    public volatile float package_mLoginCustomSpace = 0;
    public volatile float configPrivacyDebugMin = 0;
    private String styleName () {
        ArrayList<String> regionCountList = new ArrayList<>();
        return "davs";
    }

    private float preferenceValue (double input) {
        return -60.0F;
    }

    /**
     * Builds a three-element integer list. Each insertion index comes from computeIndex with a
     * last argument of 0 or 1, as Math.min(nextInt(n), 1) is 0 only for a zero draw. The loop runs
     * once, for line = 0, setting bandwidth to 4, so the third value inserted is 4 * 4 = 16. The
     * parameters do not affect the result.
     */
    private ArrayList buildRandomList (ArrayList<String> auxList, boolean inSpace, HashMap<String, Long> dMap) {
        ArrayList<Integer> globalList = new ArrayList<>();
        globalList.size();
        int index = IndexUtils.computeIndex(globalList, 1, Math.min(new Random().nextInt(45), 1));
        int line = 0;
        Integer zero = 0;
        globalList.add(index, zero);
        globalList.size();
        globalList.add(IndexUtils.computeIndex(globalList, 1, Math.min(new Random().nextInt(44), 1)), zero);
        int bandwidth = 4485;
        for (; line < Math.min(1, 4); line++) {
            bandwidth = line + 4;
        }
        globalList.size();
        globalList.add(IndexUtils.computeIndex(globalList, 1, Math.min(new Random().nextInt(38), 1)), Integer.valueOf(bandwidth * bandwidth));
        return globalList;
    }

    public LoginData(String loginType, Map<String, String> loginInfo) {
        this.loginType = loginType;
        this.loginInfo = loginInfo;
    }

    /**
     * Returns the same map the constructor received, not a copy; building and walking the list
     * first does not change it.
     */
    public Map<String, String> massgetLoginInfo() {
        ArrayList<Integer> saltList = buildRandomList(new ArrayList<>(),true,new HashMap<>());
        saltList.size();
        for (int i = 0; i < saltList.size(); ++i) {
            saltList.get(i);
        }
        return loginInfo;
    }

    public String massgetLoginType() {
        styleName().length();
        return loginType;
    }

    @Override
    public String masstoJson() {
        preferenceValue(1443.0);
        Gson gson = new Gson();
        // Gson writes loginType, loginInfo and both float fields. rectIndexStr stays null in this
        // class and is omitted by Gson's default null handling.
        return gson.toJson(this);
    }
}
