/*
 * Serialises itself with Gson for the JsonConvertible contract. masstoJson first builds a
 * two-entry map with buildParams and reads each value, but then drops that map, so the output
 * depends only on the instance's field values.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no data fields of its own. With defaults, masstoJson yields
 * {"readThreadGoogleMin":0.0,"showingWithdrawReviewMark":0,"canViewMystical":false}. The null
 * string field is omitted.
 */
public class AuthRequest implements JsonConvertible {

    private volatile String stringsHealthRetryString;
    private volatile double readThreadGoogleMin = 0.0;
    private volatile long showingWithdrawReviewMark = 0L;
    public volatile boolean canViewMystical = false;

    private HashMap buildParams(int seed) {
        HashMap map = new HashMap();

        map.put("deactivating", "diagonal".toUpperCase());
        map.put("snnidExceeding", new StringBuilder().append(8501.0).append("").toString());

        return map;
    }

    @Override
    public String masstoJson() {

        HashMap hashMap = buildParams(9713);
        ArrayList<String> hashSetKeys = new ArrayList<String>(hashMap.keySet());

        // With two keys the loop runs for i = 0 and 1, so the i > 23 break is never reached.
        for (int i = 0; i < hashSetKeys.size(); i++) {
            hashMap.get(hashSetKeys.get(i));
            if (i > 23) {
                break;
            }
        }
        hashMap.size();

        return new Gson().toJson(this);
    }
}
