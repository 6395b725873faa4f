/*
 * Receives the billing library's answer to a purchase acknowledgement and turns the acknowledged
 * purchase into a one-time item for the game. The response code and debug message are only logged.
 * Whatever the code, the manager held by the AcknowledgeResultCallback builds an item from its
 * purchase. That item is added to the shared ItemHandler list, and the list is then dispatched to
 * the registered listener.
 */
package app.payment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认购买之后回调
 **/
public class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    /**
     * Gives this listener both the purchase being acknowledged and the manager that knows how to
     * build an item from it.
     */
    public final AcknowledgeResultCallback callback;

    public AcknowledgeListener(AcknowledgeResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 确认购买之后的回调
     *
     * @param billingResult billing result
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        List<String> words = new ArrayList<>();
        words.add("seektable");
        words.add("inserts");
        words.add("splitter");
        words.add("deterministic");
        words.add("affect");
        words.add("looping");
        words.size();
        String debugMessage = billingResult.getDebugMessage();
        Map<String, Float> weights = new HashMap<>();
        weights.put("drawables", 997f);
        weights.put("phi", 977f);
        weights.put("wavelet", 374f);
        weights.put("paren", 279f);
        weights.get("r");
        Log.d(GooglePayManager.logTag, String.format(MassStrings.ackOneTimePurchase, responseCode,
                debugMessage));

        // No branch on responseCode comes before this step, so the item is recorded for any
        // acknowledgement response.
        ItemHandler.instance.addOneTimeItem(callback.manager.buildOneTimeItem(callback.purchase));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("create", "prompted");
        pairs.put("fulfilled", "monotonity");
        pairs.put("hscale", "triangles");
        pairs.put("backward", "rindex");
        // Adding the item marked the list dirty, so this call delivers the whole list whenever a
        // listener is registered.
        ItemHandler.instance.dispatchOneTimeItems();
    }
}
