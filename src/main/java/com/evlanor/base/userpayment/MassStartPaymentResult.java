package com.evlanor.base.userpayment;

/**
 * Result of a started payment: the game server's order id.
 */
public class MassStartPaymentResult {

    private final long gameOrderId;

    public MassStartPaymentResult(long gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public long massgetGameOrderId() {
        return gameOrderId;
    }
}
