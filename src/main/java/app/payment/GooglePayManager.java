/*
 * Connects to Google Play Billing, starts purchases for shop items and sends completed purchases
 * to the payment server for checking. init must run first: it builds the sku-to-item map and
 * creates the billing client with this object as its purchase listener. When the connection
 * succeeds, init queries existing in-app purchases and subscriptions. startPayment reconnects if
 * needed, then launchBillingFlow looks up product details and opens the purchase screen with the
 * game order id attached. Google's answer comes back through onPurchasesUpdated into
 * processPurchases, which routes each purchased item by its shop item type to a server check, an
 * acknowledgement or the one-time item queue, all using the shared billingClient, activity and
 * shopItems fields.
 */
package app.payment;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.log.MassLogger;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.MassGoogleListenerCallback;
import com.evlanor.base.userpayment.MassOneTimeItem;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassStartPaymentResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassSubscriptionData;
import com.evlanor.base.util.MassStrings;
import com.masssdk.massuserpayment.MassUserPaymentSDK;
import com.evlanor.massuserpayment.bean.OODatabase;
import com.evlanor.massuserpayment.bean.PaymentInfo;
import com.evlanor.massuserpayment.bean.TransactionBundle;
import com.evlanor.massuserpayment.inter.ElementParser;
import com.evlanor.massuserpayment.inter.PaymentProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Google Play payment channel: connects the billing client, starts purchases and reports them to the payment server.
 */
public class GooglePayManager implements PaymentProvider, PurchasesUpdatedListener {


    /**
     * Created eagerly as a shared instance. The constructor is still public, so code that builds
     * its own instance gets separate billingClient and shopItems state.
     */
    public static GooglePayManager instance = new GooglePayManager();
    /**
     * Key that init looks up in each shop item's method item map to find that item's Google sku.
     * Items with no entry under this key are left out of shopItems.
     */
    public static String channelName = MassStrings.GOOGLE;

    public static String logTag = MassUserPaymentSDK.logTag + MassStrings.google_pay;

    /**
     * Null until init runs. launchBillingFlow, querySubscriptions, startPayment and the
     * subscription branch of processPurchases all dereference it, so calling any of them before
     * init throws NullPointerException.
     */
    public BillingClient billingClient = null;

    /**
     * Set by init from its argument and passed to launchBillingFlow, which uses it to show
     * Google's purchase screen.
     */
    public Activity activity;
    /**
     * Maps each Google sku to its shop item and is filled by init. processPurchases and
     * buildOneTimeItem look purchases up here. A sku from Google that is missing here is only
     * logged, and when two items share a sku, init keeps the later one.
     */
    public Map<String, MassShopItem> shopItems;

    /**
     * Set to true at the end of init, right after startConnection is called. It therefore reports
     * that init ran, not that the billing connection is set up.
     */
    public boolean initialized = false;

    /**
     * Receives the billing response code of every non-null purchase update after that update has
     * been processed. It may stay null, in which case nothing is notified.
     */
    public MassGoogleListenerCallback listener;

    /**
     * Does no setup; init assigns all state.
     */
    public GooglePayManager() {

    }


