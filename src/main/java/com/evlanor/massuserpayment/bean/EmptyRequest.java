/*
 * Request body whose JSON is always the literal "{}", whatever its two fields hold.
 */
package com.evlanor.massuserpayment.bean;

import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;

public class EmptyRequest implements JsonConvertible {
    public volatile HashMap<String, String> playerDefaultsTime_na_dictionary;
    public volatile ArrayList<Integer> rewardFacebookPair_list;

    private float parseStatus(ArrayList<String> bugLog, float stab, float c) {
        HashMap bugLogMap = new HashMap();
        HashMap dateMap = new HashMap();
        return 0.0F;
    }

    @Override
    public String masstoJson() {
        // parseStatus always returns 0.0F and touches no field, so the fixed output does not
        // depend on it.
        parseStatus(new ArrayList<>(), 5469.0F, 9977.0F);

        return "{}";
    }
}
