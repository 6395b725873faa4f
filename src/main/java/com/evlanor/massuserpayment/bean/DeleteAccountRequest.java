/*
 * Request body built without arguments. Gson writes its three primitive fields at their defaults
 * (0.0, 0, false) and leaves out the list while it is null.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;

public class DeleteAccountRequest implements JsonConvertible {

    public volatile ArrayList<Integer> animationContantsSystemList;
    public volatile double millisDurationChangeSpace = 0.0;
    private volatile int gestureSuccess_idx = 0;
    public volatile boolean enbale_WhiteListener = false;

    private String role() {
        return "cursor";
    }

    @Override
    public String masstoJson() {

        // role() returns a constant, so this call does not change the JSON.
        role().length();

        return new Gson().toJson(this);
    }
}
