/*
 * Turns a game's custom event into an AdjustEvent and tracks it. The event tag also serves as the
 * Adjust token and must pass the tracker's check first. Callback and partner parameters, order id,
 * callback id and revenue are copied only when present, and each parameter value is converted to a
 * string.
 */
package tracking;

import adjust.AdjustPurchaseTracker;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evlanor.base.attribution.MassCustomEvent;
import com.evlanor.base.util.MassStrings;

import java.util.Map;

/**
 * Sends a game's custom event to Adjust under its event tag, when the tracker takes the tag as a
 * valid token.
 */
public class CustomEventForwarder {

    public static void forward(AdjustPurchaseTracker tracker, MassCustomEvent event) {
        if (!tracker.isValidToken(event.eventTag)) {
            return;
        }
        AdjustEvent adjustEvent = new AdjustEvent(event.eventTag);
        // Events from the builder may leave any of these unset.
        if (event.callbackParameter != null) {
            for (Map.Entry<String, Object> entry : event.callbackParameter.entrySet()) {
                adjustEvent.addCallbackParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (event.partnerParameter != null) {
            for (Map.Entry<String, Object> entry : event.partnerParameter.entrySet()) {
                adjustEvent.addPartnerParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // An empty order id or callback id counts as missing, so the event carries no id in that
        // case.
        if (event.orderId != null && !event.orderId.isEmpty()) {
            adjustEvent.setOrderId(event.orderId);
        }
        if (event.callbackId != null && !event.callbackId.isEmpty()) {
            adjustEvent.setCallbackId(event.callbackId);
        }
        // Revenue is parsed from its string form, so 0.5 stays 0.5 and a non-numeric value throws
        // NumberFormatException; a missing currency is passed on as null.
        if (event.revenue != null && event.revenue.get(MassStrings.revenue) != null) {
            Object currency = event.revenue.get(MassStrings.currency);
            adjustEvent.setRevenue(Double.parseDouble(String.valueOf(event.revenue.get(MassStrings.revenue))),
                    currency == null ? null : String.valueOf(currency));
        }
        Adjust.trackEvent(adjustEvent);
    }
}
