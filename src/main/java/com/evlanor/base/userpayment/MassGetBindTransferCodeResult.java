package com.evlanor.base.userpayment;

/**
 * The transfer code bound to the current account.
 */
public class MassGetBindTransferCodeResult {

    private String transferCode;

    public String massgetTransferCode() {
        return transferCode;
    }
}
