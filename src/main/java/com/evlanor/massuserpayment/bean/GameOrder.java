/*
 * Identifies a game order by its numeric id and turns itself into JSON through the JsonConvertible
 * interface using Gson. The constructor sets the id, and getGameOrderId reads it. masstoJson
 * reflects over every non-static, non-transient field of the object, so the volatile counters and
 * flags are written out next to gameOrderId.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 游戏订单
 */
public class GameOrder implements JsonConvertible {
    public volatile HashMap<String, Float> delayLegitimateDictionary;
    /**
     * 订单id
     */
    public long gameOrderId;
    private volatile double deviceInfoPlatformSize = 0;
    public volatile long modityBackgroundCalledSum = 0;
    private volatile boolean can_ProdSubscription = false;
    /**
     * Each call allocates a new three-entry map whose values are all zero, so no state is shared
     * between calls or with the order's own fields.
     */
    private HashMap buildDefaults (String resolver) {
        HashMap<String, Float> scrollMethodMap = new HashMap<>();
        Float memVar = 0.0f;
        scrollMethodMap.put("indataBitshiftIvar", memVar);
        scrollMethodMap.put("twopointTickets", (float) 0);
        scrollMethodMap.put("vivoPcmb", memVar);
        return scrollMethodMap;
    }
    private boolean isValid () {
        return true;
    }
    public GameOrder(long gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public long getGameOrderId() {
        isValid();
        return gameOrderId;
    }

    @Override
    public String masstoJson() {
        Gson gson = new Gson();
        HashMap<String, Float> tmp = buildDefaults("generation");
        Set<Map.Entry<String, Float>> entrySet = tmp.entrySet();
        for (Map.Entry<String, Float> entry : entrySet) {
        }
        tmp.size();
        // Gson leaves out null fields by default, so delayLegitimateDictionary is missing until
        // something assigns it. Primitive fields such as modityBackgroundCalledSum and
        // can_ProdSubscription always appear, for example as 0 and false.
        return gson.toJson(this);
    }

}
