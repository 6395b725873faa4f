package com.evlanor.base.userpayment;

import java.util.Map;

/**
 * Login type and the parameters a login provider hands to the game server.
 */
public class MassClientLoginParams {

    private final String loginType;
    private final Map<String, String> params;

    public MassClientLoginParams(String loginType, Map<String, String> params) {
        this.loginType = loginType;
        this.params = params;
    }

    public String massgetLoginType() {
        return loginType;
    }

    public Map<String, String> massgetParams() {
        return params;
    }
}
