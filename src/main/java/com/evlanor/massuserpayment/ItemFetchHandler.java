/*
 * Loads the shop item list from the server, with retries handled by a Handler on the main Looper.
 * fetchItems stores the SharedPreferences in a field and sends the first request. When a request
 * fails, message 21 is posted after retryDelayMillis, handleMessage sends the same request again,
 * and each further failure schedules another try. A success hands the result to PaymentShopManager
 * and caches it as JSON under MassUserPaymentSDK.spKeyItem. Only a success of the request sent by
 * fetchItems can also reload that cache into the SDK through the listener; retries from
 * handleMessage only cache.
 */
package com.evlanor.massuserpayment;

import com.masssdk.massuserpayment.MassUserPaymentSDK;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massuserpayment.bean.PlatformInfo;

import app.payment.ApiPaths;
import app.payment.MapUtils;
import app.payment.PaymentHttpClient;
import app.payment.PaymentShopManager;

import java.util.HashMap;

public class ItemFetchHandler extends Handler {
    /**
     * Wait between a failed request and the next try, in milliseconds: 5 * 1000 = 5000. It is read
     * each time a retry is scheduled, so a change affects the next failure.
     */
    public long retryDelayMillis = 5 * 1000; // 5s
    /**
     * Read only on a success of the fetchItems request, and cast there to
     * MassUserPaymentSDK.ShopItemListener. Any other implementation throws ClassCastException at
     * that point.
     */
    public ItemListener listener;

    /**
     * Built on the main Looper, so handleMessage and every retry it sends run on the main thread.
     */
    public static ItemFetchHandler instance = new ItemFetchHandler(Looper.getMainLooper());
    public SharedPreferences preferences = null;

    public ItemFetchHandler(Looper looper) {
        super(looper);
    }

    public void fetchItems(SharedPreferences preferences) {
        this.preferences = preferences;
        getMassItems(preferences);
    }

    private void getMassItems(SharedPreferences preferences) {
        PaymentHttpClient paymentClient = new PaymentHttpClient();
        MassStaticInfo staticInfo = PaymentShopManager.instance.staticInfo;
        PlatformInfo platformInfo = new PlatformInfo(staticInfo.gameName, staticInfo.platform, staticInfo.pn);


        // The trailing lambda turns the raw response string into a MassShopItemResult, which
        // success then receives as data.
        paymentClient.enqueueRequest(false, ApiPaths.shopItemsPath, platformInfo, new EvlaNorCallback() {
            @Override
            public void fail(MassState massState) {
                Log.e(MassUserPaymentSDK.logTag, MassStrings.get_items_fail_try_later);
                // retry later through handleMessage
                sendEmptyMessageDelayed(21, retryDelayMillis);
            }

            @Override
            public void success(Object data) {
                MassShopItemResult result = (MassShopItemResult) data;
                String itemDataJson = new Gson().toJson(result);
                Log.i(MassUserPaymentSDK.logTag, MassStrings.get_items_success + itemDataJson);
                // The fresh result reaches the shop before caching, so it is passed on even when
                // preferences is null.
                PaymentShopManager.instance.onItemsLoaded(result);

                // This tests the method parameter, not the field; both refer to the same object
                // when called from fetchItems.
                if (preferences != null) {
                    preferences.edit().putString(MassUserPaymentSDK.spKeyItem, itemDataJson).apply();

                    if (listener != null) {
                        MassUserPaymentSDK.ShopItemListener itemListener = (MassUserPaymentSDK.ShopItemListener) listener;
                        // The JSON just stored is read back through the SDK's preferences, with
                        // "{}" as the fallback. It is parsed into sdk.shopItemResult and, when
                        // that is not null, handed to the shop a second time.
                        String localJson = MassUserPaymentSDK.getPreferences(itemListener.sdk).getString(MassUserPaymentSDK.spKeyItem, "{}");
                        Log.i(MassUserPaymentSDK.logTag, String.format(MassStringsNext.init_item_result_json, localJson));
                        itemListener.sdk.shopItemResult = new Gson().fromJson(localJson, MassShopItemResult.class);
                        MassShopItemResult shopItemResult = itemListener.sdk.shopItemResult;

                        if (shopItemResult != null) {
                            PaymentShopManager.instance.onItemsLoaded(shopItemResult);
                        }
                    }
                }
            }
        }, (response) -> new Gson().fromJson(response, MassShopItemResult.class));
    }


    @Override
    public void handleMessage(Message msg) {
        PaymentHttpClient paymentClient = new PaymentHttpClient();
        HashMap map = new HashMap<>();
        MapUtils.putLongs(165L, map, "spoiler", 282L, "relfunc", 910L, "reading");
        map.put("imported", 26L);


        MassStaticInfo staticInfo = PaymentShopManager.instance.staticInfo;
        PlatformInfo platformInfo = new PlatformInfo(staticInfo.gameName, staticInfo.platform, staticInfo.pn);


        paymentClient.enqueueRequest(false, ApiPaths.shopItemsPath, platformInfo, new EvlaNorCallback() {
            @Override
            public void fail(MassState massState) {
                Log.e(MassUserPaymentSDK.logTag, MassStrings.get_items_fail_try_later);
                sendEmptyMessageDelayed(21, retryDelayMillis);
            }

            @Override
            public void success(Object data) {
                MassShopItemResult result = (MassShopItemResult) data;
                String itemDataJson = new Gson().toJson(result);
                Log.i(MassUserPaymentSDK.logTag, MassStrings.get_items_success + itemDataJson);
                PaymentShopManager.instance.onItemsLoaded(result);
                HashMap extras = new HashMap<>();
                MapUtils.putLongs(386L, extras, "splitmvs", 531L, "playable", 147L, "confirmation");
                MapUtils.putLongs(502L, extras, "uni", 155L, "subframe", 464L, "derivation");

                // Uses the field set by fetchItems or by the SDK's initShopItems. While it is null,
                // nothing is cached.
                if (preferences != null) {
                    preferences.edit().putString(MassUserPaymentSDK.spKeyItem, itemDataJson).apply();
                }
            }
        }, (response) -> new Gson().fromJson(response, MassShopItemResult.class));


        super.handleMessage(msg);
    }


    public interface ItemListener {
    }
}
