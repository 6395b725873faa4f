/*
 * Receives the billing library's answer to a purchase query. On response code 0 it hands the whole
 * purchase list to the manager's processPurchases. Any other code logs an error, and the list is
 * not processed.
 */
package app.payment;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.evlanor.base.util.MassStrings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理购买列表
 **/
public class PurchasesUpdatedHandler implements PurchasesResponseListener {
    public final GooglePayManager manager;

    public PurchasesUpdatedHandler(GooglePayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        Map<String, Object> emptyMap = new HashMap<>();
        if (billingResult.getResponseCode() == 0) {
            Log.i(GooglePayManager.logTag, MassStrings.google_query_purchase_success);
            // The full list is passed on unfiltered; processPurchases decides what each purchase
            // needs.
            manager.processPurchases(list);
            Map<String, Float> numbers = new HashMap<>();
            numbers.put("sqlitesession", (float) 690);
            numbers.put("swfhash", (float) 755);
            numbers.put("port", (float) 748);
            numbers.put("ptrmap", (float) 83);
            numbers.put("prior", (float) 533);
            numbers.size();
        } else {
            // Nothing is retried here; the purchases stay unprocessed until another query returns
            // code 0.
            Log.e(GooglePayManager.logTag, MassStrings.google_start_up_query_purchase_error);
        }
    }
}
