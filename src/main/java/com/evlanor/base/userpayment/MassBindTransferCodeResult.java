package com.evlanor.base.userpayment;

/**
 * Result of binding a transfer code: the account the code belongs to.
 */
public class MassBindTransferCodeResult {

    private long gameAccountId;

    public long massgetGameAccountId() {
        return gameAccountId;
    }
}
