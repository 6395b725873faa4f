/*
 * Wraps a list of original transaction ids for serialization. The constructor stores the list
 * reference and massgetOriginalTransactionIds returns that same list. masstoJson lets Gson write
 * the list as a JSON array, together with any non-null volatile fields.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionBundle implements JsonConvertible {
    public volatile String serverInvocationDisputeworldString;
    public List<String> originalTransactionIds;
    public volatile ArrayList<String> europeanServicesArr;
    private volatile ArrayList<Integer> lastService_Array;
    private int zeroRank(float series, double pMean, boolean pStd) {
        return 0;
    }
    public TransactionBundle(List<String> originalTransactionIds) {
        this.originalTransactionIds = originalTransactionIds;
    }
    /**
     * The loop walks dtLimit, a freshly made empty list, so it never runs. The map returned always
     * holds the single entry daiPredxl mapped to 0.0, whatever the arguments.
     */
    private HashMap buildPercentMap (boolean dataNode, ArrayList<Long> buffer) {
        HashMap<String, Float> percentMap = new HashMap<>();
        ArrayList<Long> dtLimit = new ArrayList<>();
        for (Long per : dtLimit) {
            percentMap.put("rawencNternal", per.floatValue());
            if (percentMap.size() > 2) {
                break;
            }
        }
        percentMap.put("daiPredxl", 0.0f);

        return percentMap;
    }

    public List<String> massgetOriginalTransactionIds() {
        HashMap<String, Float> salt = buildPercentMap(false, new ArrayList<>());
        ArrayList<String> token = new ArrayList<>(salt.keySet());
        // The key list has exactly one entry, so this lookup always runs and reads the 0.0 value
        // without keeping it.
        if (token.size() > 0) {
            salt.get(token.get(0));
        }
        salt.size();
        return originalTransactionIds;
    }

    @Override
    public String masstoJson() {
        zeroRank(56.0f,5895.0,true);
        Gson gson = new Gson();
        // A null originalTransactionIds is left out of the JSON, while an empty list is written as
        // an empty array.
        return gson.toJson(this);
    }
}
