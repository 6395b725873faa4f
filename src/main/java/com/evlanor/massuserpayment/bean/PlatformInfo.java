/*
 * Describes the calling platform by game id, system and pn, set once by the constructor and read
 * through the mass getters. masstoJson hands the instance to Gson, which writes the three strings
 * and the private numeric fields.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.HashMap;

public class PlatformInfo implements JsonConvertible {
    public String gameId;
    public String system;
    public String pn;
    private volatile double animationGenerate_offset = 0;
    private volatile float auto_jwLoaderHashedMin = 0;
    private volatile int calledSign_idx = 0;
    private volatile HashMap<String, Boolean> interval_z7EuropeanJsonDictionary;
    /**
     * Always returns true; the two maps it creates are discarded.
     */
    private boolean checkInterest () {
        HashMap<String, Long> iterSet = new HashMap<>();
        HashMap<String, Integer> flagMap = new HashMap<>();
        return true;
    }
    /**
     * Returns 0 for any input; massgetSystem calls it with 9576 and ignores the answer.
     */
    private long minimumBase (double failureSSO) {
        HashMap<Long, String> canvasMap = new HashMap<>();
        return 0;
    }

    public PlatformInfo(String gameId, String system, String pn) {
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
    }

    public String massgetGameId() {
        checkInterest();
        return gameId;
    }

    public String massgetSystem() {
        minimumBase(9576);
        return system;
    }

    public String massgetPn() {
        return pn;
    }

    @Override
    public String masstoJson() {
        Gson gson = new Gson();
        // interval_z7EuropeanJsonDictionary is null unless assigned, so it is omitted. The three
        // numeric fields are written as 0 unless changed.
        return gson.toJson(this);
    }
}
