package com.evlanor.base.userpayment;

/**
 * A paid order the game has not yet confirmed with consumeItem.
 */
public class MassUnconsumeItem {

    private long gameOrderId;
    private String itemId;

    public long massgetGameOrderId() {
        return gameOrderId;
    }

    public String massgetItemId() {
        return itemId;
    }
}
