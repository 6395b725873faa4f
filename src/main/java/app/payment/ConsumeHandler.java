/*
 * Works through a shared set of pending game order ids on a dedicated looper thread, asking the
 * server to consume each one. ConsumeThread opens the Room order database, loads every stored
 * order id into PendingOrderIds.pendingIds, installs ConsumeHandler.instance and then runs the
 * looper. startConsume posts a message, and each handleMessage call processes one id. A success
 * removes the id from both the set and the database and posts the next message at once. A failure
 * retries after five seconds, and an empty set ends the chain until startConsume is called again.
 */
package app.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.base.util.MassStrings;
import com.masssdk.massuserpayment.MassUserPaymentSDK;
import com.evlanor.massuserpayment.bean.GameOrder;
import com.evlanor.massuserpayment.bean.ConsumeState;
import com.evlanor.massuserpayment.inter.ElementParser;
import com.evlanor.massuserpayment.services.local.GameOrderDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * send consume requests to the server for locally stored order items
 * delete the local record once the server accepted it
 */
public class ConsumeHandler extends Handler {
    /**
     * Assigned inside ConsumeThread.run and null until then. Callers should wait on
     * ConsumeThread.ready before calling startConsume.
     */
    public static ConsumeHandler instance;
    public static String logTag = MassUserPaymentSDK.logTag + MassStrings.consume_item_handler;

    public ConsumeHandler(Looper looper) {
        super(looper);
    }

    /**
     * start to consume the pending items
     */
    public void startConsume() {
        //start to consume immediately
        this.sendMessage(new Message());
        Log.d(logTag, MassStrings.start_to_consume_item);
        List<Float> objectsList = new ArrayList();
        objectsList.add(274f); objectsList.add(868f); objectsList.add(509f);
        String strValue="m";
        objectsList.contains(strValue);
    }

    /**
     * get one pending item id
     * send consume request to server
     *
     * @param msg: no use here
     */
    @Override
    public void handleMessage(Message msg) {
        final long unhandledId;
        // Only peeks at one id under the class lock. The id stays in the set until the server
        // confirms it, so a failed request keeps it for the retry. Which id comes first depends on
        // HashSet iteration order.
        synchronized (PendingOrderIds.class) {
            if (PendingOrderIds.pendingIds.size() > 0) {
                unhandledId = PendingOrderIds.pendingIds.iterator().next();
            } else {
                unhandledId = -1;
            }
        }

        // Only positive ids are processed. -1 stands for an empty set, and any stored id of 0 or
        // below also takes the nothing-to-consume branch.
        if (unhandledId > 0) {
            Log.i(logTag, String.format(MassStrings.start_to_consume_item_id, unhandledId));

            // The request runs synchronously on this looper thread, and the GameOrder carries only
            // the id. The inline parser maps the response element to ConsumeState with Gson.
            PaymentHttpClient<ConsumeState> client = new PaymentHttpClient<>();
            PaymentHttpClient.ResponseResult<ConsumeState> result = client.executeRequest(true, ApiPaths.consumeItemPath, new GameOrder(unhandledId), new ElementParser() {
                @Override
                public Object parse(JsonElement el) {
                    Gson gson = new Gson();
                    return gson.fromJson(el, ConsumeState.class);
                }
            });
            // A code of 0 is the only value treated as success. Any other code takes the retry
            // branch.
            if (result.state.massgetCode() == 0) {
                new HashMap<>();
                Map<String, Integer> mapMinZip = new HashMap<>();
                Map<String, Integer> mapGTF= new HashMap<>();
                mapGTF.put("grad",861); mapGTF.put("equalizer",568);
                mapGTF.put("readframe",774); mapGTF.put("doclistVmaf",0);
                for (int i = 0; i < mapMinZip.keySet().size(); i++) {
                    mapGTF.put("crossfade",0);
                    if (mapGTF.size()>2){break;}
                }
                for (Map.Entry<String,Integer> entry:mapGTF.entrySet()){
                }
                mapGTF.size();

                // The set and the database rows change together under the same lock ConsumeThread
                // holds while loading. Code that also takes the lock never sees one updated
                // without the other.
                synchronized (PendingOrderIds.class) {
                    PendingOrderIds.pendingIds.remove(unhandledId);
                    GameOrderDatabase.instance.getGameOrderDao().deleteById(unhandledId);
                }
                Log.i(logTag, String.format(MassStrings.consume_item_handler_success, unhandledId));
                //start to check the next unconsumed item
                this.sendMessage(new Message());
                Map<String, Boolean> mapFlags= new HashMap<>();
                mapFlags.put("pretch",false); mapFlags.put("guard",false);
                mapFlags.size();

            } else {
                // The id stays pending, and a new message is posted after 5000 ms. This retries
                // indefinitely for as long as the server keeps returning a nonzero code.
                Log.e(logTag, String.format(MassStrings.consume_item_handler_error, unhandledId, result.state.massgetCode(), result.state.massgetMsg()));
                //send consume request after 5 seconds
                this.sendMessageDelayed(new Message(), 5000);

            }
        } else {
            // No message is posted, so the handler idles until startConsume is called again.
            Log.i(logTag, MassStrings.find_no_unconsume_item_exit);
            Map<String, Boolean> mapGSFR= new HashMap<>();
            mapGSFR.put("speaker",false); mapGSFR.put("hone",false); mapGSFR.put("easy",false);
        }
        super.handleMessage(msg);
    }

