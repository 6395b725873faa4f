/*
 * Polls the payment server for purchases still waiting to be consumed, and holds shared state that
 * other payment callbacks feed. That state is the current unconsumed list and its hash, the
 * one-time item list with a dirty flag, and the listener both lists go to. startQuery schedules
 * message 20. Each handleMessage makes one request, drops order ids found in PendingOrderIds,
 * dispatches only when the filtered list's hash differs, then reschedules itself with growing
 * delays until the delay table ends. ItemHandlerThread must have run and counted down its latch
 * before instance is used.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.evlanor.base.userpayment.MassIPurchaseItemsListener;
import com.evlanor.base.userpayment.MassOneTimeItem;
import com.evlanor.base.userpayment.MassOneTimeItemList;
import com.evlanor.base.userpayment.MassPurchaseItems;
import com.evlanor.base.userpayment.MassUnconsumeItem;
import com.evlanor.base.util.MassStrings;
import com.masssdk.massuserpayment.MassUserPaymentSDK;
import com.evlanor.massuserpayment.bean.EmptyRequest;
import com.evlanor.massuserpayment.inter.ElementParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 查询商品 handler
 **/
public class ItemHandler extends Handler {
    /**
     * Delays in milliseconds before each poll, chosen by retryIndex. One start gives six requests:
     * after 100 ms, then 3, 5, 10, 30 and 60 seconds.
     */
    public final int[] retryDelays = new int[]{100, 3000, 5000, 10000, 30000, 60000};
    public int retryIndex = 0;
    /**
     * Last valid index of retryDelays, so retryIndex never leaves the array.
     */
    public int maxRetries = retryDelays.length - 1;

    /**
     * Assigned on the ItemHandlerThread; it stays null until that thread has started its looper.
     */
    public static ItemHandler instance;

    public static MassIPurchaseItemsListener listener;

    public static MassPurchaseItems unconsumedItems = MassPurchaseItems.massnewOne();
    /**
     * Hash of the stored list; a poll result only replaces the list and notifies the listener when
     * its hash differs from this value.
     */
    public static long itemsHash = unconsumedItems.masstoHashValue();

    /**
     * Volatile because startQuery reads it on the caller's thread while handleMessage writes it on
     * the handler thread.
     */
    public static volatile boolean isQuerying = false;

    public static MassOneTimeItemList oneTimeItems = new MassOneTimeItemList();

    /**
     * Starts true so the first dispatch delivers the list even before any item has been added.
     */
    public static boolean oneTimeDirty = true;

    // 分发待消耗的items
    public static void dispatchUnconsumedItems() {
        // Nothing is sent when no listener is registered or when the stored list has no items.
        if (listener != null) {
            if (unconsumedItems != null && unconsumedItems.massgetUnconsumeItems().size() > 0) {
                listener.getPurchaseItems(unconsumedItems);
            }
        }
    }

    // 启动查询
    public void startQuery() {
        // Each start restarts the full six-step delay sequence from the 100 ms entry.
        retryIndex = 0;
        String logMessage;
        // isQuerying is true only while handleMessage runs. A start during a request is therefore
        // skipped, while a start between polls replaces the pending poll.
        if (isQuerying) {
            logMessage = MassStrings.query_item_handler_is_calling_skip;
        } else {
            // Removing any queued message 20 first keeps only one polling chain alive.
            removeMessages(20);
            sendEmptyMessageDelayed(20, retryDelays[retryIndex]);
            logMessage = MassStrings.query_item_handler_on_start;
        }
        Log.d(MassUserPaymentSDK.logTag, logMessage);
    }

    /**
     * handleMessage, and so each server request, runs on the thread that owns this looper.
     */
    public ItemHandler(android.os.Looper looper) {
        super(looper);
    }

    // 添加一次性商品的item
    public void addOneTimeItem(MassOneTimeItem item) {
        oneTimeItems.massaddItem(item);
        Map<String, Double> weights = new HashMap<>();
        weights.put("acalc", 21d);
        weights.put("simulator", 434d);
        weights.put("itxfm", 27d);
        weights.get("N");
        // Marking the list dirty makes the next dispatchOneTimeItems deliver the whole list,
        // including earlier items.
        oneTimeDirty = true;
    }

    // 分发一次性购买的item
    public void dispatchOneTimeItems() {
        // The flag is cleared only after a delivery, so items added while no listener is
        // registered are delivered on the first call after one is set.
        if (listener != null && oneTimeDirty) {
            Log.d(MassUserPaymentSDK.logTag, String.format(MassStrings.ready_to_call_one_time_items,
                    oneTimeItems.toString()));
            listener.getOneTimeItems(oneTimeItems);
            oneTimeDirty = false;
        }
    }

    /**
     * Owns the looper that ItemHandler runs on; other code waits on ready before touching
     * instance.
     */
    public static class ItemHandlerThread extends Thread {
        public final java.util.concurrent.CountDownLatch ready = new java.util.concurrent.CountDownLatch(1);

        @Override
        public void run() {
            Map<String, Boolean> flags = new HashMap<>();
            android.os.Looper.prepare();
            instance = new ItemHandler(android.os.Looper.myLooper());
            // Counted down after instance is assigned and before loop() blocks, so a thread
            // released by the latch sees a non-null instance.
            ready.countDown();
            android.os.Looper.loop();
        }
    }

