package com.evlanor.base.userpayment;

/**
 * The game's listener for paid items: unconsumed orders, owned one-time items and subscriptions.
 */
public interface MassIPurchaseItemsListener {

    void getPurchaseItems(MassPurchaseItems items);

    void getOneTimeItems(MassOneTimeItemList items);

    void getSubscriptionItems(MassSubscriptionData data);
}
