package com.evlanor.base.userpayment;

/**
 * A new transfer code for the current account.
 */
public class MassGenerateTransferCodeResult {

    private final String transferCode;

    public MassGenerateTransferCodeResult(String transferCode) {
        this.transferCode = transferCode;
    }

    public String massgetTransferCode() {
        return transferCode;
    }
}
