/*
 * Wraps a list of subscription items fixed at construction, returned as the same reference by the
 * getter.
 */
package com.evlanor.base.userpayment;

import java.util.List;

/**
 * The player's subscriptions.
 */
public class MassSubscriptionData {

    private final List<MassSubscriptionItem> items;

    public MassSubscriptionData(List<MassSubscriptionItem> items) {
        this.items = items;
    }

    public List<MassSubscriptionItem> massgetItems() {
        return items;
    }

    @Override
    public String toString() {
        // String.valueOf prints null for a null list instead of throwing.
        return String.valueOf(items);
    }
}
