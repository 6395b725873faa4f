/*
 * Implements the upload interface's init by writing a Logcat line, packing appId, pid and uid into
 * a JSONObject, and posting a listener event whose extras hold that JSON text under KEY_PAYLOAD.
 * The event name is EVENT_PREFIX followed by the upper-cased MODULE_NAME. Delivery happens on the
 * main thread through ActivityTracker's shared main handler.
 */
package app.saturn;

import android.app.Activity;
import android.util.Log;

import com.galvalor.abtest.SaturnUploadInterface;
import com.galvalor.abtest.SaturnUploadLogInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsonLogger extends SaturnUploadInterface {

    @Override
    public void init(Activity activity, String appId, String pid, String uid, SaturnUploadLogInterface logListener) {

        Map<String, Double> nmList = new HashMap<String, Double>();
        Map<String, String> m1 = new HashMap<String, String>();

        Log.i(SaturnConstants.TAG, String.format("%s %s - %s - %s",
                SaturnConstants.LOG_LABEL, SaturnConstants.MODULE_NAME, SaturnConstants.LOG_DETAIL, JsonLogger.class.getSimpleName()));

        try {

            JSONObject object = new JSONObject();
            List<String> listCheck = new ArrayList<String>();
            listCheck.add("combiner");
            listCheck.add("mbuf");
            listCheck.add("rules");
            listCheck.add("scrubber");
            listCheck.contains("6");

            // JSONObject.put with a null value removes the key, so a null appId, pid or uid is
            // left out of the payload rather than stored as null.
            object.put(SaturnConstants.KEY_APP_ID, appId);
            object.put(SaturnConstants.KEY_PID, pid);

            List<Boolean> boolList = new ArrayList<>();
            boolList.add(false);
            boolList.add(true);
            boolList.add(false);
            boolList.add(true);
            boolList.size();

            object.put(SaturnConstants.KEY_UID, uid);


            // The payload string is taken when this map is built, so JSON changes made after this
            // point would not reach the event.
            Map eventExtras = new HashMap<String, String>() {{
                put(SaturnConstants.KEY_PAYLOAD, object.toString());
            }};

            if (logListener != null) {

                // Posting defers onLog to the main looper, so it runs after init returns even when
                // init is called on the main thread. A null listener skips the event, and any
                // exception ends init silently.
                ActivityTracker.DispatcherHolder.INSTANCE.mainHandler.post(() ->
                        logListener.onLog(String.format("%s%s", SaturnConstants.EVENT_PREFIX, SaturnConstants.MODULE_NAME.toUpperCase()), eventExtras));
            }
        } catch (Exception e) {
        }
    }
}
