package com.android.billingclient.api;

/** The tests' hold on the billing stand-in: only from here can its purchase screen end paid. */
public final class PlayStoreForTests {
    public static void setPaid(boolean paid) {
        BillingClient.paid = paid;
    }

    /** Purchases the player owns and has not consumed, of one product. */
    public static int owned(String productId) {
        int count = 0;
        for (Purchase purchase : BillingClient.owned.keySet()) {
            count += purchase.getProducts().contains(productId) ? 1 : 0;
        }
        return count;
    }
}
