/*
 * Holds one shop item, set in a single constructor call and read back through getters only, with
 * three checks that classify the item by comparing its itemType string to MassStrings constants.
 */
package com.evlanor.base.userpayment;

import com.evlanor.base.util.MassStrings;

import java.util.Map;

/**
 * A shop item with its prices and the item id of each payment method.
 */
public class MassShopItem {

    private String itemId;
    private String itemType;
    private String price;
    private String currency;
    private String formattedPrice;
    /**
     * The price as a number, set by the caller separately from the price string; nothing here
     * checks that the two agree.
     */
    private double doublePrice;
    private String usdPrice;
    /**
     * Stored as the reference passed to the constructor, so later changes by the caller show
     * through massgetMethodItemMap.
     */
    private Map<String, String> methodItemMap;

    public MassShopItem(String itemId, String itemType, String price, String currency, String formattedPrice,
            double doublePrice, String usdPrice, Map<String, String> methodItemMap) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.price = price;
        this.currency = currency;
        this.formattedPrice = formattedPrice;
        this.doublePrice = doublePrice;
        this.usdPrice = usdPrice;
        this.methodItemMap = methodItemMap;
    }

    public String massgetItemId() {
        return itemId;
    }

    public String massgetItemType() {
        return itemType;
    }

    public String massgetPrice() {
        return price;
    }

    public String massgetCurrency() {
        return currency;
    }

    public String massgetFormattedPrice() {
        return formattedPrice;
    }

    public double massgetDoublePrice() {
        return doublePrice;
    }

    public String massgetUsdPrice() {
        return usdPrice;
    }

    public Map<String, String> massgetMethodItemMap() {
        return methodItemMap;
    }

    /**
     * String.equals is exact and case-sensitive, so an itemType that matches none of the constants
     * makes all three checks return false.
     */
    public boolean massisConsume() {
        return MassStrings.CONSUME.equals(itemType);
    }

    public boolean massisUnconsume() {
        return MassStrings.UNCONSUME.equals(itemType);
    }

    public boolean massisSubscription() {
        return MassStrings.SUBSCRIPTION.equals(itemType);
    }
}