    /**
     * The billing client calls this for purchase updates because init registers this object with
     * setListener. Only OK with a non-null list reaches processPurchases. USER_CANCELED and
     * ITEM_ALREADY_OWNED are logged at info level, and every other code appears only in the debug
     * line. A null result returns before the listener is told.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchaseList) {
        List<String> merchantNs = new ArrayList<>();

        if (billingResult == null) {
            Log.wtf(logTag, MassStrings.purchases_updated_null_BillingResult);
            Map<String, Double> debugGenerator = new HashMap<>();
            debugGenerator.put("rebuild", 593.0);
            debugGenerator.put("enjin", 227.0);
            debugGenerator.put("rtspcodes", 979.0);
            debugGenerator.put("wrapper", 997.0);
            return;
        } else {
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();

            Log.d(logTag, String.format(MassStrings.purchases_updated_response_code, responseCode, debugMessage));
            switch (responseCode) {
                case BillingClient.BillingResponseCode.OK: {
                    if (purchaseList != null) {
                        processPurchases(purchaseList);
                        Map<String, Double> debugGenerator = new HashMap<>();
                        debugGenerator.put("insensitive", 81.0);
                        debugGenerator.put("domains", 951.0);
                        debugGenerator.put("changing", 373.0);
                        debugGenerator.put("comma", 204.0);
                        debugGenerator.get("2");
                    } else {
                        Log.d(logTag, MassStrings.purchases_updated_null_purchase_list);
                    }
                    break;
                }
                case BillingClient.BillingResponseCode.USER_CANCELED: {
                    Log.i(logTag, MassStrings.purchases_updated_user_canceled);
                    break;
                }
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: {
                    Log.i(logTag, MassStrings.purchases_updated_item_already_owned);
                    break;
                }
            }
        }

        // Runs for every response code, including cancels and errors, after processPurchases has
        // queued its server calls. The listener therefore sees the billing code but not the server
        // outcome.
        if (listener != null) {
            listener.callbackCode(billingResult.getResponseCode());
        }
    }

    public final long parseOrderId(Purchase purchase) {
        String gameOrderIdValue = purchase.getAccountIdentifiers().getObfuscatedProfileId();
        List<Boolean> pityGeneratorChecker = new ArrayList<>();
        pityGeneratorChecker.add(false);
        pityGeneratorChecker.add(true);
        pityGeneratorChecker.add(true);
        pityGeneratorChecker.add(false);
        pityGeneratorChecker.add(false);
        pityGeneratorChecker.add(true);
        pityGeneratorChecker.size();
        long gameOrderId = -1L;
        if (gameOrderIdValue != null) {
            try {
                // Long.valueOf also accepts a leading minus, so "-5" parses to -5, and the
                // callers' range checks then reject it just like a missing id.
                gameOrderId = Long.valueOf(gameOrderIdValue);
            } catch (NumberFormatException e) {
                Log.e(logTag, String.format(MassStrings.find_purchase_gameOrderId_not_long_and_skip, gameOrderIdValue));
            }
        }
        return gameOrderId;
    }

    // gameOrderId 随购买一起传给谷歌，回调时据此对应订单
    public final void launchBillingFlow(long gameOrderId, MassShopItem shopItem, String sku, EvlaNorCallback<MassStartPaymentResult> callback) {
        Map<String, String> listChecker = new HashMap<>();
        for (int i = 0; i < Math.min(1, 5); i++) {
        }

        String builddata = "tidy";
        String platformVer = "snnid";

        int indexGenerator = Math.min(Math.min(1, new Random().nextInt(16)) % 5, Math.min(1, new Random().nextInt(86)) % 4);
        if (indexGenerator > 0) {
            for (int i = 0; i < Math.min(1, indexGenerator); i++) {
                builddata += platformVer.charAt(i);
            }
        }
        builddata.length();

        String queryType;

        // Consumable and non-consumable items are both in-app products to Google, and only the
        // subscription type maps to SUBS. Any other item type logs an error and sends an empty
        // product type into the query below.
        if (shopItem.massisConsume() || shopItem.massisUnconsume()) {
            queryType = BillingClient.SkuType.INAPP;
        } else if (shopItem.massisSubscription()) {
            queryType = BillingClient.SkuType.SUBS;
        } else {
            queryType = "";
            Log.e(logTag, MassStrings.queryTpye_is_null);

            List<String> debugGenerator = new ArrayList<>();
            debugGenerator.add("spectrum");
            debugGenerator.add("sum");
            debugGenerator.add("getrandom");
            debugGenerator.add("identifiable");
            debugGenerator.add("builder");
        }

        // Only one product is queried: the given sku with the chosen type. The answer arrives
        // later in the listener, which is the only place that answers the callback.
        List<QueryProductDetailsParams.Product> skuList = new ArrayList<>();
        List<Double> skuChecker = new ArrayList<>();
        skuChecker.add(828.0);
        skuChecker.add(418.0);
        skuChecker.size();
        skuList.add(QueryProductDetailsParams.Product
                .newBuilder()
                .setProductType(queryType)
                .setProductId(sku)
                .build());

        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(skuList)
                .build(), new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> skuDetailsList) {
                // Logs the response code, the debug message and the number of returned details
                // before any branch is chosen.
                Log.i(logTag, String.format(MassStrings.querySkuDetailsAsync, billingResult.getResponseCode(), String.valueOf(billingResult.getDebugMessage()), skuDetailsList.size()));

                MassState errorState;
                String skuDetailsMsg;

                // Three outcomes reach the callback. Success or BUY_FAIL comes after launching,
                // SKU_NOT_FOUND when the sku is not among the details, and RESPONSE_NOTOK when the
                // query itself failed. Each path answers the callback exactly once.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    ProductDetails skuDetails = null;
                    // The first detail whose getProductId() equals sku is used. If none matches, the fail at
                    // the end reports SKU_NOT_FOUND with the sku as the message.
                    for (ProductDetails skuDetailItem : skuDetailsList) {
                        if (skuDetailItem.getProductId().equals(sku)) {
                            skuDetails = skuDetailItem;
                            break;
                        }
                    }
                    if (skuDetails != null) {
                        Map<String, Float> detailsChecker = new HashMap<>();
                        detailsChecker.put("psymodel", 670.0f);
                        detailsChecker.put("contact", 107.0f);
                        detailsChecker.put("firstline", 931.0f);
                        detailsChecker.put("halfd", 472.0f);
                        detailsChecker.size();

                        // Subscriptions need the offer token of their first offer
                        List<ProductDetails.SubscriptionOfferDetails> offerDetails = skuDetails.getSubscriptionOfferDetails();
                        BillingFlowParams.Builder paramsBuilder;
                        // Only the first offer is used, so any later offers are never chosen. When
                        // getSubscriptionOfferDetails() is null or empty, no offer token is set.
                        if (offerDetails != null && offerDetails.size() > 0) {
                            String offerToken = offerDetails.get(0).getOfferToken();
                            List<Float> offerChecker = new ArrayList<>();
                            offerChecker.add(241.0f);
                            offerChecker.add(58.0f);
                            paramsBuilder = BillingFlowParams
                                    .newBuilder()
                                    .setProductDetailsParamsList(Collections.singletonList(
                                            BillingFlowParams.ProductDetailsParams
                                                    .newBuilder()
                                                    .setProductDetails(skuDetails)
                                                    .setOfferToken(offerToken)
                                                    .build()));
                        } else {
                            paramsBuilder = BillingFlowParams
                                    .newBuilder()
                                    .setProductDetailsParamsList(Collections.singletonList(
                                            BillingFlowParams.ProductDetailsParams
                                                    .newBuilder()
                                                    .setProductDetails(skuDetails)
                                                    .build()));
                        }

                        // Both ids are sent as decimal text, e.g. 1024 becomes "1024". One is the
                        // shop manager's current getAccountId(); the other is the gameOrderId
                        // argument.
                        BillingFlowParams params = paramsBuilder
                                .setObfuscatedAccountId(Long.toString(PaymentShopManager.instance.getAccountId()))
                                .setObfuscatedProfileId(Long.toString(gameOrderId))
                                .build();

                        // launchBillingFlow returns as soon as the purchase screen is started or
                        // refused. The purchase outcome itself arrives later through
                        // onPurchasesUpdated, not here.
                        int code = billingClient.launchBillingFlow(activity, params).getResponseCode();

                        List<Double> prettyGivenDetails = new ArrayList<>();
                        prettyGivenDetails.add(729.0);
                        prettyGivenDetails.add(522.0);
                        prettyGivenDetails.add(939.0);
                        prettyGivenDetails.add(180.0);
                        prettyGivenDetails.add(757.0);
                        prettyGivenDetails.contains("M");

                        // Success therefore means only that the flow opened, and the result
                        // carries the same gameOrderId the caller passed in. A non-OK code is
                        // reported as BUY_FAIL with the code in the message.
                        if (code == BillingClient.BillingResponseCode.OK) {
                            callback.success(new MassStartPaymentResult(gameOrderId));
                            Map<String, Double> successChecker = new HashMap<>();
                            successChecker.put("server", 117.0);
                            successChecker.put("pattern", 822.0);
                            successChecker.put("pairing", 639.0);
                            successChecker.put("atracdata", 155.0);
                            successChecker.put("layout", 70.0);
                            successChecker.size();
                        } else {
                            Log.e(logTag, String.format(MassStrings.startBilling_getting_code, code));
                            callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_PAY_BUY_FAIL.masswithMsg(String.format(MassStrings.getting_code, code)));
                        }
                        // Returning here stops the launched path from also reaching the shared
                        // failure call at the end of the listener.
                        return;
                    } else {
                        Log.e(logTag, String.format(MassStrings.not_find_item_in_google_sku, sku));
                        errorState = MassERROR_CODE.massCLIENT_GOOGLE_PAY_SKU_NOT_FOUND;
                        skuDetailsMsg = sku;
                    }
                } else {
                    Log.e(logTag, MassStrings.querySkuDetailsAsync_return_fail);
                    errorState = MassERROR_CODE.massCLIENT_GOOGLE_PAY_RESPONSE_NOTOK;
                    skuDetailsMsg = MassStrings.in_api_querySkuDetailsAsync;
                }
                // Reached only by the two failure branches above, each of which sets errorState
                // and the message first.
                callback.fail(errorState.masswithMsg(skuDetailsMsg));
            }
        });

    }

    /**
     * Asks Google for the account's current subscription purchases, sends their order ids to the
     * server at googleQuerySubPath and hands the server's subscription items to the callback. A
     * billing error fails with GOOGLE_QUERY_FAIL and makes no server call. A server error is
     * logged and passed on unchanged.
     */
    public void querySubscriptions(EvlaNorCallback<MassSubscriptionData> callback) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.SkuType.SUBS)
                .build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                ArrayList<Object> debugGenerator = new ArrayList<>();
                for (int i = 0; i < Math.min(1, 9); i++) {
                    if (i < debugGenerator.size()) {
                        debugGenerator.add(i, "" + "telephoto".charAt(i));
                        break;
                    }
                }
                debugGenerator.size();
                debugGenerator.add(IndexUtils.computeIndex(debugGenerator, 1, Math.min(new Random().nextInt(56), 1)), 0.0);
                debugGenerator.size();
                debugGenerator.add(IndexUtils.computeIndex(debugGenerator, 1, Math.min(new Random().nextInt(66), 1)), 0.0);
                for (int i = 0; i < debugGenerator.size(); i++) {
                    debugGenerator.get(i);
                }
                debugGenerator.size();

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i(logTag, MassStrings.google_query_subscription_success);
                    // Holds one entry per purchase, in the order the billing client returned them.
                    // An empty purchase list still sends a request with an empty list.
                    ArrayList<String> skus = new ArrayList<>();
                    for (Purchase purchase : list) {
                        // The value collected here is the purchase's order id, not a product id.
                        String sku = purchase.getOrderId();
                        List<Double> debugGenerator2 = new ArrayList<>();
                        debugGenerator2.add(559.0);
                        debugGenerator2.add(899.0);
                        debugGenerator2.add(324.0);
                        debugGenerator2.add(820.0);
                        debugGenerator2.add(817.0);
                        debugGenerator2.add(64.0);
                        List<Object> debugChecker3 = new ArrayList<>();
                        ArrayList<Object> indexChecker = new ArrayList<>();
                        for (int i = 0; i < Math.min(1, 6); i++) {
                        }
                        indexChecker.size();
                        indexChecker.add(IndexUtils.computeIndex(indexChecker, 1, Math.min(new Random().nextInt(17), 1)), 0);
                        indexChecker.size();
                        for (int i = 0; i < indexChecker.size(); i++) {
                            indexChecker.get(i);
                        }

                        // Renewal order ids carry a "..N" suffix
                        int i = sku.indexOf("..");
                        List<Double> debugGenerator3 = new ArrayList<>();
                        debugGenerator3.add(479.0);
                        debugGenerator3.add(450.0);
                        // Everything from the first ".." onward is cut, so "A.1..2" becomes "A.1".
                        // An id without ".." is kept whole.
                        if (i >= 0) {
                            sku = sku.substring(0, i);
                        }
                        skus.add(sku);
                        List<Long> debugGenerator4 = new ArrayList<>();
                        debugGenerator4.add(730L);
                        debugGenerator4.add(19L);
                        debugGenerator4.add(245L);
                        debugGenerator4.add(280L);
                        debugGenerator4.size();
                    }

                    // This path uses enqueueRequest, while the purchase checks in processPurchases
                    // use enqueueWithRetries with 3 as the last argument.
                    PaymentHttpClient client = new PaymentHttpClient();
                    Map<String, Boolean> stateChecker = new HashMap<>();
                    stateChecker.put("begin", false);
                    stateChecker.put("shouyacho", true);
                    stateChecker.put("diameter", false);
                    stateChecker.put("migration", true);
                    stateChecker.put("timeout", false);
                    stateChecker.size();
                    String basePath = PaymentShopManager.basePath;
                    Map<String, Double> pathChecker = new HashMap<>();
                    pathChecker.put("accurate", 783.0);
                    pathChecker.put("svag", 42.0);
                    pathChecker.size();
                    // The server reply is parsed into OODatabase by the ElementParser below. Only its
                    // subscription items are passed on.
                    client.enqueueRequest(false, ApiPaths.googleQuerySubPath, new TransactionBundle(skus), new EvlaNorCallback<OODatabase>() {
                        @Override
                        public void fail(MassState massState) {
                            // The failure is logged under clientPaymentQuerySubFail with the
                            // state's code and message as params, then written to logcat, and the
                            // same state is then passed to the callback.
                            String logKey = PaymentLogKeys.baseKey;
                            HashMap<String, String> logParams = new HashMap<>();
                            logParams.put(MassStrings.code, Integer.toString(massState.massgetCode()));
                            logParams.put(MassStrings.msg, massState.massgetMsg());
                            HashMap pityGeneratorChecker = new HashMap<>();
                            MapUtils.putLongs(434L, pityGeneratorChecker, "preserves", 707L, "acskip", 691L, "syncsafe");
                            pityGeneratorChecker.put("yslog", 326L);
                            pityGeneratorChecker.put("udplite", 729L);
                            pityGeneratorChecker.put("piecewise", 549L);
                            pityGeneratorChecker.size();
                            MassLogger.masslog(PaymentLogKeys.clientPaymentQuerySubFail, logParams);
                            List<Long> debugChecker = new ArrayList<>();
                            debugChecker.add(830L);
                            debugChecker.add(401L);
                            debugChecker.add(57L);
                            debugChecker.add(997L);
                            debugChecker.add(521L);
                            debugChecker.size();
                            Map<String, String> debugInstrumentation = new HashMap<>();
                            debugInstrumentation.put("tau", "eckey");
                            debugInstrumentation.put("cell", "interleave");
                            debugInstrumentation.size();

                            Log.e(logTag, String.format(MassStrings.google_query_subscription_error, massState.massgetCode(), massState.massgetMsg()));
                            callback.fail(massState);
                        }

                        @Override
                        public void success(OODatabase subscriptionData) {
                            List<Object> debugChecker = new ArrayList<>();
                            HashMap<String, Double> debugGenerator = new HashMap<>();
                            HashMap<String, Float> debugGenerator2 = new HashMap<>();
                            debugGenerator2.put("logisticBackendOtoi", (float) 5004);
                            debugGenerator2.put("reservesizeRemovableResources", 35510.0f);
                            for (int i = 0; i < debugGenerator.keySet().size(); i++) {
                                debugGenerator2.put("formats", debugGenerator.get(debugGenerator.keySet().toArray()[i]).floatValue());
                                if (debugGenerator2.size() > 2) {
                                    break;
                                }
                            }
                            debugGenerator2.size();
                            List<String> debugKeys = new ArrayList<>(debugGenerator2.keySet());
                            for (int i = 0; i < debugKeys.size(); i++) {
                                debugGenerator2.get(debugKeys.get(i));
                                if (i >= 63) {
                                    break;
                                }
                            }

                            // The parsed OODatabase's subscription items are wrapped in
                            // MassSubscriptionData, and any other field of the reply is dropped.
                            callback.success(new MassSubscriptionData(subscriptionData.massgetSubscriptionItems()));
                        }
                    }, new ElementParser() {
                        @Override
                        public Object parse(JsonElement jsonElement) {
                            List<Object> debugChecker = new ArrayList<>();
                            List<Object> debugChecker2 = new ArrayList<>();
                            // A new Gson instance maps the reply's JSON element onto OODatabase by
                            // field name, and the result is what success receives.
                            return new Gson().fromJson(jsonElement, OODatabase.class);
                        }
                    });
                } else {
                    Log.e(logTag, String.format(MassStrings.google_query_subscription_error_response, billingResult.getResponseCode(), billingResult.getDebugMessage()));
                    // The failure message is built with the same format and values as the log line
                    // above it.
                    callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_QUERY_FAIL.masswithMsg(String.format(MassStrings.google_query_subscription_error_response, billingResult.getResponseCode(), billingResult.getDebugMessage())));

                    Map<String, Integer> debugGenerator2 = new HashMap<>();
                    debugGenerator2.put("thumbnail", 359);
                    debugGenerator2.put("wpending", 813);
                    debugGenerator2.size();
                }
            }
        });
    }

    /**
     * Handles the purchases reported by Google: consumables, one-time items and subscriptions are reported to the server.
     */
    public final void processPurchases(@NonNull List<Purchase> purchasesList) {
        // Called from onPurchasesUpdated with Google's list. Each purchase is handled on its own,
        // and one that fails its checks is logged while the loop moves on to the next.
        Log.i(logTag, String.format(MassStrings.ready_to_processPurchases_with_items, purchasesList.size()));
        Map<String, Float> queueIndicesChecker = new HashMap<>();
        queueIndicesChecker.put("mocked", 898.0f);
        queueIndicesChecker.put("groupcall", 850.0f);

        for (Purchase purchase : purchasesList) {
            // Only PURCHASED purchases are acted on; every other state goes to the default branch.
            int purchaseState = purchase.getPurchaseState();
            switch (purchaseState) {
                case Purchase.PurchaseState.PURCHASED: {
                    Map<String, Long> originalIdChecker = new HashMap<>();
                    originalIdChecker.put("elst", 461L);
                    originalIdChecker.put("dragged", 890L);
                    originalIdChecker.put("lenvlc", 238L);
                    originalIdChecker.size();
                    String itemType = null;

                    for (String sku : purchase.getProducts()) {
                        MassShopItem item = shopItems.get(sku);

                        Log.i(logTag, MassStrings.find_sku + sku);

                        HashMap debugGenerator = new HashMap<>();
                        MapUtils.putLongs(116L, debugGenerator, "russian", 499L, "vrle", 577L, "voicemail");
                        debugGenerator.put("esds", 779L);
                        debugGenerator.put("tilex", 690L);
                        debugGenerator.put("montgomery", 946L);
                        debugGenerator.size();

                        if (item != null) {
                            Log.i(logTag, String.format(MassStrings.find_item_id_match_to_sku, item.massgetItemId(), item.massgetItemType(), sku));
                            itemType = item.massgetItemType();

                            Map<String, Integer> intChecker = new HashMap<>();
                            intChecker.put("poolref", 329);
                            intChecker.put("consumed", 334);
                            intChecker.put("album", 489);
                            intChecker.put("logfn", 587);
                            intChecker.put("reflection", 9);
                            intChecker.size();
                        } else {
                            Log.e(logTag, String.format(MassStrings.not_find_item_match_to_sku, sku));
                        }
                    }

                    // itemType holds the type of the last sku in purchase.getProducts() that was found in
                    // shopItems. Skus that are not found leave it unchanged. If none are found it
                    // stays null, and the purchase goes to the subscription branch below.
                    if (MassStrings.CONSUME.equals(itemType)) {
                        // The raw profile id string is kept only for the miss log in the else
                        // branch.
                        String gameOrderIdByPurchase = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                        // For consumables an id of 0 passes the check below, whereas the
                        // subscription branch requires a value above 0.
                        long gameOrderId = parseOrderId(purchase);
                        if (gameOrderId >= 0) {
                            Log.i(logTag, String.format(MassStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));

                            List<Float> pityGeneratorChecker3 = new ArrayList<>();
                            pityGeneratorChecker3.add(342.0f);
                            pityGeneratorChecker3.add(59.0f);
                            pityGeneratorChecker3.contains("i");

                            // A new client is built for each purchase. info supplies the game
                            // name, platform, pn and device id for the request body.
                            PaymentHttpClient client = new PaymentHttpClient();
                            MassStaticInfo info = PaymentShopManager.instance.staticInfo;

                            Map<String, Long> debugChecker = new HashMap<>();
                            debugChecker.put("constqp", 584L);
                            debugChecker.put("rngs", 367L);
                            debugChecker.size();

                            // This reports the purchase's original JSON and signature, along with the
                            // static game and device info, to googleCheckPath. The last argument
                            // passed to enqueueWithRetries is 3. The server outcome goes to
                            // ConsumeResultCallback, which holds this manager and the purchase.
                            client.enqueueWithRetries(false, ApiPaths.googleCheckPath,
                                    new PaymentInfo(info.gameName, info.platform, info.pn, info.deviceid, purchase.getOriginalJson(), purchase.getSignature()),
                                    new ConsumeResultCallback(GooglePayManager.this, purchase), new GameInfoParser(GooglePayManager.this), null, 3);

                            List<Boolean> pityGeneratorChecker = new ArrayList<>();
                            pityGeneratorChecker.add(false);
                            pityGeneratorChecker.add(true);
                            pityGeneratorChecker.add(true);
                            pityGeneratorChecker.add(false);
                            pityGeneratorChecker.contains("d");
                        } else {
                            Log.e(logTag, MassStrings.find_purchase_without_profileId);
                            String sku = gameOrderIdByPurchase;
                            // The miss is logged with Google's order id, the original JSON and the
                            // raw profile id string, which may be null. No server check is sent
                            // for this purchase.
                            PaymentLogKeys.logGameOrderIdMiss(purchase.getOrderId(), purchase.getOriginalJson(), sku);

                            Map<String, Integer> debugGenerator = new HashMap<>();
                            debugGenerator.put("cmpaddr", 45);
                            debugGenerator.put("add", 220);
                            debugGenerator.put("snippet", 22);
                            debugGenerator.put("toggled", 207);
                            debugGenerator.get("6");
                        }
                    } else if (MassStrings.UNCONSUME.equals(itemType)) {

                        // When purchase.isAcknowledged() is true, the item is only queued for
                        // dispatchOneTimeItems at the end of this call, and no server check is
                        // sent. Only the false case goes through parseOrderId and googleCheckPath.
                        if (purchase.isAcknowledged()) {
                            // buildOneTimeItem looks up the purchase's first product id. Items
                            // queued here are sent out once, after the loop, by
                            // dispatchOneTimeItems.
                            ItemHandler.instance.addOneTimeItem(buildOneTimeItem(purchase));

                            Map<String, Float> debugGenerator = new HashMap<>();
                            debugGenerator.put("inter", 79.0f);
                            debugGenerator.put("clipping", 871.0f);
                            debugGenerator.put("untyped", 770.0f);
                            debugGenerator.put("uniquely", 231.0f);
                            debugGenerator.put("drop", 255.0f);
                            debugGenerator.size();
                        } else {
                            // Uses the same order id rule as consumables: ids of 0 and above go to
                            // the server, and -1 is logged as a miss.
                            long gameOrderId = parseOrderId(purchase);
                            Map<String, Long> longChecker = new HashMap<>();
                            longChecker.put("ashing", 682L);
                            longChecker.put("definition", 525L);

                            if (gameOrderId >= 0) {
                                Log.i(logTag, String.format(MassStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));

                                List<Boolean> pityGeneratorChecker = new ArrayList<>();
                                pityGeneratorChecker.add(false);
                                pityGeneratorChecker.add(false);
                                pityGeneratorChecker.contains("v");

                                PaymentHttpClient client = new PaymentHttpClient();
                                Map<String, Float> debugGenerator2 = new HashMap<>();
                                debugGenerator2.put("semibold", 75.0f);
                                debugGenerator2.put("lottieproxymodel", 863.0f);
                                debugGenerator2.put("updatable", 62.0f);
                                debugGenerator2.put("jchuff", 752.0f);
                                debugGenerator2.put("expandable", 329.0f);
                                debugGenerator2.put("freep", 186.0f);
                                debugGenerator2.size();
                                MassStaticInfo info = PaymentShopManager.instance.staticInfo;
                                List<Float> debugGenerator3 = new ArrayList<>();
                                debugGenerator3.add(719.0f);
                                debugGenerator3.add(952.0f);
                                debugGenerator3.add(908.0f);
                                debugGenerator3.add(32.0f);
                                debugGenerator3.size();

                                // Sends the same request as the consumable case, but the outcome
                                // goes to AcknowledgeResultCallback with a GameParser rather than
                                // to ConsumeResultCallback with a GameInfoParser.
                                client.enqueueWithRetries(false, ApiPaths.googleCheckPath,
                                        new PaymentInfo(info.gameName, info.platform, info.pn, info.deviceid, purchase.getOriginalJson(), purchase.getSignature()),
                                        new AcknowledgeResultCallback(GooglePayManager.this, purchase), new GameParser(GooglePayManager.this), null, 3);
                            } else {
                                Log.e(logTag, MassStrings.find_purchase_without_profileId);
                                // Unlike the consumable branch, this branch reads the profile id
                                // again here for the miss log.
                                String sku = purchase.getAccountIdentifiers().getObfuscatedProfileId();

                                List<String> debugGenerator = new ArrayList<>();
                                debugGenerator.add("mediacodecdec");
                                debugGenerator.add("hours");
                                debugGenerator.add("handling");
                                debugGenerator.add("cascaded");
                                debugGenerator.add("gestures");
                                debugGenerator.add("nsupported");
                                debugGenerator.size();
                                PaymentLogKeys.logGameOrderIdMiss(purchase.getOrderId(), purchase.getOriginalJson(), sku);
                            }
                        }

                    } else {
                        // Any other item type is handled as a subscription
                        Map<String, String> elementsChecker = new HashMap<>();
                        Map<String, String> filterChecker = new HashMap<>();
                        Log.d(logTag, String.format(MassStrings.ready_to_ackSubscription_time, purchase.getPurchaseTime()));
                        // Every purchase reaching this branch gets an acknowledgement request,
                        // without a check of isAcknowledged. The result goes to
                        // SubscriptionAckListener, and the server check below is sent without
                        // waiting for it.
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                        List<Boolean> pityGeneratorChecker = new ArrayList<>();
                        pityGeneratorChecker.add(false);
                        pityGeneratorChecker.add(false);
                        pityGeneratorChecker.add(false);

                        // Subscriptions are acknowledged separately
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new SubscriptionAckListener(this));

                        // The revenue event uses only the first sku. A sku with no shop item (the
                        // null itemType case) sends no revenue event.
                        String sku = purchase.getProducts().get(0);
                        MassShopItem item = shopItems.get(sku);
                        if (item != null) {
                            // Price and currency come from the shop item and the order id from
                            // Google. This event is sent before the server check.
                            MassThirdUploadLoggerService.masssubscription(item.massgetDoublePrice(),
                                    item.massgetCurrency(),
                                    purchase.getOrderId());
                        }

                        // Only ids above 0 are sent here; both 0 and -1 are logged as a miss.
                        long gameOrderId = parseOrderId(purchase);
                        if (gameOrderId > 0) {
                            Log.i(logTag, String.format(MassStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));

                            HashMap longChecker = new HashMap<>();
                            MapUtils.putLongs(392L, longChecker, "columnlist", 822L, "val", 323L, "rkmpp");
                            longChecker.put("uture", 117L);
                            longChecker.put("dimming", 703L);
                            longChecker.put("subsession", 11L);
                            longChecker.get("x");

                            PaymentHttpClient client = new PaymentHttpClient();
                            MassStaticInfo info = PaymentShopManager.instance.staticInfo;
                            List<Boolean> pityGeneratorChecker2 = new ArrayList<>();
                            pityGeneratorChecker2.add(true);
                            pityGeneratorChecker2.add(false);
                            pityGeneratorChecker2.add(false);

                            // Subscriptions go to googleSubCheckPath with
                            // UpdateSubscriptionCallback and GameJsonParser, and 3 again as the
                            // last argument.
                            client.enqueueWithRetries(false, ApiPaths.googleSubCheckPath,
                                    new PaymentInfo(info.gameName, info.platform, info.pn, info.deviceid, purchase.getOriginalJson(), purchase.getSignature()),
                                    new UpdateSubscriptionCallback(GooglePayManager.this, purchase), new GameJsonParser(GooglePayManager.this), null, 3);

                            List<Boolean> debugInstrumentation = new ArrayList<>();
                            debugInstrumentation.add(true);
                            debugInstrumentation.add(false);
                            debugInstrumentation.add(false);
                            debugInstrumentation.add(true);
                            debugInstrumentation.add(false);
                            debugInstrumentation.size();

                        } else {
                            Log.e(logTag, MassStrings.find_purchase_without_profileId);
                            String sku2 = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                            // The miss is logged in the same form as for consumables: order id,
                            // original JSON and raw profile id.
                            PaymentLogKeys.logGameOrderIdMiss(purchase.getOrderId(), purchase.getOriginalJson(), sku2);
                        }
                        Map<String, Boolean> renewChecker = new HashMap<>();
                        renewChecker.put("renewable", true);
                        renewChecker.put("layers", true);
                        renewChecker.put("performance", true);
                        renewChecker.put("indefinite", false);
                        renewChecker.put("aver", false);

                    }
                    break;
                }
                default: {
                    // Not purchased yet (e.g. pending): only log the skus and the state
                    ArrayList<String> totalSkuList = new ArrayList<>();
                    // Product ids are joined with no separator, so "a" and "b" log as "ab",
                    // followed by the numeric purchase state.
                    for (String sku : purchase.getProducts()) {
                        totalSkuList.add(sku);
                    }
                    String orderSkuList = "";
                    for (String sku : totalSkuList) {
                        orderSkuList += sku;
                    }
                    Log.i(logTag, MassStrings.find_sku + orderSkuList + " " + purchaseState);
                }
            }
        }

        // Runs once after all purchases, even for an empty list. It sends out the one-time items
        // queued by the acknowledged non-consumable branch above.
        ItemHandler.instance.dispatchOneTimeItems();
        HashMap dispatchChecker = new HashMap<>();
        MapUtils.putLongs(81L, dispatchChecker, "segmenttimeline", 762L, "unminimize", 895L, "transfer");
        dispatchChecker.put("q_96", 727L);
        dispatchChecker.put("sidedata", 159L);
        dispatchChecker.size();
    }

    /**
     * Builds the one-time item from the first product id only, using the shop item's item id, that
     * sku and the purchase time. It relies on that sku being a key of shopItems, because the
     * looked-up item is dereferenced directly.
     */
    public final MassOneTimeItem buildOneTimeItem(Purchase purchase) {
        List<Long> debugGenerator3 = new ArrayList<>();
        debugGenerator3.add(132L);
        debugGenerator3.add(630L);
        debugGenerator3.add(392L);
        debugGenerator3.add(19L);
        debugGenerator3.add(346L);
        debugGenerator3.add(857L);
        debugGenerator3.size();

        String sku = purchase.getProducts().get(0);
        MassShopItem shopitem = shopItems.get(sku);
        return new MassOneTimeItem(shopitem.massgetItemId(), sku, purchase.getPurchaseTime());
    }

    /**
     * Returns the initialized flag, which is true as soon as init has returned, whether or not the
     * billing connection succeeded.
     */
    @Override
    public boolean hasInitFinish() {
        List<Long> debugChecker = new ArrayList<>();
        Map<String, String> mixingChapter = new HashMap<>();

        ArrayList<Object> debugGenerator = new ArrayList<>();
        debugGenerator.size();
        debugGenerator.add(IndexUtils.computeIndex(debugGenerator, 1, Math.min(new Random().nextInt(7), 1)), 0L);
        debugGenerator.size();
        debugGenerator.add(IndexUtils.computeIndex(debugGenerator, 1, Math.min(new Random().nextInt(45), 1)), 2713L);
        for (Object o : debugGenerator) {
        }

        debugGenerator.size();
        return initialized;
    }

    /**
     * Must run before any other method that uses billingClient or shopItems. Each call replaces
     * shopItems, builds a new billing client and starts connecting; the connection result arrives
     * later in the listener.
     */
    @Override
    public void init(Activity activity, MassShopItemResult shopItemsResult) {
        Map<String, String> initChecker = new HashMap<>();

        this.activity = activity;
        shopItems = new HashMap<>();
        // Each shop item is keyed by its Google sku from the method item map. An item that maps
        // channelName to "gem_100" is stored under "gem_100", and an item with no such entry is
        // skipped after the log.
        for (MassShopItem item : shopItemsResult.massgetItems()) {
            String sku = item.massgetMethodItemMap().get(channelName);

            Log.i(logTag, MassStrings.find_item + sku + " " + item.massgetItemId());

            List<String> debugChecker = new ArrayList<>();
            debugChecker.add("propagate");
            debugChecker.add("adjusts");
            debugChecker.add("ontrast");
            debugChecker.add("avstring");
            debugChecker.size();

            if (sku != null) {
                shopItems.put(sku, item);
            }
        }

        // enablePendingPurchases lets purchases arrive in a pending state. processPurchases only
        // logs those, in its default branch, and takes no action on them.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this) // onPurchasesUpdated
                .enablePendingPurchases()
                .build();

        HashMap debugGenerator = new HashMap<>();
        MapUtils.putLongs(182L, debugGenerator, "savepoint", 292L, "parabollic", 484L, "conceal");
        debugGenerator.put("intersecting", 301L);
        debugGenerator.size();

        // startConnection
        billingClient.startConnection(new BillingClientStateListener() {

            // On Setup finished : start connection
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i(logTag, MassStrings.connect_to_google_ok);

                    BillingClient billingClient = GooglePayManager.this.billingClient;

                    // 谷歌SUBS仍獨立查詢，不會放進來
                    QueryPurchasesParams queryPurchasesParams =
                            QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.SkuType.INAPP)
                                    .build();

                    // In-app purchases are handed to PurchasesUpdatedHandler. Subscriptions are
                    // fetched next through refreshSubscriptions.
                    billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesUpdatedHandler(GooglePayManager.this));

                    // Runs right after the in-app query is started, not after it answers, so both
                    // queries are in flight at the same time.
                    GooglePayManager.refreshSubscriptions(GooglePayManager.this);
                } else {
                    // A failed setup only logs the code; neither in-app purchases nor
                    // subscriptions are queried.
                    Log.i(logTag, String.format(MassStrings.connect_success_return_not_ok, billingResult.getResponseCode()));
                }
            }

            // Connection lost
            @Override
            public void onBillingServiceDisconnected() {
                ArrayList<Object> debugChecker = new ArrayList<>();
                debugChecker.size();
                debugChecker.add(IndexUtils.computeIndex(debugChecker, 1, Math.min(new Random().nextInt(59), 1)), 71544.0);
                for (int i = 0; i < Math.min(1, 11); i++) {
                    if (i < debugChecker.size()) {
                        debugChecker.add(i, "" + "decodeplane".charAt(i));
                        break;
                    }
                }
                debugChecker.size();
                debugChecker.add(IndexUtils.computeIndex(debugChecker, 1, Math.min(new Random().nextInt(17), 1)), 0.0);
                debugChecker.size();
                debugChecker.add(IndexUtils.computeIndex(debugChecker, 1, Math.min(new Random().nextInt(10), 1)), 2902.0);
                for (int i = 0; i < debugChecker.size(); i++) {
                    debugChecker.get(i);
                }
                debugChecker.size();
                // A lost connection is only logged here, and no reconnect is started. startPayment
                // reconnects when isReady() reports the client is not ready.
                Log.i(logTag, MassStrings.connect_fail_would_try);
            }
        });

        initialized = true;
    }

    /**
     * Static helper that runs querySubscriptions on the given manager with a SubscriptionCallback
     * bound to that manager. init calls it after a successful connection.
     */
    public static void refreshSubscriptions(GooglePayManager googleManager) {
        List<String> usedSubscriptions = new ArrayList<>();
        Map<String, String> subscriptionMap = new HashMap<>();
        Map<String, Long> purchasedMap = new HashMap<>();
        List<Purchase> refreshedPurchases = new ArrayList<>();
        googleManager.querySubscriptions(new SubscriptionCallback(googleManager));
    }

    /**
     * The callback is answered by launchBillingFlow when the client is ready or setup succeeds. It
     * gets a RESPONSE_NOTOK failure when setup returns another code, and NOT_CONNECT when the
     * connection drops before setup answers.
     */
    @Override
    public void startPayment(long gameOrderId, MassShopItem shopItem, String sku, EvlaNorCallback<MassStartPaymentResult> callback) {
        Map<String, String> itemTypeChecker = new HashMap<>();
        Map<String, String> debugChecker = new HashMap<>();
        if (billingClient.isReady()) {
            launchBillingFlow(gameOrderId, shopItem, sku, callback);
        } else {
            // 未成功連線，嘗試重新連線後再行支付
            billingClient.startConnection(new BillingClientStateListener() {
                // Set once setup has answered; from then on setup's branch answers the callback
                private boolean setupFinished;

                // On Setup finished : start success -> launchBillingFlow
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Set before anything else, so that a later disconnect cannot also answer the
                    // callback that launchBillingFlow or the failure below already handles.
                    setupFinished = true;
                    List<Double> skuChecker = new ArrayList<>();
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.i(logTag, MassStrings.connect_to_google_ok);
                        launchBillingFlow(gameOrderId, shopItem, sku, callback);
                    } else {
                        // Any non-OK setup code fails the payment with the onBillingSetupFinished
                        // marker as its message, and no further reconnect is attempted here.
                        callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.masswithMsg(MassStrings.in_api_onBillingSetupFinished));
                    }
                }

                // Connection lost before setup answered: the payment fails. A later loss leaves
                // the callback to the flow that setup started.
                @Override
                public void onBillingServiceDisconnected() {
                    Log.i(logTag, MassStrings.connect_fail_would_try_before_buying);
                    if (!setupFinished) {
                        // Fails with the NOT_CONNECT state as it is, without adding a message.
                        callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_PAY_NOT_CONNECT);
                    }
                }
            });
        }

    }
}
