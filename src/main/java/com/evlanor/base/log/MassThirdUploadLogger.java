/*
 * Contract for a third-party analytics backend. MassThirdUploadLoggerService calls the same-named
 * method on each registered implementation for every event it receives.
 */
package com.evlanor.base.log;

import com.evlanor.base.attribution.MassCustomEvent;

import java.util.Map;

public interface MassThirdUploadLogger {
    void massgameStart();

    void massregisterEvent();

    void masslogin();

    void masssubscription(double revenue, String currencyType, String subId);

    void massaddToCart(double revenue, String cartId, String productId);

    void massinitCheckout(double revenue, String cartId, String productId);

    void masspurchase(double revenue, String cartId, String productId, String time);

    void masslogCustom(String categary, Map<String,String> param);

    void masslevel(int level);

    /**
     * Revenue comes in twice, as preformatted text and as revenueValue. Nothing here checks that
     * the two agree.
     */
    void massadShow(String adType, String adId, String networkType, String revenue, String adProvider, double revenueValue);

    void massOriginJson(String identfi,String json);

    void masslogCustomWithEvent(MassCustomEvent event);
}
