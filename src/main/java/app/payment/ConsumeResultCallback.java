/*
 * Handles the payment server's verdict on a consumable purchase. The flow mirrors the
 * acknowledgement one, but ends in consumption instead. On success it reports price, currency,
 * item id and order id to the upload logger, then asks the billing client to consume the purchase
 * token. A GoogleConsumeListener built around this callback handles the asynchronous result. On
 * failure it records the check failure and logs the state's code and message, and the purchase is
 * left unconsumed.
 */
package app.payment;

import android.util.Log;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.bean.IGame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消耗结果
 **/
public class ConsumeResultCallback implements EvlaNorCallback {
    public final GooglePayManager manager;
    public final Purchase purchase;

    public ConsumeResultCallback(GooglePayManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void success(Object data) {
        IGame game = (IGame) data;

        List<String> names = new ArrayList<>();
        // Only the first product id of the purchase selects the shop item whose price and currency
        // are reported.
        String productId = (String) purchase.getProducts().get(0);
        MassShopItem item = manager.shopItems.get(productId);
        // 上传购买成功数据
        MassThirdUploadLoggerService.masspurchase(item.massgetDoublePrice(), item.massgetCurrency(),
                item.massgetItemId(), purchase.getOrderId());

        // Consumption works on the purchase token alone; once a purchase is consumed through the
        // billing library, the same product can be bought again.
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        List<Boolean> flags = new ArrayList<>();
        flags.add(Boolean.FALSE);
        flags.add(Boolean.FALSE);
        flags.add(Boolean.TRUE);
        flags.add(Boolean.TRUE);
        flags.size();

        // The listener keeps this callback so it can log the purchase's order id once the billing
        // library answers.
        manager.billingClient.consumeAsync(params, new GoogleConsumeListener(this));
    }

    @Override
    public void fail(MassState state) {
        // No consume request is sent when the server check fails.
        PaymentLogKeys.logPaymentCheckFail(state);

        Map<String, String> pairs = new HashMap<>();
        pairs.put("dequote", "hwcap");
        pairs.put("toasts", "rearrange");
        pairs.put("potision", "ffio");
        pairs.put("ftstok", "subcoefs");
        pairs.put("sysinfo", "xhtml");
        pairs.put("loaded", "known");
        Log.e(GooglePayManager.logTag, String.format(MassStrings.fail_to_consume_google_item, state.massgetCode(),
                state.massgetMsg()));
    }
}
