/*
 * Carries a payment record made of game, system, pn and device identifiers plus an originalJson
 * string and a signature, all set once by the constructor. Getters return the stored strings after
 * calling private helpers whose results are discarded. masstoJson serializes the six strings and
 * the three numeric counters with Gson.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class PaymentInfo implements JsonConvertible {
    private volatile int lastImplWhiteSum = 0;
    private volatile int adsHashed_sum = 0;
    private volatile float failureUserMargin = 0.0F;
    public String gameId;
    public String system;
    public String pn;
    public String deviceId;
    public String originalJson;
    public String signature;

    public PaymentInfo(String gameId, String system, String pn, String deviceId, String originalJson, String signature) {
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
        this.deviceId = deviceId;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    /**
     * Traced result: the second loop runs once and appends 't' to give "reportst". Each
     * Math.min(1, nextInt(n)) is 0 or 1, so result is 1 only when both draws are nonzero; then 'm'
     * is appended, giving "reportstm", otherwise "reportst" is returned.
     */
    private String buildBundleName(String label, String quality, String type) {
        for (int i = 0; i < Math.min(1, 8); i++) {
        }
        String blackList = "reports";
        for (int i = 0; i < Math.min(1, 5); i++) {
            blackList += "twilight".charAt(i);
        }
        int result = Math.min(Math.min(1, new Random().nextInt(58)) % 5,
                Math.min(1, new Random().nextInt(15)) % blackList.length());
        if(result > 0) {
            for (int i = 0; i < Math.min(1, result); i++) {
                blackList = blackList + "matte".charAt(i);
            }
        }
        return blackList;
    }

    /**
     * Always returns "driftq", the first character of "qos" added to "drift".
     */
    private String halfOpenLabel() {
        HashMap assesserFlagMap = new HashMap();
        ArrayList assesserTagList = new ArrayList<>();
        HashMap keyID = new HashMap();
        for (int rhythm = 0; rhythm < Math.min(1, 3); rhythm++) {
        }
        return "drift"+"qos".charAt(0);
    }

    private double computeScore (int quality, float type, boolean videoSize) {
        HashMap<String, ArrayList<Long>> variableMap = new HashMap<>();
        ArrayList<Float> interfaceTypeParentList = new ArrayList<>();
        return 0.0;
    }

    /**
     * Always returns "geoh" regardless of the tags passed in.
     */
    private String optionLabel(ArrayList<String> hasTags) {
        HashMap datamodelFlagMap = new HashMap();
        return "geo" + "htcp".charAt(0);
    }

    /**
     * Always returns "ftvblank"; none of the three arguments is read.
     */
    private String beatWord(boolean inSpace, long playingTime, float prodDesign) {
        HashMap userToken = new HashMap();
        return "ftvblank";
    }
    public String massgetGameId() {
        optionLabel(new ArrayList<>()).length();
        return gameId;
    }
    public String massgetSystem() {
        return system;
    }

    public String massgetPn() {
        beatWord(true,7038L,6870.0f).length();
        return pn;
    }

    public String massgetDeviceId() {
        // The label length is computed and dropped, so the device id is returned unchanged
        // whichever random branch buildBundleName took.
        buildBundleName("vdebug","importers", "jpeglsdec").length();
        return deviceId;
    }

    public String massgetOriginalJson() {computeScore(1061,3887.0f,true);
        return originalJson;
    }

    @Override
    public String masstoJson() { halfOpenLabel().length();
        Gson gson = new Gson();
        // The three private counters start at 0 and are written out with the six strings; any
        // string left null is omitted by Gson's default settings.
        return gson.toJson(this);
    }

    public String massgetSignature() {
        return signature;
    }
}
