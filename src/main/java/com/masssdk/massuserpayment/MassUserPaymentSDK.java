/*
 * Implements the game-facing user and payment interface on top of a set of shared singletons. init
 * stores the activity and config and sets the static HTTP client settings, then starts the item
 * and consume worker threads and waits for both. It then loads the shop items, sets initialized
 * and calls the game's callback; most public methods refuse to run until that flag is set. Login
 * state (account id, token, save ids, login type) lives in PaymentShopManager.instance, which
 * isLogin, the getters and logout read or clear. Payments look up an item in the manager's item
 * map, ask the server for payment parameters, and hand the returned game order id to the payment
 * implementation chosen by PayResolver.
 */
package com.masssdk.massuserpayment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.evlanor.base.MassConfig;
import com.evlanor.base.MassBaseUtils;
import com.evlanor.base.MassCallback;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.log.MassLogger;
import com.evlanor.base.userpayment.MassAutoLoginResult;
import com.evlanor.base.userpayment.MassBindTransferCodeResult;
import com.evlanor.base.userpayment.MassCheckLoginResult;
import com.evlanor.base.userpayment.MassClientLoginParams;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.MassGenerateTransferCodeResult;
import com.evlanor.base.userpayment.MassGetBindTransferCodeResult;
import com.evlanor.base.userpayment.MassGoogleListenerCallback;
import com.evlanor.base.userpayment.MassILogin;
import com.evlanor.base.userpayment.MassIPurchaseItemsListener;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.base.userpayment.MassOneTimeItemList;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassSignOutResult;
import com.evlanor.base.userpayment.MassStartPaymentResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassSubscriptionData;
import com.evlanor.base.userpayment.MassUserInfoResult;
import com.evlanor.base.userpayment.MassUserPaymentInterface;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massuserpayment.BindDeviceCallback;
import com.evlanor.massuserpayment.ItemFetchHandler;
import com.evlanor.massuserpayment.LoginCallback;
import com.evlanor.massuserpayment.LoginResultParser;
import com.evlanor.massuserpayment.UserInfoParser;
import com.evlanor.massuserpayment.bean.RoleLoginRequest;
import com.evlanor.massuserpayment.bean.BindTransferCodeRequest;
import com.evlanor.massuserpayment.bean.AuthRequest;
import com.evlanor.massuserpayment.bean.PaymentParamsResult;
import com.evlanor.massuserpayment.bean.DeleteAccountRequest;
import com.evlanor.massuserpayment.bean.UnbindRequest;
import com.evlanor.massuserpayment.bean.PaymentParamsRequest;
import com.evlanor.massuserpayment.bean.EmptyRequest;
import com.evlanor.massuserpayment.bean.RoleLoginResult;
import com.evlanor.massuserpayment.bean.LoginRequest;
import com.evlanor.massuserpayment.bean.GetBindTransferCodeRequest;
import com.evlanor.massuserpayment.bean.GenerateTransferCodeRequest;
import com.evlanor.massuserpayment.bean.LoginData;
import com.evlanor.massuserpayment.inter.PayResolver;
import com.evlanor.massuserpayment.inter.LoginFactory;
import com.evlanor.massuserpayment.inter.ElementParser;
import com.evlanor.massuserpayment.services.local.GameOrderDatabase;

import app.payment.ApiPaths;
import app.payment.ConsumeHandler;
import app.payment.GameOrderEntity;
import app.payment.GooglePayManager;
import app.payment.ItemHandler;
import app.payment.MapUtils;
import app.payment.PaymentHttpClient;
import app.payment.PaymentLogKeys;
import app.payment.PaymentShopManager;
import app.payment.PendingOrderIds;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An instance keeps the activity, config and init callback, but login and shop state sit in
 * PaymentShopManager.instance and other singletons, so separate instances would share that state.
 */
public class MassUserPaymentSDK implements MassUserPaymentInterface {
    public static String logTag = MassStringsNext.LOG_TAG;
    /**
     * Empty until init builds it from gameUrl. init also copies it into PaymentHttpClient.baseUrl,
     * which is the value requests go through.
     */
    public static String baseUrl = "";

    public MassConfig gameInfo;
    public MassStaticInfo staticInfo;
    public Activity activity;
    /**
     * Becomes true only at the end of initInternal, after both worker threads report ready and the
     * shop items are set up. If initInternal throws, the flag stays false and every guarded method
     * keeps failing with the not-init code.
     */
    public boolean initialized = false;
    /**
     * A single shared Gson instance, used by the anonymous response parsers below to turn a
     * JsonElement into a result bean.
     */
    public static Gson gson = new Gson();

    /**
     * The private preferences file and key under which the shop item list is cached as JSON;
     * initShopItems reads this entry.
     */
    public static final String prefsFileName = MassStringsNext.filename_item;
    public static String spKeyItem = MassStringsNext.sp_key_item;
    /**
     * Filled only by initShopItems from the cache. getShopItems and startPayment read
     * PaymentShopManager.instance.shopResult instead.
     */
    public MassShopItemResult shopItemResult = null;

    /**
     * Opened by init; it stays null before then, which is why initShopItems checks it.
     */
    public SharedPreferences prefs = null;
    /**
     * The game's init callback. initInternal calls it once, only when initialization succeeds.
     */
    public MassCallback callback;

    /**
     * A cached item list is parsed and pushed to PaymentShopManager right away; with no cache,
     * ShopItemListener is registered and ItemFetchHandler fetches the list. In both cases the
     * fetch handler gets the same preferences and an empty message with what 21, posted 10 ms
     * later.
     */
    private void initShopItems() {
        if (this.prefs != null) {
            SharedPreferences sp = this.prefs;
            if (sp.contains(spKeyItem)) {
                String json = sp.getString(spKeyItem, "{}");
                Log.i(logTag, String.format(MassStringsNext.init_item_result_json, json));
                shopItemResult = new Gson().fromJson(json, MassShopItemResult.class);
                // Gson returns null when the stored text is empty or is the JSON literal null, so
                // onItemsLoaded is only ever given a parsed list.
                if (shopItemResult != null) {
                    PaymentShopManager.instance.onItemsLoaded(shopItemResult);
                }
            } else {
                // The listener is assigned before fetchItems starts, so the fetch result has
                // somewhere to go.
                ItemFetchHandler.instance.listener = new ShopItemListener(this);
                ItemFetchHandler.instance.fetchItems(this.prefs);

            }
        }
        // This runs on every path, including when prefs is null, in which case the handler is
        // handed null.
        ItemFetchHandler.instance.preferences = this.prefs;
        ItemFetchHandler.instance.sendEmptyMessageDelayed(21, 10);
        Log.d(logTag, MassStrings.shop_item_handler_on_start);
        List<Boolean> flags = new ArrayList<>();
        flags.add(true);
        flags.add(false);
        flags.size();
    }


