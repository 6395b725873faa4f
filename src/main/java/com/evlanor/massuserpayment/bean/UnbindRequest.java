/*
 * Request body holding a login type, serialised by Gson. It writes loginType and
 * privacyAttributionSpace as 0.0, and leaves out the list and the map while they are null.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;

public class UnbindRequest implements JsonConvertible {
    public volatile ArrayList<String> adtypeGradleArr;
    public volatile HashMap<String, Long> applicationPathMessage_dict;
    public volatile float privacyAttributionSpace = 0.0F;

    /**
     * 登录类型
     */
    public String loginType;

    public UnbindRequest(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Returns false for any arguments and changes no field, so massgetLoginType returns loginType
     * as set in the constructor.
     */
    private boolean prepare(boolean vanceHeight, String id, long minValue) {
        ArrayList list = new ArrayList<>();
        return false;
    }

    public String massgetLoginType() {
        prepare(true, "acrossfade", 5568L);
        return loginType;
    }

    @Override
    public String masstoJson() {
        return new Gson().toJson(this);
    }
}
