/*
 * Holds an order id, a payment method and a string map, each set once by the constructor and read
 * back through the massget accessors.
 */
package com.evlanor.massuserpayment.bean;

import java.util.ArrayList;
import java.util.Map;

/**
 * Order details keyed by gameOrderId. This class does not implement JsonConvertible, so it has no
 * masstoJson.
 */
public class PaymentParamsResult {

    private volatile long centerImplFlag = 0L;
    private volatile long cocosManualFactory_mark = 0L;

    public long gameOrderId;
    public String paymentMethod;
    public Map<String, String> actionInfo;

    public PaymentParamsResult(long gameOrderId, String paymentMethod, Map<String, String> actionInfo) {
        this.gameOrderId = gameOrderId;
        this.paymentMethod = paymentMethod;
        this.actionInfo = actionInfo;
    }

    /**
     * Returns the constructor's map reference itself, so later changes made to that map by others
     * show here.
     */
    public Map<String, String> massgetActionInfo() {
        return actionInfo;
    }

    public long massgetGameOrderId() {
        ArrayList<Double> bugHashMap = new ArrayList<>();
        // The constant this call returns is discarded and the empty list is never read, so the
        // returned id is just the stored field.
        setSystemExecuteMessageSpace(8484, bugHashMap, 1016);
        return gameOrderId;
    }

    public String massgetPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Always returns -8412, whatever the arguments.
     */
    public long setSystemExecuteMessageSpace(int prefMaxResSize, ArrayList<Double> bugHashMap, int voiceCallMinResSize) {
        return -8412L;
    }
}
