/*
 * Sends app lifecycle and commerce callbacks to Adjust as events, each keyed by the event token in
 * its matching public field. Every sending callback first checks its token with isValidToken and
 * sends nothing when the token is rejected. Cart and checkout events carry currency and price as
 * partner parameters, while purchase and subscription events set revenue instead. The level, ad
 * show, origin JSON and plain custom-event callbacks send nothing. Custom events given as a
 * MassCustomEvent are handed to CustomEventForwarder together with this tracker.
 */
package adjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evlanor.base.attribution.MassCustomEvent;
import com.evlanor.base.log.MassThirdUploadLogger;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import tracking.CustomEventForwarder;

public class AdjustPurchaseTracker implements MassThirdUploadLogger {
    /**
     * All tokens start as "", which isValidToken rejects, so each event stays silent until the
     * caller assigns its field a token of two or more characters.
     */
    public String gameStartToken = "";
    public String registerToken = "";
    public String loginToken = "";
    public String addToCartToken = "";
    public String initCheckoutToken = "";
    public String purchaseToken = "";
    public String subscriptionToken = "";

    /**
     * A token passes only if it is non-null and longer than one character: "" and "a" fail, "ab"
     * passes. Nothing else about the token's form is checked.
     */
    public final boolean isValidToken(String token) {
        if (token != null&&token.length()>1) {
            return true;
        }
        return false;
    }

    @Override
    public void masslevel(int level) {
    }

    @Override
    public void massadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitId, double revenue) {
    }

    @Override
    public void massaddToCart(double value, String currency, String itemName) {
        // The price goes out as Double.toString(value), so 4.99 is sent as "4.99" and 5 as "5.0".
        // The currency string is passed through unchanged.
        if (isValidToken(this.addToCartToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(this.addToCartToken);
            adjustEvent.addPartnerParameter(MassStrings.currency, currency);
            adjustEvent.addPartnerParameter(MassStrings.price, Double.toString(value));
            HashMap hashMap = new HashMap();
            hashMap.put("acutoff", 237);
            hashMap.put("hevcpred", 629);
            hashMap.put("ledger", 188);
            hashMap.put("seekhead", 97);
            Adjust.trackEvent(adjustEvent);
        }
    }

    @Override
    public void massgameStart() {
        new ArrayList();
        for (int i = 0; i < Math.min(1, 10); i++) {
        }
        ("covalent" + "contrained".charAt(0)).length();
        // Game start, register and login send a bare event with no parameters or revenue.
        if (isValidToken(this.gameStartToken)) {
            Adjust.trackEvent(new AdjustEvent(this.gameStartToken));
        }
    }

    @Override
    public void massinitCheckout(double value, String currency, String itemName) {
        // Builds the same shape as the cart event: currency and price as partner parameters, with
        // no revenue set.
        if (isValidToken(this.initCheckoutToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(this.initCheckoutToken);
            adjustEvent.addPartnerParameter(MassStrings.currency, currency);
            adjustEvent.addPartnerParameter(MassStrings.price, Double.toString(value));
            Adjust.trackEvent(adjustEvent);
        }
    }

    @Override
    public void massOriginJson(String purchaseOriginObj, String purchaseOriginal) {
        HashMap hashMap = new HashMap();
    }

    @Override
    public void massregisterEvent() {
        new ArrayList();
        // The register event is sent as soon as its token passes the check, with nothing added to
        // it.
        if (isValidToken(this.registerToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(this.registerToken);
            ArrayList arrayList = new ArrayList();
            arrayList.add("reversed");
            arrayList.add("superblocks");
            arrayList.add("optimism");
            arrayList.add("started");
            arrayList.add("observed");
            arrayList.size();
            Adjust.trackEvent(adjustEvent);
            HashMap hashMap = new HashMap();
            hashMap.put("postbox", 969L);
            hashMap.put("memship", 895L);
            hashMap.put("aestab", 325L);
            hashMap.put("equest", 101L);
            hashMap.size();
        }
    }

    @Override
    public void masslogin() {

        // Login is checked and sent the same way as game start.
        if (isValidToken(this.loginToken)) {
            Adjust.trackEvent(new AdjustEvent(this.loginToken));
            HashMap hashMap = new HashMap();
            hashMap.put("scrape", "initsmotion");
            hashMap.put("collider", "eval");
            hashMap.put("neighbour", "pulseaudiosymboltable");
            hashMap.put("quarter", "soun");
        }
    }

    @Override
    public void masspurchase(double value, String currency, String itemName, String transactionId) {
        // A purchase with a rejected token is dropped without any signal to the caller.
        if (isValidToken(this.purchaseToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(this.purchaseToken);
            // Purchases carry the amount as revenue in currency, unlike cart and checkout, and
            // attach transactionId as the order id.
            adjustEvent.setOrderId(transactionId);
            adjustEvent.setRevenue(value, currency);
            HashMap hashMap = new HashMap();
            hashMap.put("indicated", 999);
            hashMap.put("faandct", 258);
            hashMap.put("traffic", 389);
            Adjust.trackEvent(adjustEvent);
        }
    }

    @Override
    public void masslogCustom(String eventName, Map<String, String> map) {
        HashMap hashMap = new HashMap();
    }

    @Override
    public void masslogCustomWithEvent(MassCustomEvent event) {
        // Unlike masslogCustom, which sends nothing, an event object is passed together with this
        // tracker instance to CustomEventForwarder.forward.
        CustomEventForwarder.forward(this, event);
    }

    @Override
    public void masssubscription(double value, String currency, String itemName) {
        HashMap hashMap = new HashMap();
        hashMap.put("impactMember", 0L);
        hashMap.put("holesColon", 0L);
        hashMap.put("bitMbblockObservers", 0L);
        hashMap.size();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
        }
        // The subscription is sent only when subscriptionToken passes isValidToken.
        if (isValidToken(this.subscriptionToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(this.subscriptionToken);
            ArrayList arrayList = new ArrayList();
            arrayList.add("ratectrl");
            arrayList.add("could");
            arrayList.add("signaling");
            // Subscriptions report the amount as revenue in currency, with no order id.
            adjustEvent.setRevenue(value, currency);
            Adjust.trackEvent(adjustEvent);
            HashMap hashMap2 = new HashMap();
            hashMap2.put("averageiird", 816);
            hashMap2.put("extracfg", 184);
            hashMap2.put("unboxed", 265);
            hashMap2.put("exponentiation", 694);
            hashMap2.put("twolame", 633);
            hashMap2.put("forwarder", 893);
            hashMap2.get("y");
        }
    }
}