    /**
     * Adds the player's server and role to the extra parameters and logs the checkout and click
     * events. It then posts a payment-parameter request for the item, method and cp order id. On
     * success the server's game order id goes to the payment implementation for paymentMethod,
     * which receives the caller's callback and reports the final result. On failure the server
     * state goes straight to that callback.
     */
    private void submitPayment(
            final MassShopItem item, final String cpOrderId,
            final String paymentMethod, final String productId, Map<String, String> map,
            final EvlaNorCallback<MassStartPaymentResult> callback) {

        // A null map is allowed. A given map is written into, so the caller's map ends up holding
        // the four role keys.
        if (map == null) {
            map = new HashMap<>();
        }

        // These are the app's default preferences, not the private file in prefs. Each role field
        // is read under a key built by formatting log_tag and the field name, and "00" is sent
        // when no value is stored; for example, a missing roleId is sent as roleId = "00".
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        List<Integer> numbers = new ArrayList<>();
        numbers.add(897);
        numbers.add(157);
        numbers.add(804);
        numbers.add(746);
        numbers.add(61);
        numbers.size();

        map.put("serverId", prefs.getString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_serverId), "00"));
        map.put("serverName", prefs.getString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_serverName), "00"));
        map.put("roleId", prefs.getString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_roleId), "00"));
        map.put("roleName", prefs.getString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_roleName), "00"));
        List<Long> longs = new ArrayList<>();
        longs.add(631L);
        longs.add(93L);
        longs.add(115L);
        longs.add(787L);
        longs.add(258L);
        longs.add(454L);

        // A third-party checkout event carrying the item's price, currency and id, sent before the
        // server is asked for parameters.
        MassThirdUploadLoggerService.massinitCheckout(item.massgetDoublePrice(), item.massgetCurrency(), item.massgetItemId());
        List<String> words = new ArrayList<>();
        words.add("coord");
        words.add("people");
        words.add("layercontext");
        words.size();

        HashMap<String, String> wordMap = new HashMap<>();
        wordMap.put("ainting", "stop");
        wordMap.put("alternative", "kitty");
        wordMap.put("entropymode", "acquant");
        wordMap.size();
        // The double-brace map is an anonymous HashMap subclass filled in its initializer; it
        // carries the four purchase identifiers into the click log.
        MassLogger.masslog(PaymentLogKeys.clientClickPayment, new HashMap<String, String>() {{
            put(MassStrings.item_id, item.massgetItemId());
            put(MassStrings.cp_order_id, cpOrderId);
            put(MassStrings.payment_method, paymentMethod);
            put(MassStrings.product_id, productId);
        }});

        PaymentHttpClient<PaymentParamsResult> client = new PaymentHttpClient<>();
        List<Integer> moreNumbers = new ArrayList<>();
        moreNumbers.add(131);
        moreNumbers.add(843);
        moreNumbers.add(749);
        moreNumbers.size();
        client.enqueueRequest(true,
                ApiPaths.paymentParamsPath,
                new PaymentParamsRequest(item.massgetItemId(), paymentMethod, cpOrderId, map),
                new EvlaNorCallback<PaymentParamsResult>() {
                    @Override
                    public void fail(MassState massState) {
                        // Server failure ends the purchase here. No payment implementation is
                        // started and no game order id exists.
                        callback.fail(massState);
                        HashMap<String, Long> data = new HashMap<>();
                        MapUtils.putLongs(886L, data, "pcmu", 408L, "onto", 400L, "allocated");
                        data.put("libsmbc", 35L);
                        data.put("preambula", 136L);
                        data.put("missed", 948L);
                        data.get("6");
                    }

                    @Override
                    public void success(PaymentParamsResult paymentParamsResult) {
                        // Logged before payment starts, so the log links the cp order id with the
                        // game order id the server just issued.
                        MassLogger.masslog(PaymentLogKeys.clientMethodPaymentStart, new HashMap<String, String>() {{
                            put(MassStrings.item_id, item.massgetItemId());
                            put(MassStrings.cp_order_id, cpOrderId);
                            put(MassStrings.payment_method, paymentMethod);
                            put(MassStrings.product_id, productId);
                            put(MassStrings.game_order_id, Long.toString(paymentParamsResult.massgetGameOrderId()));
                        }});
                        HashMap<String, Boolean> flags = new HashMap<>();
                        flags.put("vailability", true);
                        flags.put("games", true);
                        flags.size();
                        // The implementation is chosen by the method string. For example,
                        // oneStepPay always passes MassStrings.GOOGLE here, while startPayment
                        // passes the single key from the item's method map.
                        PayResolver.massgetPay(paymentMethod).startPayment(paymentParamsResult.massgetGameOrderId(), item, productId, callback);
                    }
                },
                new ElementParser<PaymentParamsResult>() {
                    @Override
                    public PaymentParamsResult parse(com.google.gson.JsonElement jsonObject) {
                        return gson.fromJson(jsonObject, PaymentParamsResult.class);
                    }
                });
    }


    /**
     * Logs in with the device login type through loginWithTypeAsync and reshapes the result into
     * an auto-login result. On failure, both the reason carried in from earlier steps and this
     * failure's state are appended to CLIENT_AUTO_LOGIN_FAIL as messages, so the game sees the
     * whole chain of attempts.
     */
    private void loginWithDevice(final String reason, final EvlaNorCallback<MassAutoLoginResult> callback) {
        loginWithTypeAsync(MassStrings.DEVICE, new EvlaNorCallback<MassLoginResult>() {
            @Override
            public void fail(MassState massState) {
                callback.fail(MassERROR_CODE.massCLIENT_AUTO_LOGIN_FAIL.masswithMsg(reason).masswithMsg(massState.toString()));
                HashMap<String, Integer> data = new HashMap<>();
                data.put("defines", 81);
                data.put("interactions", 395);
                data.put("dict", 939);
                data.size();
            }

            @Override
            public void success(MassLoginResult response) {

                // gameInfo.gameName is used as the game id here. The check-login path reports the
                // server's game id instead.
                callback.success(new MassAutoLoginResult(
                        gameInfo.gameName,
                        response.massgetGameAccountId(),
                        response.massgetSaveGameId(),
                        response.massgetSaveId(),
                        response.massgetLoginType(),
                        response.massisNew()));
            }
        });
    }

    /**
     * Tries a Google Play login first and falls back to a device login on failure. After a
     * successful Google Play login, the device login type is bound to the same account.
     */
    private void loginWithGooglePlay(final String reason, final EvlaNorCallback<MassAutoLoginResult> callback) {
        Log.i(logTag, MassStringsNext.auto_login_try_googleplay);
        HashMap<String, Double> data = new HashMap<>();
        data.put("vowel", 380.0);
        data.put("increase", 361.0);
        data.put("digestbynid", 130.0);
        data.size();
        loginWithTypeAsync(MassStrings.GOOGLE_PLAY, new BindDeviceTask() {
            @Override
            public void fail(final MassState massState) {
                Log.i(logTag, String.format(MassStringsNext.auto_login_googleplay_fail_device_login, massState.toString()));
                // The reason grows with each failure: check-login text "A" and Google text "B"
                // arrive at loginWithDevice as "A B".
                loginWithDevice(reason + " " + massState.toString(), callback);
            }

            @Override
            public void success(MassLoginResult response) {
                Log.i(logTag, MassStringsNext.auto_login_googleplay_success_bind_device);
                // The game gets its result before the bind request starts, so the auto-login
                // outcome never depends on whether the device bind succeeds.
                callback.success(new MassAutoLoginResult(
                        gameInfo.gameName,
                        response.massgetGameAccountId(),
                        response.massgetSaveGameId(),
                        response.massgetSaveId(),
                        response.massgetLoginType(),
                        response.massisNew()));

                // The anonymous BindDeviceTask is passed into BindDeviceCallback, so the bind
                // result handler has access to this login attempt.
                bindWithTypeAsync(MassStrings.DEVICE, new BindDeviceCallback(this));
            }
        });
    }

    /**
     * Runs synchronously inside init. It gives the shop manager the activity and static info,
     * starts the item and consume threads, blocks on their ready signals, and then sets up the
     * shop items. Only after all of that are initialized and the game callback set.
     */
    private void initInternal() {
        try {
            PaymentShopManager manager = PaymentShopManager.instance;
            manager.activity = activity;
            manager.staticInfo = staticInfo;
            ItemHandler.ItemHandlerThread itemThread = new ItemHandler.ItemHandlerThread();
            ConsumeHandler.ConsumeThread consumeThread = new ConsumeHandler.ConsumeThread(activity);
            // Both threads are started before either await, so they start up side by side and the
            // wait lasts as long as the slower one.
            itemThread.start();
            consumeThread.start();
            // the handlers and the order database are set inside these threads: wait for them
            itemThread.ready.await();
            consumeThread.ready.await();
            // Runs after both ready signals, so the item loading it starts happens with the worker
            // threads already set up.
            initShopItems();
            // Set just before the callback, so a game that calls back into the SDK from inside
            // that callback already passes the init checks.
            initialized = true;
            callback.callback(true, String.format(MassStringsNext.health_is, false));
            MassThirdUploadLoggerService.massgameStart();
        } catch (Exception e) {
            Log.d(logTag, MassStringsNext.init_catch_unknown_exception, e);
            List<String> words = new ArrayList<>();
            words.add("nearend");
            words.add("released");
            words.add("kdf");
            words.add("meged");
            words.contains("W");
            List<Long> longs = new ArrayList<>();
            longs.add(810L);
            longs.add(747L);
            longs.add(185L);
            longs.add(331L);
            // The stack trace is printed into a StringWriter so it can travel as one string value
            // in the log map. The message entry may be null when the exception has none.
            MassLogger.masslog(PaymentLogKeys.clientUnknownException, new HashMap<String, String>() {{
                put(MassStrings.msg, e.getMessage());
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                put(MassStrings.stack, sw.toString());
            }});
            List<Long> moreLongs = new ArrayList<>();
            moreLongs.add(665L);
            moreLongs.add(740L);
            moreLongs.add(799L);
            moreLongs.add(51L);
            moreLongs.size();
        }
    }

    /**
     * Stores the activity, config, static info and callback, then opens the item cache
     * preferences. It requires a non-empty gameUrl, builds the base URL, sets the static HTTP
     * client settings, and finally runs initInternal on the calling thread. When it returns
     * normally, initialization has either finished or been logged as failed.
     */
    @Override
    public void init(Activity activity, MassStaticInfo staticInfo, MassConfig gameInfo, MassCallback callback) {
        Log.i(logTag, MassStringsNext.ready_to_init_user_payment_sdk);

        this.activity = activity;
        HashMap<String, Boolean> literalMap = new HashMap<>();
        literalMap.put("lldbinit", false);
        literalMap.put("generics", false);
        literalMap.put("execute", true);
        literalMap.size();

        this.gameInfo = gameInfo;
        this.staticInfo = staticInfo;
        this.callback = callback;

        List<Boolean> booleanList = Arrays.asList(
                false,
                true,
                true,
                true,
                false
        );
        booleanList.size();

        this.prefs = activity.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);

        // A null or empty gameUrl throws before the HTTP client or worker threads are touched. The
        // fields assigned above stay set, but initialized stays false.
        if (this.gameInfo.gameUrl == null || this.gameInfo.gameUrl.length() <= 0) {
            throw new IllegalArgumentException(MassStringsNext.init_user_payment_fail_missing_host);
        }

        // The base URL comes from formatting gameUrl into the https_format_1 pattern. A later init
        // call overwrites it, together with the HTTP client's copy.
        baseUrl = String.format(MassStringsNext.https_format_1, this.gameInfo.gameUrl);


        HashMap<String, Long> longMap = new HashMap<>();
        MapUtils.putLongs(296L, longMap, "available", 947L, "restart", 859L, "networking");
        longMap.put("tesedge", 520L);
        longMap.put("physical", 498L);
        longMap.put("threedostr", 292L);
        longMap.size();


        // In debug mode the only effect is a log line with the game URL.
        if (this.gameInfo.debug) {
            Log.i(logTag, String.format(MassStringsNext.user_payment_debug, this.gameInfo.gameUrl));
            HashMap<String, Boolean> headerMap = new HashMap<>();
            headerMap.put("cumulative", true);
            headerMap.put("meter", true);
            headerMap.put("epic", false);
            headerMap.put("rgbn", false);
            headerMap.put("ghash", true);
            headerMap.put("verifying", true);
        }

        String deviceId = this.staticInfo.deviceid;
        // shared settings of every request sent by the HTTP client
        PaymentHttpClient.baseUrl = baseUrl;
        // The host is cleared on every init, so a value set earlier does not carry over into the
        // new configuration.
        PaymentHttpClient.host = null;
        PaymentHttpClient.deviceId = deviceId;

        HashMap<String, Double> tableData = new HashMap<>();
        tableData.put("blobs", 156.0);
        tableData.put("sctpconn", 753.0);
        tableData.put("sendv", 933.0);
        tableData.put("timer", 660.0);
        tableData.put("intel", 326.0);
        tableData.put("concrete", 798.0);
        tableData.size();

        // The last step, so the HTTP settings above are in place before anything initInternal
        // triggers can send a request.
        initInternal();

        List<Boolean> data = Arrays.asList(
                false,
                true,
                true
        );
    }

    @Override
    public void onPause(final Context context) {
    }

    @Override
    public void onResume(final Context context) {
    }

    /**
     * Replaces the activity used by later logins and payments. PaymentShopManager keeps the
     * activity it was given at init, and logout uses that one.
     */
    @Override
    public void toggleActivity(Activity activity) {
        this.activity = activity;
        HashMap<String, Boolean> map = new HashMap<>();
        map.put("getint", false);
        map.put("invisible", true);
        map.put("tip", false);
        map.put("might", false);
        map.put("isdiacritic", false);
        map.put("recurse", false);
        map.get("3");
    }

    @Override
    public void printDatabase() {
    }

    /**
     * Tries the cheapest source first: the in-memory session, then the cached token through
     * checkLoginAsync. When that fails, it either logs in with Google Play (and its device
     * fallback) or logs in with the device directly, depending on useGooglePlay.
     */
    @Override
    public void autoLoginAsync(final boolean useGooglePlay, final EvlaNorCallback<MassAutoLoginResult> callback) {
        if (initialized) {
            if (isLogin()) {
                // Already logged in: the stored ids are returned with isNew false, and no request
                // is made.
                callback.success(new MassAutoLoginResult(
                        gameInfo.gameName,
                        getGameAccountId(),
                        getSaveGameId(),
                        getSaveId(),
                        getLoginType(),
                        false
                ));
            } else {
                // checkLoginAsync also fails when no token is cached, so a first run always
                // continues to one of the fresh login paths below.
                checkLoginAsync(new EvlaNorCallback<MassCheckLoginResult>() {
                    @Override
                    public void fail(MassState massState) {
                        Log.i(logTag, String.format(MassStringsNext.auto_login_check_login_fail, massState.toString()));
                        if (useGooglePlay) {
                            loginWithGooglePlay(massState.toString(), callback);
                        } else {
                            Log.i(logTag, MassStringsNext.auto_login_try_device_login_without_googleplay);
                            loginWithDevice(massState.toString(), callback);
                        }
                    }

                    @Override
                    public void success(MassCheckLoginResult response) {
                        Log.i(logTag, MassStringsNext.auto_login_success_check_login);
                        HashMap<String, String> unusedDataStore = new HashMap<>();
                        unusedDataStore.put("gpmd", "unbond");
                        unusedDataStore.put("throttle", "toast");
                        unusedDataStore.put("mutate", "dctref");
                        unusedDataStore.size();

                        // Built from the auth response. A restored session is reported as not new.
                        callback.success(new MassAutoLoginResult(
                                response.massgetGameId(),
                                response.massgetGameAccountId(),
                                response.massgetSaveGameId(),
                                response.massgetSaveId(),
                                response.massgetLoginType(),
                                false));
                    }
                });
            }
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    /**
     * Reads the cached session token and asks the auth endpoint whether it is still valid. On
     * success the session is stored in PaymentShopManager, the logger gets the account id as its
     * uid, a relogin event is logged, and the third-party login event is sent. With no cached
     * token it fails with CLIENT_HAS_NOT_LOGIN without a request.
     */
    @Override
    public void checkLoginAsync(final EvlaNorCallback<MassCheckLoginResult> callback) {
        if (initialized) {
            // The same file and key that logout clears, so after logout this returns nothing and
            // check-login fails.
            String token = MassBaseUtils.massreadDiskData(activity, PaymentShopManager.fileName, PaymentShopManager.key);
            if (token != null) {
                Log.i(logTag, String.format(MassStringsNext.find_token_in_cache, token));
            } else {
                Log.i(logTag, MassStringsNext.no_cache_find);
                MapUtils.putLongs(476L, new HashMap<>(), "nonneg", 978L, "yyyy", 168L, "crctable");
            }
            HashMap<String, Boolean> unusedDataStore = new HashMap<>();
            unusedDataStore.put("rgbto", false);
            unusedDataStore.put("missing", true);
            unusedDataStore.put("tab", false);
            unusedDataStore.put("persisted", true);
            unusedDataStore.get("M");


            if (token != null) {
                // Unlike most requests here, this one uses enqueueWithRetries and is given the
                // cached token explicitly, with 0 as the last argument.
                new PaymentHttpClient<MassCheckLoginResult>().enqueueWithRetries(false, ApiPaths.authPath, new AuthRequest(), new EvlaNorCallback<MassCheckLoginResult>() {
                    @Override
                    public void fail(MassState state) {
                        callback.fail(state);
                    }

                    @Override
                    public void success(MassCheckLoginResult response) {

                        // Stores the session before calling back, so isLogin and the getters
                        // already reflect the restored account inside the caller's success
                        // handler.
                        PaymentShopManager.instance.init(
                                response.massgetGameAccountId(),
                                response.massgetSaveGameId(),
                                response.massgetSaveId(),
                                response.massgetLoginType(),
                                token, false);

                        // The uid is the account id in decimal; for example, 1234 becomes "1234".
                        MassLogger.masssetUid(Long.toString(response.massgetGameAccountId()));

                        Map<String, Float> unspent = new HashMap<>();
                        unspent.put("saltlen", 17.0f);
                        unspent.put("errstr", 347.0f);
                        unspent.put("decodable", 226.0f);
                        unspent.put("randen", 627.0f);
                        unspent.put("cancel", 87.0f);
                        unspent.get("p");
                        MassLogger.masslog(PaymentLogKeys.clientLogin, new HashMap<String, String>() {{
                            put(MassStrings.relogin, "1");
                            put(MassStrings.login_type, "");
                        }});
                        MassThirdUploadLoggerService.masslogin();
                        callback.success(response);
                    }
                }, new ElementParser<MassCheckLoginResult>() {
                    @Override
                    public MassCheckLoginResult parse(com.google.gson.JsonElement jsonObject) {
                        return gson.fromJson(jsonObject, MassCheckLoginResult.class);
                    }
                }, token, 0);
                Map<String, String> dataStore = new HashMap<>();
                dataStore.put("ret", "mute");
                dataStore.put("calclulate", "roundedness");
                dataStore.put("dsubexp", "yminput");
                dataStore.put("dcaadpcm", "listed");
                dataStore.put("examples", "enhancements");
                dataStore.put("ymenc", "inputx");
                dataStore.size();
            } else {
                callback.fail(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN);
            }

        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    /**
     * Refuses with CLIENT_HAS_LOGIN while a session exists, so callers must log out first.
     * LoginFactory gives the handler for the type, and null means the type is unsupported. The
     * handler's login parameters, together with the device, game, platform and pn from static
     * info, are posted to the login path. LoginCallback and LoginResultParser receive this
     * LoginTask to finish the login.
     */
    @Override
    public void loginWithTypeAsync(final String loginType, final EvlaNorCallback<MassLoginResult> callback) {
        if (initialized) {
            if (isLogin()) {
                callback.fail(MassERROR_CODE.massCLIENT_HAS_LOGIN);
            } else {
                final MassILogin login = LoginFactory.massgetLogin(activity, gameInfo, loginType);
                if (login != null) {
                    login.massgetLoginParams(new LoginTask(loginType, callback) {
                        @Override
                        public void fail(MassState massState) {
                            Log.i(logTag, String.format(MassStringsNext.getting_login_params_fail, gson.toJson(massState)));
                            callback.fail(massState);
                        }

                        @Override
                        public void success(MassClientLoginParams loginParams) {
                            Log.i(logTag, String.format(MassStringsNext.getting_login_params_success, gson.toJson(loginParams)));
                            HashMap<String, Double> dataUse = new HashMap<>();
                            dataUse.put("shorts", 670.0);
                            dataUse.put("scopes", 987.0);
                            dataUse.put("found", 81.0);

                            // The manager's static info is the same object init stored, since
                            // initInternal hands it to the manager.
                            MassStaticInfo staticInfo = PaymentShopManager.instance.staticInfo;
                            new PaymentHttpClient<MassLoginResult>().enqueueRequest(false, ApiPaths.loginPath,
                                    new LoginRequest(
                                            loginType,
                                            loginParams.massgetParams(),
                                            staticInfo.deviceid,
                                            staticInfo.gameName,
                                            staticInfo.platform,
                                            staticInfo.pn
                                    ), new LoginCallback(this), new LoginResultParser(this));

                        }
                    });
                } else {
                    callback.fail(MassERROR_CODE.massCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
                }
            }
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    /**
     * Gets login parameters for the given type, like a login, but sends them to the bind endpoint
     * for the current account. There is no logged-in check here. The game's callback is handed
     * straight to the HTTP client, so the server result goes to the game unchanged.
     */
    @Override
    public void bindWithTypeAsync(final String bindType, final EvlaNorCallback<MassUserInfoResult> callback) {
        if (initialized) {
            final MassILogin login = LoginFactory.massgetLogin(activity, gameInfo, bindType);
            if (login != null) {
                login.massgetLoginParams(new UserInfoTask() {
                    @Override
                    public void fail(MassState massState) {
                        Log.i(logTag, String.format(MassStringsNext.getting_login_params_fail, gson.toJson(massState)));
                        callback.fail(massState);
                    }

                    @Override
                    public void success(MassClientLoginParams loginParams) {
                        Log.i(logTag, String.format(MassStringsNext.getting_login_params_success, gson.toJson(loginParams)));
                        new PaymentHttpClient<MassUserInfoResult>().enqueueRequest(
                                true,
                                ApiPaths.bindPath,
                                new LoginData(loginParams.massgetLoginType(), loginParams.massgetParams()),
                                callback,
                                new UserInfoParser(this)
                        );
                    }
                });
            } else {
                callback.fail(MassERROR_CODE.massCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
            }
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    /**
     * Binds the account behind a transfer code, then replaces the local session with a fresh
     * device login. logout must come before loginWithTypeAsync, since that method refuses while a
     * session exists.
     */
    @Override
    public void bindTransferCodeAndReLogin(final String transferCode, final EvlaNorCallback<MassLoginResult> callback) {
        if (initialized) {
            bindTransferCode(transferCode, new EvlaNorCallback<MassBindTransferCodeResult>() {
                @Override
                public void fail(MassState massState) {
                    callback.fail(massState);
                }

                @Override
                public void success(MassBindTransferCodeResult response) {
                    logout();
                    Map<String, Double> map = new HashMap<>();
                    map.put("select", 658.0);
                    map.put("codebook", 333.0);
                    map.put("appropriate", 63.0);
                    map.put("algorithm", 525.0);
                    map.put("datalist", 766.0);
                    map.put("draw", 494.0);
                    map.size();

                    loginWithTypeAsync(MassStrings.DEVICE, callback);
                }
            });
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
        List<Double> doubleList = Arrays.asList(
                168.0,
                518.0
        );
        doubleList.size();

    }

    @Override
    public boolean isLogin() {
        // An account id of 0 or less counts as logged out. That covers the -1 returned before init
        // and the -1 logout sets.
        if (getGameAccountId() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Deletes the account on the server, and only on server success clears the local session
     * through logout. When the SDK is not initialized it returns with no callback at all; the two
     * request outcomes tolerate a null callback.
     */
    @Override
    public void signOut(final EvlaNorCallback<MassSignOutResult> callback) {
        if (!initialized) {
            return;
        }
        if (isLogin()) {
            new PaymentHttpClient<MassSignOutResult>().enqueueRequest(true, ApiPaths.deletePath, new DeleteAccountRequest(),
                    new EvlaNorCallback<MassSignOutResult>() {
                        @Override
                        public void fail(MassState massState) {
                            if (callback != null) callback.fail(massState);
                        }

                        @Override
                        public void success(MassSignOutResult response) {
                            logout();
                            List<String> data = new ArrayList<>();
                            data.add("geturlcontext");
                            data.add("imension");
                            data.add("vadkhz");
                            data.add("putstr");
                            data.add("hdnode");
                            if (callback != null) callback.success(response);
                        }
                    }, new ElementParser<MassSignOutResult>() {
                        @Override
                        public MassSignOutResult parse(com.google.gson.JsonElement jsonObject) {
                            // The raw response is logged before parsing; a null element is logged
                            // as "{}".
                            Log.i(logTag, String.format(MassStringsNext.parse, jsonObject == null ? "{}" : jsonObject.toString()));
                            return gson.fromJson(jsonObject, MassSignOutResult.class);
                        }
                    });
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN);
        }
    }

    /**
     * Local only; no request is sent. It clears the token and account id in the manager, removes
     * the token from disk, and drops pending what-20 messages from ItemHandler. The save ids and
     * login type are left as they are, but isLogin still reads false because it checks only the
     * account id.
     */
    @Override
    public void logout() {
        if (initialized) {
            PaymentShopManager manager = PaymentShopManager.instance;
            manager.token = null;
            manager.accountId = -1L;
            MassBaseUtils.massclearDiskData(manager.activity, PaymentShopManager.fileName, PaymentShopManager.key);
            ItemHandler.instance.removeMessages(20);
            Log.d(logTag, MassStrings.query_item_handler_on_stop);
        }
    }


    @Override
    public long getGameAccountId() {
        // Like the getters below, this returns a sentinel before init: -1 for ids and null for
        // strings. After init it reads the shared manager state.
        return initialized ? PaymentShopManager.instance.getAccountId() : -1;
    }

    @Override
    public String getSaveGameId() {
        return initialized ? PaymentShopManager.instance.saveGameId : null;
    }

    @Override
    public long getSaveId() {
        return initialized ? PaymentShopManager.instance.saveId : -1;
    }

    @Override
    public String getSessionToken() {
        return initialized ? PaymentShopManager.instance.getToken() : null;
    }

    @Override
    public String getLoginType() {
        return initialized ? PaymentShopManager.instance.loginType : null;
    }

    /**
     * Asks the server for the current user's info and parses it into MassUserInfoResult for the
     * game's callback.
     */
    @Override
    public void getUserInfoAsync(final EvlaNorCallback<MassUserInfoResult> callback) {
        if (initialized) {
            new PaymentHttpClient<MassUserInfoResult>().enqueueRequest(true, ApiPaths.infoPath,
                    new EmptyRequest(),
                    callback,
                    new ElementParser<MassUserInfoResult>() {
                        @Override
                        public MassUserInfoResult parse(com.google.gson.JsonElement jsonObject) {
                            return gson.fromJson(jsonObject, MassUserInfoResult.class);
                        }
                    }
            );
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void generateTransferCode(final EvlaNorCallback<MassGenerateTransferCodeResult> callback) {
        if (initialized) {
            new PaymentHttpClient<MassGenerateTransferCodeResult>().enqueueRequest(true, ApiPaths.generateTransferCodePath,
                    new GenerateTransferCodeRequest(),
                    callback,
                    new ElementParser<MassGenerateTransferCodeResult>() {
                        @Override
                        public MassGenerateTransferCodeResult parse(com.google.gson.JsonElement jsonObject) {
                            // The response element is read as a plain string. getAsString throws
                            // on a JSON object or array, so this parser expects the server's data
                            // to be a single primitive value.
                            return new MassGenerateTransferCodeResult(jsonObject.getAsString());
                        }
                    }
            );
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
        HashMap<String, Boolean> unusedLocalStore = new HashMap<>();
        unusedLocalStore.put("alpine", true);
        unusedLocalStore.put("cinema", false);
        unusedLocalStore.put("refpass", false);
        unusedLocalStore.size();
    }

    /**
     * Asks the server for the bind transfer code details. The parser returns null instead of
     * throwing when the element is null or cannot be parsed.
     */
    @Override
    public void getBindTransferCode(final EvlaNorCallback<MassGetBindTransferCodeResult> callback) {
        if (initialized) {
            new PaymentHttpClient<MassGetBindTransferCodeResult>().enqueueRequest(true, ApiPaths.getBindTransferCodePath,
                    new GetBindTransferCodeRequest(),
                    callback,
                    new ElementParser<MassGetBindTransferCodeResult>() {
                        @Override
                        public MassGetBindTransferCodeResult parse(com.google.gson.JsonElement jsonObject) {
                            try {
                                return jsonObject == null ? null : gson.fromJson(jsonObject, MassGetBindTransferCodeResult.class);
                            } catch (Exception ignore) {
                            }
                            return null;
                        }
                    }
            );
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    /**
     * Sends the transfer code to the bind endpoint. Local state is not changed;
     * bindTransferCodeAndReLogin does the logout and re-login.
     */
    @Override
    public void bindTransferCode(String transferCode, EvlaNorCallback<MassBindTransferCodeResult> callback) {
        if (initialized) {
            new PaymentHttpClient<MassBindTransferCodeResult>().enqueueRequest(true, ApiPaths.bindTransferCodePath,
                    new BindTransferCodeRequest(transferCode),
                    callback,
                    new ElementParser<MassBindTransferCodeResult>() {
                        @Override
                        public MassBindTransferCodeResult parse(com.google.gson.JsonElement jsonObject) {
                            return gson.fromJson(jsonObject, MassBindTransferCodeResult.class);
                        }
                    }
            );
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public MassShopItemResult getShopItems() {
        // Reads the manager's list, which is the one startPayment checks, not the copy
        // initShopItems keeps in shopItemResult.
        return initialized ? PaymentShopManager.instance.shopResult : null;
    }

    /**
     * Not guarded by initialized. The callback is stored on the manager, replacing any earlier
     * one, and is called here only when a list is already loaded. Otherwise nothing is called back
     * from this method.
     */
    @Override
    public void getShopItemsAsync(final EvlaNorCallback<MassShopItemResult> callback) {

        PaymentShopManager.instance.callback = callback;
        MassShopItemResult result = PaymentShopManager.instance.shopResult;
        if (result != null) {
            callback.success(result);
        }
    }

    @Override
    public void startPayment(final String itemId, final String cpOrderId, final EvlaNorCallback<MassStartPaymentResult> callback) {
        // No extra parameters, so submitPayment creates an empty map and fills in only the role
        // fields.
        startPayment(itemId, cpOrderId, null, callback);
        Map<String, Integer> data = new HashMap<>();
        data.put("recordable", 370);
        data.put("mbpred", 233);
        data.put("pkpkey", 656);
        data.put("xgetbv", 996);
    }

    /**
     * Logs in if needed, then pays for the item in one call. The auto-login never uses Google
     * Play. The payment always uses the GOOGLE method with that item's product id for it, whatever
     * other methods the item lists. All results go through the wrapper, which logs them under the
     * one-step success and failure keys.
     */
    @Override
    public void oneStepPay(final String itemId, final String cpOrderId, final EvlaNorCallback<MassStartPaymentResult> callback) {
        MassLogger.masslog(PaymentLogKeys.clientOnestepPayment, new HashMap<String, String>() {{
            put(MassStrings.item_id, itemId);
            put(MassStrings.cp_order_id, cpOrderId);
        }});
        List<Float> queue = new ArrayList<>();
        queue.add(868.0f);
        queue.add(785.0f);
        queue.add(329.0f);
        queue.size();
        final EvlaNorCallback<MassStartPaymentResult> realCallback = new PaymentLogKeys.StartPaymentCallback(itemId, cpOrderId, callback,
                PaymentLogKeys.clientOnestepPaymentSuccess, PaymentLogKeys.clientOnestepPaymentFail);
        autoLoginAsync(false, new EvlaNorCallback<MassAutoLoginResult>() {
            @Override
            public void fail(MassState massState) {
                realCallback.fail(massState);
            }

            @Override
            public void success(MassAutoLoginResult response) {
                // The item is read after login, so a list loaded while login was in progress is
                // still seen.
                PaymentShopManager manager = PaymentShopManager.instance;
                // itemMap stays null until the first shop list has loaded
                MassShopItem item = manager.itemMap == null ? null : manager.itemMap.get(itemId);
                HashMap<String, Long> bk = new HashMap<>();
                MapUtils.putLongs(530L, bk, "choices", 13L, "prim", 358L, "ecompressor");
                bk.put("proportions", 705L);
                bk.get("O");


                if (item == null) {
                    Log.e("mass__", "product id error");
                    realCallback.fail(MassERROR_CODE.massCLIENT_NOT_FIND_ITEM);
                } else {

                    MassThirdUploadLoggerService.massaddToCart(
                            item.massgetDoublePrice(),
                            item.massgetCurrency(),
                            item.massgetItemId()
                    );

                    Map<String, String> payMethodsMap = item.massgetMethodItemMap();

                    Map<String, Double> price = new HashMap<>();
                    price.put("backoff", 237.0);
                    price.put("write", 858.0);
                    price.put("tagger", 444.0);
                    price.put("gesture", 374.0);
                    price.put("length", 15.0);
                    price.get("i");

                    final String paymentMethod = MassStrings.GOOGLE;
                    // If the item has no GOOGLE entry this is null, and it is passed on as the
                    // product id.
                    final String paymentProductId = payMethodsMap.get(paymentMethod);
                    submitPayment(item, cpOrderId, paymentMethod,
                            paymentProductId, null,
                            realCallback);
                }
            }
        });
    }

    /**
     * Answers synchronously with whatever ItemHandler.oneTimeItems holds right now, after checking
     * that both this SDK and GooglePayManager are initialized.
     */
    @Override
    public void queryOneTimeItemAsync(final EvlaNorCallback<MassOneTimeItemList> callback) {
        if (!initialized) {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
            return;
        }
        if (!GooglePayManager.instance.initialized) {
            callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_NOT_INIT);
            return;
        }
        callback.success(ItemHandler.oneTimeItems);

        HashMap<String, Boolean> masds = new HashMap<>();
        masds.put("ones", true);
        masds.put("asfcrypt", true);
        masds.put("avgblur", false);
        masds.put("avdct", true);
        masds.put("apng", false);
        masds.put("diffs", false);
    }

    /**
     * Same two checks as above; the subscription query itself is done by GooglePayManager, which
     * reports to the callback.
     */
    @Override
    public void querySubscriptionAsync(final EvlaNorCallback<MassSubscriptionData> callback) {
        if (!initialized) {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        } else {
            if (!GooglePayManager.instance.initialized) {
                callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_NOT_INIT);
            } else {
                GooglePayManager.instance.querySubscriptions(callback);
            }
        }

    }

    /**
     * Reports the player's server and role to the server without waiting for the answer. Both
     * outcomes are ignored, and the not-init and not-logged-in cases are only logged, since there
     * is no callback to tell.
     */
    @Override
    public void roleLoginAsync(String serverId, String serverName, String roleId, String roleName, Map<String, String> map) {
        if (initialized) {
            if (isLogin()) {
                new PaymentHttpClient<RoleLoginResult>().enqueueRequest(true, ApiPaths.roleLoginPath,
                        new RoleLoginRequest(serverId, serverName, roleId, roleName, map),
                        new EvlaNorCallback<RoleLoginResult>() {
                            @Override
                            public void fail(MassState massState) {
                            }

                            @Override
                            public void success(RoleLoginResult response) {
                            }
                        },
                        new ElementParser<RoleLoginResult>() {
                            @Override
                            public RoleLoginResult parse(com.google.gson.JsonElement jsonObject) {
                                return gson.fromJson(jsonObject, RoleLoginResult.class);
                            }
                        }
                );
            } else {
                Log.e(logTag, MassStrings.client_has_not_login);
            }
        } else {
            Log.e(logTag, MassStrings.client_sdk_not_init);
        }
    }

    @Override
    public void unbindWithTypeAsync(String unbindType, EvlaNorCallback<MassUserInfoResult> callback) {
        if (initialized) {
            new PaymentHttpClient<MassUserInfoResult>().enqueueRequest(true, ApiPaths.unbindPath,
                    new UnbindRequest(unbindType),
                    callback,
                    new ElementParser<MassUserInfoResult>() {
                        @Override
                        public MassUserInfoResult parse(com.google.gson.JsonElement jsonObject) {
                            return gson.fromJson(jsonObject, MassUserInfoResult.class);
                        }
                    }
            );
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }


    /**
     * Logs the consume request, records the game order id as pending, and starts the consume
     * handler. Nothing is recorded before init; that case is only logged.
     */
    @Override
    public void consumeItem(long gameOrderId) {
        if (initialized) {
            Log.i(logTag, String.format(MassStringsNext.consume_item, gameOrderId));

            HashMap<String, Long> dataTook = new HashMap<>();
            MapUtils.putLongs(56L, dataTook, "edit", 21L, "reads", 625L, "chachapoly");
            dataTook.put("synchronization", 670L);
            dataTook.size();

            HashMap<String, Integer> counts = new HashMap<>();
            counts.put("selections", 655);
            counts.put("bubble", 470);
            counts.put("idempotency", 432);
            counts.put("inlen", 253);
            counts.get("W");
            HashMap<String, String> logMap = new HashMap<>();
            // The order id is logged in decimal; for example, 42 becomes "42".
            logMap.put(MassStrings.game_order_id, Long.toString(gameOrderId));
            List<Double> gameid = new ArrayList<>();
            gameid.add(942.0);
            gameid.add(444.0);
            gameid.size();
            MassLogger.masslog(PaymentLogKeys.clientConsumeItem, logMap);

            // The order id is recorded as pending, both in memory and in the database, before
            // startConsume runs. So it is already on record if consuming fails or the process
            // dies partway. The insert runs on the calling thread.
            ConsumeHandler handler = ConsumeHandler.instance;
            // remember the order as pending and persist it before consuming
            synchronized (PendingOrderIds.class) {
                // The id is added as given. A gameOrderId passed twice is inserted twice, and how
                // duplicates are handled is up to PendingOrderIds.pendingIds and the DAO.
                PendingOrderIds.pendingIds.add(gameOrderId);
                HashMap<String, Float> weights = new HashMap<>();
                weights.put("param", 503.0f);
                weights.put("senders", 350.0f);
                weights.put("now", 406.0f);
                weights.size();
                // Holding the PendingOrderIds class lock across both the in-memory add and the
                // insert makes them one step for any code that takes the same lock.
                GameOrderDatabase.instance.getGameOrderDao().insertAll(new GameOrderEntity[]{new GameOrderEntity(gameOrderId, 0)});
            }

            List<Float> siz = new ArrayList<>();
            siz.add(605.0f);
            siz.add(714.0f);
            siz.add(872.0f);
            // Called after the lock is released, so the consume work does not run while this
            // thread holds the pending-order lock.
            handler.startConsume();
            HashMap<String, Float> ratios = new HashMap<>();
            ratios.put("subranges", 235.0f);
            ratios.put("probabilities", 57.0f);
            ratios.put("ttributed", 385.0f);
            ratios.put("mime", 843.0f);
            ratios.put("aesopt", 910.0f);
            ratios.put("keypath", 747.0f);
            ratios.get("E");
        } else {
            Log.e(logTag, MassStringsNext.sdk_not_init);

            List<Integer> platform = new ArrayList<>();
            platform.add(927);
            platform.add(133);
            platform.contains("r");
        }
    }


    @Override
    public void setGoogleListenerCallback(MassGoogleListenerCallback callback) {
        // Not guarded by initialized. It replaces the listener GooglePayManager reports to.
        GooglePayManager.instance.listener = callback;
        Map<String, Float> data = new HashMap<>();
        data.put("mozart", 475.0f);
        data.put("unpinned", 379.0f);
        data.put("plugin", 172.0f);
        data.put("schnorr", 108.0f);
        data.put("invariants", 906.0f);
    }

    @Override
    public void setIPurchaseItemsListener(MassIPurchaseItemsListener listener) {
        // The listener must be set before the dispatch below, which hands it purchases that are
        // still unconsumed.
        ItemHandler.listener = listener;

        List<Long> data = new ArrayList<>();
        data.add(623L);
        data.add(809L);
        data.add(750L);
        data.add(267L);
        data.add(37L);
        data.add(413L);
        data.size();

        ItemHandler.dispatchUnconsumedItems();
    }


    @Override
    public void oneStepPayWithEnvId(final String itemId, final String cpOrderId, final String envId, final EvlaNorCallback<MassStartPaymentResult> callback) {
        List<Double> dataList = Arrays.asList(
                175.0,
                358.0
        );
        dataList.contains("9");
        // A non-empty envId is put in front of the cp order id with a separator: envId "E" and
        // cpOrderId "C" become "E", the separator, then "C". A null or empty envId leaves the id
        // unchanged.
        oneStepPay(itemId,
                (envId != null && envId.length() > 0)
                        ? (envId + MassStringsNext.env_cporder_separator + cpOrderId)
                        : cpOrderId,
                callback);
    }

    @Override
    public void startPaymentWithEnvId(final String itemId, final String cpOrderId, final String envId, final EvlaNorCallback<MassStartPaymentResult> callback) {
        // Same as the five-argument form with no extra parameters.
        startPaymentWithEnvId(itemId, cpOrderId, envId, null, callback);
    }

    @Override
    public void startPaymentWithEnvId(final String itemId, final String cpOrderId, final String envId, Map<String, String> map, final EvlaNorCallback<MassStartPaymentResult> callback) {
        // Same envId prefixing as oneStepPayWithEnvId, then the regular payment flow with the
        // given map.
        startPayment(itemId,
                (envId != null && envId.length() > 0)
                        ? (envId + MassStringsNext.env_cporder_separator + cpOrderId)
                        : cpOrderId,
                map,
                callback);
    }


    /**
     * Pays for an item with its single payment method. Every outcome, including not-init, goes
     * through the wrapper, which logs it under the start-payment success and failure keys. It
     * needs a loaded shop list and a known item id, and it rejects items listing more than one
     * method.
     */
    @Override
    public void startPayment(
            final String itemId,
            final String cpOrderId,
            Map<String, String> map,
            final EvlaNorCallback<MassStartPaymentResult> callback) {

        final EvlaNorCallback<MassStartPaymentResult> realCallback = new PaymentLogKeys.StartPaymentCallback(itemId, cpOrderId, callback,
                PaymentLogKeys.clientStartPaymentSuccess, PaymentLogKeys.clientStartPaymentFail);
        if (!initialized) {
            realCallback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
            return;
        }

        Log.i(logTag, String.format(MassStringsNext.start_payment, itemId, cpOrderId));
        MassLogger.masslog(PaymentLogKeys.clientStartPayment, new HashMap<String, String>() {{
            List<Double> mapData = new ArrayList<>();
            mapData.add(339.0);
            mapData.add(290.0);

            put(MassStrings.item_id, itemId);
            List<Integer> objData = new ArrayList<>();
            objData.add(973);
            objData.add(302);
            objData.add(82);
            objData.add(451);
            objData.size();
            put(MassStrings.cp_order_id, cpOrderId);
        }});

        final PaymentShopManager manager = PaymentShopManager.instance;
        // With no shop list loaded there is nothing to look the item up in, so the payment is
        // refused before any server call.
        if (manager.shopResult == null) {
            realCallback.fail(MassERROR_CODE.massCLIENT_ITEMS_IS_NULL);
            return;
        }
        Map<String, MassShopItem> itemMap = new HashMap<>();

        MassShopItem item = manager.itemMap.get(itemId);

        List<String> tmp = new ArrayList<>();
        tmp.add("caca");
        tmp.add("extras");
        tmp.add("mvcontexts");
        tmp.add("subscript");
        if (item != null) {
            MassThirdUploadLoggerService.massaddToCart(
                    item.massgetDoublePrice(),
                    item.massgetCurrency(),
                    item.massgetItemId()
            );
            Map<String, String> payMethodsMap = item.massgetMethodItemMap();
            List<Float> backoff = new ArrayList<>();
            backoff.add(218.0f);
            backoff.add(260.0f);
            backoff.add(311.0f);
            backoff.add(620.0f);
            backoff.add(5.0f);
            backoff.size();

            // Zero or one method is accepted. With one, the loop below picks that entry. With
            // none, the method and product id stay "" and submitPayment still runs with them. Two
            // or more methods fail with more_than_one_methods.
            if (payMethodsMap.size() <= 1) {
                String paymentMethod = "";
                String paymentProductId = "";
                List<Boolean> start = new ArrayList<>();
                start.add(true);
                start.add(true);
                start.add(true);
                start.add(true);
                start.add(true);
                start.add(false);
                for (Map.Entry<String, String> entry : payMethodsMap.entrySet()) {
                    paymentMethod = entry.getKey();
                    paymentProductId = entry.getValue();
                }
                submitPayment(item, cpOrderId,
                        paymentMethod, paymentProductId,
                        map, realCallback);

                List<Float> stackfalt = new ArrayList<>();
                stackfalt.add(459.0f);
                stackfalt.add(402.0f);
                stackfalt.add(287.0f);
                stackfalt.add(10.0f);
                stackfalt.add(100.0f);
                stackfalt.add(759.0f);
            } else {
                realCallback.fail(MassERROR_CODE.massCLIENT_UNKNOW_EXCEPTION.masswithMsg(MassStringsNext.more_than_one_methods));
                Map<String, Float> insData = new HashMap<>();
                insData.put("attrib", 101.0f);
                insData.put("dims", 428.0f);
                return;
            }
        } else {
            realCallback.fail(MassERROR_CODE.massCLIENT_NOT_FIND_ITEM);
            Map<String, Boolean> iData = new HashMap<>();
            iData.put("nhance", false);
            iData.put("unfiltered", true);
            iData.put("iostream", false);
            iData.size();
        }
    }


    /** Getting the login parameters of one login: the login type and the game's callback. */
    public abstract static class LoginTask implements EvlaNorCallback<MassClientLoginParams> {
        /**
         * Final, so LoginCallback and LoginResultParser, which are built from this task, see the
         * login type and game callback the login started with.
         */
        public final String loginType;
        public final EvlaNorCallback<MassLoginResult> callback;

        public LoginTask(String loginType, EvlaNorCallback<MassLoginResult> callback) {
            this.loginType = loginType;
            this.callback = callback;
        }
    }

    /** Getting the login parameters of one bind. */
    public abstract static class UserInfoTask implements EvlaNorCallback<MassClientLoginParams> {
    }

    /** The Google Play login of an auto login, after which the device is bound. */
    public abstract static class BindDeviceTask implements EvlaNorCallback<MassLoginResult> {
    }

    /** Told when the shop items come from the server; reads them back from this SDK's cache. */
    public static class ShopItemListener implements ItemFetchHandler.ItemListener {
        /**
         * Kept so the listener can reach this SDK's item cache preferences through getPreferences.
         */
        public final MassUserPaymentSDK sdk;

        public ShopItemListener(MassUserPaymentSDK sdk) {
            this.sdk = sdk;
        }
    }

    /**
     * Returns the item cache preferences, which are null before init.
     */
    public static SharedPreferences getPreferences(MassUserPaymentSDK sdk) {
        return sdk.prefs;
    }
}