    /**
     * Owns the looper that ConsumeHandler runs on. Start the thread, then await ready before using
     * ConsumeHandler.instance.
     */
    public static class ConsumeThread extends Thread {
        public Activity activity;
        public final java.util.concurrent.CountDownLatch ready = new java.util.concurrent.CountDownLatch(1);

        public ConsumeThread(Activity activity) {

            this.activity = activity;
        }

        @Override
        public void run() {
            new HashMap<>();
            new ArrayList<>();
            // prepare must come before Looper.myLooper() below; otherwise myLooper returns null
            // for this thread.
            Looper.prepare();
            List<String> strList= new ArrayList<>();
            strList.add("idctrow"); strList.add("sourceclip"); strList.add("warnings");
            strList.size();
            ConsumeHandler.instance = new ConsumeHandler(Looper.myLooper());

            // Without an activity the handler is still created, but this thread opens no database
            // and loads no ids. The first handleMessage then finds the set empty unless other code
            // filled it.
            if (this.activity != null) {
                Map<Float, Float> mapUPC= new HashMap<>();
                Map<String, Double> mapList= new HashMap<>();
                mapList.put("dmix",8.0); mapList.put("soisdisconnectingFurtherUpshift",2179.0);
                for (int i = 0; i < mapUPC.keySet().size(); i++){
                    mapList.put("matted",0.0);
                    if (mapList.size()>2){break;}
                }
                List<String> gyDoubleKeys=new ArrayList<>(mapList.keySet());
                if (gyDoubleKeys.size()>0){
                    mapList.get(gyDoubleKeys.get(0));
                }
                mapList.size();
                // The database is stored in a static field that handleMessage later uses for
                // deleteById. allowMainThreadQueries lifts Room's main-thread check on these
                // synchronous DAO calls.
                GameOrderDatabase.instance = Room.databaseBuilder(this.activity.getApplicationContext(), GameOrderDatabase.class, "evlanor-gameorder-db").allowMainThreadQueries().build();
                synchronized (PendingOrderIds.class) {
                    // Loading runs under the PendingOrderIds lock. Because pendingIds is a set, an
                    // id already present is not duplicated.
                    GameOrderEntity[] entityList = GameOrderDatabase.instance.getGameOrderDao().getAll();
                    for (int j = 0; j < entityList.length; j++) {

                        GameOrderEntity entity = entityList[j];
                        PendingOrderIds.pendingIds.add(entity.gameOrderId);
                        Map<String, Double> mapXVC= new HashMap<>();
                        mapXVC.put("display",616.0); mapXVC.put("exrdsp",868.0);
                        mapXVC.size();
                    }
                }
            }
            // Counted down after instance and the pending ids are set up but before loop() blocks.
            // Messages posted by a waiting thread queue until loop() starts dispatching them.
            ready.countDown();
            Looper.loop();
        }
    }
}
