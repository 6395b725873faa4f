/*
 * A non-consumable item the player owns, set once by the constructor.
 */
package com.evlanor.base.userpayment;

/**
 * A non-consumable item the player owns.
 */
public class MassOneTimeItem {

    private final String itemId;
    private final String sku;
    private final long purchaseTime;

    public MassOneTimeItem(String itemId, String sku, long purchaseTime) {
        this.itemId = itemId;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
    }

    public String massgetItemId() {
        return itemId;
    }

    @Override
    public String toString() {
        // Format is itemId/sku@purchaseTime, so ("a", "b", 100) gives "a/b@100"; null parts print
        // as "null".
        return itemId + "/" + sku + "@" + purchaseTime;
    }
}
