/*
 * Handles the payment server's verdict on a one-time purchase. On success it reports the price,
 * currency, item id and order id to the upload logger. It then asks the billing client to
 * acknowledge the purchase token, handing over an AcknowledgeListener that carries this callback,
 * so the asynchronous answer can still reach the manager and purchase. On failure it only records
 * the check failure and logs the state's code and message.
 */
package app.payment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.bean.IGame;

/**
 * 支付校验的返回结果，成功后确认购买
 **/
public class AcknowledgeResultCallback implements EvlaNorCallback {

    public final GooglePayManager manager;
    public final Purchase purchase;

    public AcknowledgeResultCallback(GooglePayManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void success(Object data) {
        IGame game = (IGame) data;

        // Only the first product id of the purchase is used as the key into the manager's shop
        // item map.
        String productId = (String) purchase.getProducts().get(0);
        MassShopItem item = manager.shopItems.get(productId);
        // 上传购买成功数据
        MassThirdUploadLoggerService.masspurchase(item.massgetDoublePrice(), item.massgetCurrency(),
                item.massgetItemId(), purchase.getOrderId());

        Log.d(GooglePayManager.logTag, String.format(MassStrings.ready_to_ackOneTimePurchase_time,
                purchase.getPurchaseTime()));
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        // Passing this callback keeps the manager and purchase reachable when the acknowledgement
        // completes later on the billing client's side.
        manager.billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgeListener(this));
    }

    @Override
    public void fail(MassState state) {
        // Nothing is acknowledged on this path; the failure is only recorded and logged.
        PaymentLogKeys.logPaymentCheckFail(state);

        Log.e(GooglePayManager.logTag, String.format(MassStrings.fail_to_acknowledge_purchase,
                state.massgetCode(), state.massgetMsg()));
    }
}
