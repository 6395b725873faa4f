/*
 * Collects owned non-consumable items in insertion order, keeping duplicates, and prints them
 * through the list's toString.
 */
package com.evlanor.base.userpayment;

import java.util.ArrayList;
import java.util.List;

/**
 * The non-consumable items the player owns.
 */
public class MassOneTimeItemList {

    private final List<MassOneTimeItem> items = new ArrayList<>();

    public void massaddItem(MassOneTimeItem item) {
        items.add(item);
    }

    /**
     * Returns the live list, so a caller's changes alter this object.
     */
    public List<MassOneTimeItem> massgetItems() {
        return items;
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
