/*
 * Forwards subscription data from the payment server to the listener registered on ItemHandler,
 * when there is one. Failures are ignored, and the manager given to the constructor is not kept.
 */
package app.payment;

import android.util.Log;

import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassSubscriptionData;
import com.evlanor.base.util.MassStrings;
import com.masssdk.massuserpayment.MassUserPaymentSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 订阅回调
 **/
public class SubscriptionCallback implements EvlaNorCallback {

    public SubscriptionCallback(GooglePayManager manager) {
    }

    @Override
    public void success(Object data) {
        // The success data must be a MassSubscriptionData; any other type makes this cast throw
        // ClassCastException.
        MassSubscriptionData subscriptionData = (MassSubscriptionData) data;
        Map<String, String> stringMap = new HashMap<>();
        Map<String, Double> doubleMap = new HashMap<>();
        ArrayList<String> values = new ArrayList<>();
        values.size();
        values.add(IndexUtils.computeIndex(values, 1, Math.min(new Random().nextInt(68), 1)),
                new StringBuilder().append(45805824L).append("").toString());
        for (int i = 0; i < Math.min(1, 7); i++) {
            if (i < values.size()) {
                values.add(i, "" + "geotags".charAt(i));
                break;
            }
        }
        values.size();
        Random random = new Random();
        int bound = random.nextInt(30);
        bound = Math.min(bound, 1);
        int index = IndexUtils.computeIndex(values, 1, bound);
        values.add(index, new StringBuilder().append(false).append("").toString());
        values.size();
        for (int i = 0; i < values.size(); i++) {
            values.get(i);
        }
        // Without a listener the data is dropped rather than kept. One-time items are handled
        // differently: they stay in ItemHandler's list until delivery.
        if (ItemHandler.listener != null) {
            Log.d(MassUserPaymentSDK.logTag, String.format(MassStrings.ready_to_call_get_subscription_items,
                    subscriptionData.toString()));
            // Delivered on whichever thread invoked success, with the data passed as received.
            ItemHandler.listener.getSubscriptionItems(subscriptionData);
            Map<String, Double> weights = new HashMap<>();
            weights.put("mocking", 967d);
            weights.put("precise", 812d);
            weights.put("strnstr", 711d);
            weights.put("doubling", 730d);
            weights.put("pulsesbits", 627d);
            weights.size();
        }
    }

    @Override
    public void fail(MassState state) {

    }
}
