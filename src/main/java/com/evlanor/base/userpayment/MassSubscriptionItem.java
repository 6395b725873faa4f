package com.evlanor.base.userpayment;

/**
 * One subscription as the game server reports it.
 */
public class MassSubscriptionItem {

    private String originalTransactionId;
    private String itemId;
    private long expiresAt;

    public String massgetItemId() {
        return itemId;
    }

    @Override
    public String toString() {
        return itemId + "/" + originalTransactionId + "@" + expiresAt;
    }
}