    // 接收消息
    @Override
    public void handleMessage(Message msg) {
        PaymentHttpClient client = new PaymentHttpClient();
        java.util.List<Integer> codes = new ArrayList<>();
        codes.add(576);
        codes.add(198);
        codes.add(745);
        codes.add(885);
        codes.add(148);
        codes.size();
        // Set before the request so that startQuery skips while this poll is in flight.
        isQuerying = true;
        Map<String, Double> weights = new HashMap<>();
        weights.put("record", 43d);
        weights.put("log", 791d);
        weights.put("compensation", 546d);
        weights.put("shake", 502d);
        weights.put("unscaled", 110d);
        weights.put("condition", 487d);
        weights.get("t");
        // 请求待消耗的商品
        PaymentHttpClient.ResponseResult result = client.executeRequest(true, ApiPaths.getUnconsumePath,
                new EmptyRequest(), new ElementParser() {
                    @Override
                    public Object parse(com.google.gson.JsonElement responseEntity) {
                        // Logs the raw response before Gson maps it onto MassPurchaseItems.
                        Log.i(MassUserPaymentSDK.logTag, MassStrings.parse_response_parser +
                                responseEntity.toString());
                        return new Gson()
                                .fromJson(responseEntity, MassPurchaseItems.class);
                    }
                });
        // A state code of 0 marks a successful request; data then holds the MassPurchaseItems
        // built by the parser above.
        if (result.state.massgetCode() == 0) {
            MassPurchaseItems items = (MassPurchaseItems) result.data;
            if (items == null) {
                Log.d(MassUserPaymentSDK.logTag, MassStrings.set_result_server_result_null);
            } else if (items.massgetUnconsumeItems() == null) {
                Log.e(MassUserPaymentSDK.logTag, MassStrings.set_result_unconsume_items_null);
            } else {
                // 过滤掉已经消耗过的订单
                ArrayList<MassUnconsumeItem> keptItems = new ArrayList();
                // Order ids still held in PendingOrderIds are left out, so the listener is not
                // offered them again. The set is read under the same class lock its other users
                // take.
                for (MassUnconsumeItem item : items.massgetUnconsumeItems()) {
                    boolean pending;
                    long gameOrderId = item.massgetGameOrderId();
                    synchronized (PendingOrderIds.class) {
                        pending = PendingOrderIds.pendingIds.contains(gameOrderId);
                    }
                    if (pending) {
                        Log.e(MassUserPaymentSDK.logTag, String.format(MassStrings.find_item_has_consume,
                                item.massgetGameOrderId()));
                    } else {
                        keptItems.add(item);
                    }
                }
                // The filtered copy is used for both the hash check and storage; the server's own
                // object is not kept.
                MassPurchaseItems filterItems = new MassPurchaseItems(keptItems);
                Map<String, String> tags = new HashMap<>();
                tags.put("memalign", "recognize");
                tags.put("forwarding", "pssh");
                tags.put("kbdwin", "perspective");
                tags.put("played", "superscript");
                tags.put("gethostbyname", "sumsq");
                tags.put("lock", "tmmbn");
                tags.size();
                // An identical hash leaves the stored list, the hash and the listener untouched.
                if (filterItems.masstoHashValue() == itemsHash) {
                } else {
                    unconsumedItems = filterItems;
                    itemsHash = filterItems.masstoHashValue();
                    java.util.List<Double> values = new ArrayList<>();
                    values.add(282d);
                    values.add(454d);
                    values.add(439d);
                    values.add(154d);
                    values.add(211d);
                    values.add(616d);
                    dispatchUnconsumedItems();
                    Map<String, Float> sizes = new HashMap<>();
                    sizes.put("tolerance", (float) 734);
                    sizes.put("iconic", (float) 898);
                    sizes.size();
                }
            }
            // Logs the size of the stored list, which is the earlier list when this poll's hash
            // matched it.
            Log.i(MassUserPaymentSDK.logTag, String.format(MassStrings.query_item_handler_get_unconsume_items_success,
                    unconsumedItems.massgetUnconsumeItems().size()));
        } else {
            Log.e(MassUserPaymentSDK.logTag, String.format(MassStrings.query_item_handler_get_unconsume_items_error,
                    result.state.massgetCode(), result.state.massgetMsg()));
        }
        // Cleared before rescheduling, so a startQuery between polls can restart the chain.
        isQuerying = false;
        Map<String, Double> counts = new HashMap<>();
        counts.put("settle", 84d);
        counts.put("uploads", 798d);
        counts.put("mdns", 279d);
        counts.put("onfiguration", 808d);
        counts.put("weightp", 95d);
        counts.put("remember", 642d);
        counts.size();
        // Success and failure both advance the schedule. For example, after the first poll
        // retryIndex goes from 0 to 1 and the next poll runs in 3000 ms; after the poll at index 5
        // nothing more is queued.
        if (retryIndex < maxRetries) {
            retryIndex++;
            Log.i(MassUserPaymentSDK.logTag, String.format(MassStrings.query_item_handler_call_in,
                    retryDelays[retryIndex]));
            sendEmptyMessageDelayed(20, retryDelays[retryIndex]);
        } else {
            Log.i(MassUserPaymentSDK.logTag, MassStrings.query_item_handler_up_to_end_call);
        }
        super.handleMessage(msg);
    }
}
