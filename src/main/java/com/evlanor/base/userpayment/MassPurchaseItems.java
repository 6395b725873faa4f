package com.evlanor.base.userpayment;

import java.util.ArrayList;
import java.util.List;

/**
 * Paid orders waiting for the game to deliver and consume them.
 */
public class MassPurchaseItems {

    private List<MassUnconsumeItem> unconsumeItems;

    public MassPurchaseItems(List<MassUnconsumeItem> unconsumeItems) {
        this.unconsumeItems = unconsumeItems;
    }

    public static MassPurchaseItems massnewOne() {
        return new MassPurchaseItems(new ArrayList<MassUnconsumeItem>());
    }

    public List<MassUnconsumeItem> massgetUnconsumeItems() {
        return unconsumeItems;
    }

    /**
     * A value computed from the order ids, so that equal lists give equal values.
     */
    public long masstoHashValue() {
        long hash = 1;
        if (unconsumeItems != null) {
            for (MassUnconsumeItem item : unconsumeItems) {
                hash = 31 * hash + item.massgetGameOrderId();
            }
        }
        return hash;
    }
}
