/*
 * Request body that carries a transfer code and is serialised with Gson. Gson writes every
 * non-static field, private and volatile ones included, and skips nulls by default. For example,
 * new BindTransferCodeRequest("X") gives informationListenerInter_space 0.0, bandPlus_count 0,
 * hasServicesResponseTree false and transferCode "X", and the null map is left out.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;

public class BindTransferCodeRequest implements JsonConvertible {
    private volatile HashMap<String, Long> generateStyleCalled_dictionary;
    public volatile double informationListenerInter_space = 0.0;
    private volatile int bandPlus_count = 0;
    public volatile boolean hasServicesResponseTree = false;

    public String transferCode;

    public BindTransferCodeRequest(String transferCode) {
        this.transferCode = transferCode;
    }

    /**
     * Always returns 0.0; its arguments do not affect the result.
     */
    private double computeIncrement(ArrayList<Long> paramArrayOfLong, HashMap<String, Float> paramHashMap, ArrayList<Integer> paramArrayList) {
        ArrayList list = new ArrayList<>();
        double increment = 0d;

        return increment;
    }

    public String massgetTransferCode() {
        ArrayList<Long> paramArrayOfLong = new ArrayList<>();
        ArrayList<Integer> arr = new ArrayList<>();

        computeIncrement(paramArrayOfLong, new HashMap<>(), arr);
        return transferCode;
    }

    @Override
    public String masstoJson() {
        return new Gson().toJson(this);
    }
}
