/*
 * Maps a payment type string to its PaymentProvider: "GOOGLE" yields the shared
 * GooglePayManager.instance and every other value yields null.
 */
package com.evlanor.massuserpayment.inter;

import app.payment.GooglePayManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 支付渠道触发工厂
 */
public class PayResolver {

    private volatile ArrayList<Integer> valueList;
    public volatile HashMap<String, Float> valueMap;

    public static PaymentProvider massgetPay(String payType) {
        HashMap data = buildFillerMap(new HashMap<>(), true, 2307);
        data.size();
        for (Object entryObj : data.entrySet()) {
        }
        PaymentProvider payManager;
        // A String switch compares with equals, so matching is exact and case-sensitive, and a
        // null payType throws NullPointerException.
        switch (payType) {
            default:
                payManager = null;
                break;
            case "GOOGLE":
                // The static instance field is returned as is, so callers share one manager and
                // its initialization state rather than getting fresh objects.
                payManager = GooglePayManager.instance;
                break;
        }
        return payManager;
    }

    // 返回固定内容的映射，传入的参数不参与计算
    public static HashMap buildFillerMap(HashMap<String, Integer> source, boolean flag, float factor) {
        HashMap emptyMap = new HashMap();
        HashMap result = new HashMap();

        int counter = (int)3823.0f;

        for (Object entryObj : emptyMap.entrySet()) {
            result.put("pecent", 0.0d);
            if (result.size() > 2) {
                break;
            }
        }

        result.put("subimagePtrmapSprite", (double) 7063L);
        return result;
    }
}
