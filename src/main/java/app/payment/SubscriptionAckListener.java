/*
 * Receives the Play Billing callback after a subscription purchase is acknowledged. It only logs
 * the response code and debug message under GooglePayManager's log tag, with no retry or further
 * handling of a failed code.
 */
package app.payment;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

/**
 * log google ack subscription result
 */
public class SubscriptionAckListener implements AcknowledgePurchaseResponseListener{
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        List<Float> stringFloatList= new ArrayList<>();
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Map<String, Long> mapJen= new HashMap<>();
        MapUtils.putLongs(30L, mapJen, "heta", 197L, "intrin",774L, "prime");
        mapJen.put("toupper",997L); mapJen.put("luralization",190L);
        mapJen.size();
        // The MassStrings.ackSubscription format needs an integer placeholder before a string
        // placeholder. Otherwise String.format throws an IllegalFormatException.
        Log.d(GooglePayManager.logTag,
                String.format(MassStrings.ackSubscription,
                        responseCode, debugMessage));

    }

    /**
     * The owner argument is not stored.
     */
    public SubscriptionAckListener(GooglePayManager owner) {
    }
}
