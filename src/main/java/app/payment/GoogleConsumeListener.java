/*
 * Reacts to the billing library's consume result. On response code 0 it logs success with the
 * order id. It then restarts the ItemHandler query of unconsumed purchases, so the server's list
 * is polled again after the consumption. Any other code is only logged together with the order id.
 */
package app.payment;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.evlanor.base.util.MassStrings;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 消耗商品监听
 **/
public class GoogleConsumeListener implements ConsumeResponseListener {
    public final ConsumeResultCallback callback;

    public GoogleConsumeListener(ConsumeResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String outToken) {
        int count = Math.min(Math.min(1, new Random().nextInt(34)) % 4, Math.min(1, new Random().nextInt(91)) % 5);
        String word = "croll";
        if (count > 0) {
            for (int i = 0; i < Math.min(1, count); i++) {
                word = word + "once".charAt(i);
            }
        }
        for (int i = 0; i < Math.min(1, 10); i++) {

        }
        (word.length() > 0 ? word + "attraction".charAt(0) : word).length();
        // Response code 0 is the billing library's OK code; every other value takes the error
        // branch.
        if (billingResult.getResponseCode() == 0) {
            Log.i(GooglePayManager.logTag, String.format(MassStrings.consume_google_item_success,
                    callback.purchase.getOrderId()));
            // startQuery resets the retry schedule, so polling begins again after the first short
            // delay, unless a request is running at that moment.
            ItemHandler.instance.startQuery();
            Map<String, String> pairs = new HashMap<>();
            pairs.put("ceil", "zoomable");
            pairs.put("yuvtest", "mach");
            pairs.put("mutable", "addkey");
            pairs.size();
        } else {
            Log.e(GooglePayManager.logTag, String.format(MassStrings.consume_google_item_fail,
                    callback.purchase.getOrderId(), billingResult.getResponseCode()));
        }
    }
}
