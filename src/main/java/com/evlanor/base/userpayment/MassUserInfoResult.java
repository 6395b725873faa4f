package com.evlanor.base.userpayment;

import java.util.List;

/**
 * The account as the game server reports it.
 */
public class MassUserInfoResult {

    private long gameAccountId;
    private List<String> bindTypes;

    public long massgetGameAccountId() {
        return gameAccountId;
    }

    public List<String> massgetBindTypes() {
        return bindTypes;
    }
}
