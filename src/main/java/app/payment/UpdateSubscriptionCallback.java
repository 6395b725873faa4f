/*
 * Handles the server's answer to a subscription update for one Play purchase. On success it logs
 * the purchase's original JSON and signature and asks GooglePayManager to refresh subscriptions
 * for the owner. On failure it records the state through PaymentLogKeys and logs the code and
 * message.
 */
package app.payment;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.bean.IGame;

import java.util.HashMap;
import java.util.Map;

public class UpdateSubscriptionCallback implements EvlaNorCallback {
    public final GooglePayManager owner;
    public final Purchase purchase;
    public UpdateSubscriptionCallback(GooglePayManager owner, Purchase purchase) {
        this.owner = owner;
        this.purchase = purchase;
    }
    @Override
    public void success(Object result) {
        // The cast requires the result to be an IGame; any other type throws ClassCastException
        // before the log line runs.
        IGame ref = (IGame) result;
        Log.i(GooglePayManager.logTag,
                String.format(MassStrings.subscription_success_to_update,
                        purchase.getOriginalJson(), purchase.getSignature()));
        // Subscriptions are refreshed only on success, so a failed update leaves them as they
        // were.
        GooglePayManager.refreshSubscriptions(owner);
    }
    @Override
    public void fail(MassState state) {
        PaymentLogKeys.logPaymentCheckFail(state);
        Log.e(GooglePayManager.logTag,
                String.format(MassStrings.fail_to_update_subscription,
                        state.massgetCode(), state.massgetMsg()));
        Map<String, String> mapGKTV= new HashMap<>();
        mapGKTV.put("removegrain","ndots");mapGKTV.put("decref","literal");
        mapGKTV.size();

    }
}
