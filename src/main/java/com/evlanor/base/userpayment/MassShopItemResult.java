/*
 * Wraps a list of shop items as given; the getter returns that same list reference.
 */
package com.evlanor.base.userpayment;

import java.util.List;

/**
 * The shop's item list.
 */
public class MassShopItemResult {

    private List<MassShopItem> items;

    public MassShopItemResult(List<MassShopItem> items) {
        this.items = items;
    }

    public List<MassShopItem> massgetItems() {
        return items;
    }
}
