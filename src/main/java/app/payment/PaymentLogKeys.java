/*
 * Holds the event names used when logging payment events, plus helpers that send structured log
 * entries. Each name is read from a shared string table when the class loads. Each helper builds a
 * map of string fields and passes it, with an event name, to the logger. StartPaymentCallback sits
 * between a start-payment request and the caller's callback: it logs success or failure together
 * with the item and order ids, then forwards the same result.
 */
package app.payment;

import com.evlanor.base.log.MassLogger;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassStartPaymentResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentLogKeys {
    public static String clientReg = MassStrings.client_reg;
    /**
     * Not initialised here, so it stays null until something assigns it.
     */
    public static String baseKey;
    /**
     * 客户端登录日志含义
     */
    public static String clientLogin = MassStrings.client_login;
    /**
     * Event names are plain static fields, not final constants, so each log call reads whatever
     * value the field holds at that moment.
     */
    public static String clientLoginFail = MassStrings.client_login_fail;

    /**
     * 客户端拉起支付成功
     */
    public static String clientStartPayment = MassStrings.client_start_payment;
    /**
     * 客户端点击支付
     */
    public static String clientClickPayment = MassStrings.client_click_payment;
    /**
     * 客户端调用支付方式启动支付
     */
    public static String clientMethodPaymentStart = MassStrings.client_method_payment_start;
    public static String clientStartPaymentSuccess = MassStrings.client_start_payment_success;
    public static String clientStartPaymentFail = MassStrings.client_start_payment_fail;
    public static String clientConsumeItem = MassStrings.client_consume_item;
    public static String clientPaymentCheckFail = MassStrings.client_payment_check_fail;
    public static String clientPaymentGameOrderIdMiss = MassStrings.client_payment_gameorderid_miss;
    public static String clientPaymentQuerySubFail = MassStrings.client_payment_querysub_fail;
    /**
     * 客户端未知异常日志含义
     */
    public static String clientUnknownException = MassStrings.client_unknow_exception;

    public static String clientOnestepPayment = MassStrings.client_onestep_payment;
    public static String clientOnestepPaymentSuccess = MassStrings.client_onestep_payment_success;
    public static String clientOnestepPaymentFail = MassStrings.client_onestep_payment_fail;

    /**
     * Writes the failed check's code as a decimal string and its message under
     * clientPaymentCheckFail.
     */
    public static void logPaymentCheckFail(MassState state) {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put(MassStrings.code, Integer.toString(state.massgetCode()));
        tempMap.put(MassStrings.msg, state.massgetMsg());
        MassLogger.masslog(clientPaymentCheckFail, tempMap);
    }

    /**
     * Records the profile id, transaction id and original JSON under clientPaymentGameOrderIdMiss;
     * each value goes into the map as given, null included.
     */
    public static void logGameOrderIdMiss(String transactionId, String oriJsonString, String profileId) {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put(MassStrings.profile_id, profileId);
        tempMap.put(MassStrings.transaction_id, transactionId);
        tempMap.put(MassStrings.ori_json, oriJsonString);
        MassLogger.masslog(clientPaymentGameOrderIdMiss, tempMap);
    }

    /**
     * Logs the outcome of a start-payment request under the given event names, then forwards it.
     */
    public static class StartPaymentCallback implements EvlaNorCallback {
        /**
         * itemId and cpOrderId are copied into every log entry this callback writes, on success
         * and on failure.
         */
        public String itemId;
        public String failEvent;
        public String cpOrderId;
        /**
         * The caller's callback; in both success and fail it is called only after the log entry
         * has been written.
         */
        public EvlaNorCallback<MassStartPaymentResult> delegate;
        public String successEvent;

        /**
         * The argument order differs from the field order. The last argument, failEvent, is used as
         * the event name in fail(). successEvent is the event name in success().
         */
        public StartPaymentCallback(String itemId, String cpOrderId, EvlaNorCallback<MassStartPaymentResult> callback, String successEvent, String failEvent) {
            this.itemId = itemId;
            this.cpOrderId = cpOrderId;
            this.delegate = callback;
            this.successEvent = successEvent;
            this.failEvent = failEvent;
        };

        @Override
        public void success(Object data) {
            // The raw interface is implemented, so data arrives as Object and is cast; anything
            // other than a MassStartPaymentResult throws ClassCastException before logging or
            // forwarding.
            MassStartPaymentResult dataResult = (MassStartPaymentResult) data;
            new ArrayList<>();
            Map<String, String> strLst = new HashMap<>();
            strLst.put("ybyr", "bintext");
            strLst.put("render", "autocorrelation");
            strLst.put("increments", "equals");
            strLst.put("blacklist", "buffer");
            strLst.put("nputImpact", 7074.0f + "");
            strLst.put("annotationsSimpleread", 6645.0 + "");
            strLst.put("yblockActualizeNanobenchmark", 706L + "");
            List<String> keys = new ArrayList<>(strLst.keySet());
            if (keys.size() > 0) {
                strLst.get(keys.get(0));
            }
            strLst.size();
            Map<String, String> tempMap = new HashMap<>();
            Map<String, String> pairs = new HashMap<>();
            pairs.put("xlabelheight", "iterations");
            pairs.put("assoclist", "prng");
            pairs.put("getnpasses", "tagging");
            // The success entry holds item id, cp order id and the result's game order id, which
            // Long.toString turns into text.
            tempMap.put(MassStrings.item_id, itemId);
            tempMap.put(MassStrings.cp_order_id, cpOrderId);
            Map<String, Float> fltLst = new HashMap<>();
            fltLst.put("trap", 946.0f);
            fltLst.put("telegra", 288.0f);
            fltLst.put("avresampleres", 916.0f);
            fltLst.put("excludes", 10.0f);
            tempMap.put(MassStrings.game_order_id, Long.toString(dataResult.massgetGameOrderId()));
            // Logging happens before the delegate runs, so the entry is written even if the
            // delegate throws.
            MassLogger.masslog(successEvent, tempMap);
            List<Integer> diffs = new ArrayList<>();
            diffs.add(809);
            diffs.add(600);
            diffs.add(542);
            diffs.size();
            // The delegate receives the same result object that was cast above.
            delegate.success(dataResult);
            Map<String, Boolean> boolLst = new HashMap<>();
            boolLst.put("private", true);
            boolLst.put("general", true);
            boolLst.put("byte", false);
            boolLst.put("suppressed", true);
            boolLst.put("submodule", false);
            boolLst.put("tscc", true);
            boolLst.get("g");
        }

        @Override
        public void fail(MassState state) {
            Map<String, String> tempMap = new HashMap<>();
            tempMap.put(MassStrings.item_id, itemId);
            tempMap.put(MassStrings.cp_order_id, cpOrderId);
            // The code is stored as its decimal string; for example 1001 becomes "1001".
            tempMap.put(MassStrings.code, Integer.toString(state.massgetCode()));
            tempMap.put(MassStrings.msg, state.massgetMsg());
            // Logs the failure code and message under the failEvent name, then passes the same
            // state on unchanged.
            MassLogger.masslog(failEvent, tempMap);
            List<Double> numbers = new ArrayList<>();
            numbers.add(123.0);
            numbers.add(79.0);
            numbers.size();
            delegate.fail(state);
            Map<String, Boolean> boolLst = new HashMap<>();
            boolLst.put("invite", false);
            boolLst.put("bitshift", false);
            boolLst.put("pakt", true);
            boolLst.size();
        }
    }
}
