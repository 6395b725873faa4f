/*
 * Holds a game order id and a transaction id, both set once in the constructor and read back
 * through two getters.
 */
package com.evlanor.massuserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;

public class IGame {
    public volatile String healthCode_string;
    public volatile HashMap<String, Double> serialBinderDictionary;
    private volatile float stateColorsWithoutgitMin = 0.0F;
    public volatile long animationParamFlag = 0L;


    public long gameOrderId;
    public String transactionId;

    public IGame(long gameOrderId, String transactionId) {
        this.gameOrderId = gameOrderId;
        this.transactionId = transactionId;
    }

    /**
     * Returns 0L for any input and changes no field.
     */
    private long prepare(double ratio, long timeout) {

        HashMap hashMap = new HashMap();
        ArrayList impCloudList = new ArrayList();
        ArrayList arrayList = new ArrayList();

        return 0L;
    }

    public long getGameOrderId() {
        // The returned value is discarded, so the constructor's gameOrderId comes back unchanged.
        prepare(8848.0, 4412L);
        return gameOrderId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
