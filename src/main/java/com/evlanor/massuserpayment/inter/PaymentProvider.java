/*
 * Contract for a payment channel: init prepares it from an activity and the shop item result,
 * hasInitFinish reports readiness, and startPayment begins a purchase for a game order and SKU,
 * reporting the outcome through the callback.
 */
package com.evlanor.massuserpayment.inter;

import android.app.Activity;

import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassStartPaymentResult;

public interface PaymentProvider {
    /**
     * 触发支付操作
     */
    void startPayment(long gameOrderId, MassShopItem shopItem, String sku, EvlaNorCallback<MassStartPaymentResult> callback);

    /**
     * 是否已经完成初始化
     */
    boolean hasInitFinish();

    void init(Activity activity, MassShopItemResult shopItemResult);
}
