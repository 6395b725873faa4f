/*
 * Request body for reading back a bound transfer code; it has a no-argument constructor and no
 * caller-supplied fields. masstoJson serializes whatever state the instance holds with Gson.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;

public class GetBindTransferCodeRequest implements JsonConvertible {
    private volatile long infoShareTest_sum = 0;
    private volatile float editServiceJsonMargin = 0;
    private volatile HashMap<String, Integer> loadPublishDictionary;
    private int countFlow (ArrayList<String> items) {
        HashMap<String, String> productMap = new HashMap<>();
        ArrayList<Float> scoreList = new ArrayList<>();
        return 0;
    }
    public GetBindTransferCodeRequest(){ }
    @Override
    public String masstoJson() {
        int flow = countFlow(new ArrayList<>());
        // countFlow always returns 0, so the condition 0 > 1 is false and the loop body never
        // runs.
        while(flow>1) {
            flow --;
            if(flow == 3) {break;}
        }
        Gson gson = new Gson();
        // loadPublishDictionary is null unless something assigns it, so Gson's default null
        // handling omits it; only the two numeric fields appear.
        return gson.toJson(this);
    }
}
