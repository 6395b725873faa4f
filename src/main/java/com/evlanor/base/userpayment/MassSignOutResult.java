package com.evlanor.base.userpayment;

/**
 * Result of deleting the account.
 */
public class MassSignOutResult {

    private long gameAccountId;

    public long massgetGameAccountId() {
        return gameAccountId;
    }
}
