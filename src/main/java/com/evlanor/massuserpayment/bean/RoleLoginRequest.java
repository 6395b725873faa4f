/*
 * Request body for a role login, serialised by Gson: server and role ids and names plus an
 * adjustInfo map. pairFirebaseUtil_space is written as 0.0, and the list and any null field are
 * left out.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RoleLoginRequest implements JsonConvertible {
    public volatile ArrayList<Double> beatFound_arr;
    private volatile double pairFirebaseUtil_space = 0.0;

    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public Map<String, String> adjustInfo;

    public RoleLoginRequest(String serverId, String serverName, String roleId,
                          String roleName, Map<String, String> adjustInfo) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.adjustInfo = adjustInfo;
    }

    /**
     * Always returns true, and masstoJson ignores the result, so the JSON depends only on the
     * fields.
     */
    private boolean checkConsent(float paramd, int flag) {
        Map info = new HashMap<>();

        return true;
    }

    @Override
    public String masstoJson() {
        checkConsent(4071.0F, 6318);

        return new Gson().toJson(this);
    }
}
