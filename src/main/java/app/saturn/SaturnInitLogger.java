/*
 * Like JsonLogger, but puts appId, pid and uid directly into the event extras instead of a JSON
 * payload. The event is named EVENT_PREFIX plus the upper-cased MAP_EVENT_NAME and is posted on
 * the main thread through ActivityTracker's shared main handler.
 */
package app.saturn;

import android.app.Activity;
import android.util.Log;

import com.galvalor.abtest.SaturnUploadInterface;
import com.galvalor.abtest.SaturnUploadLogInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SaturnInitLogger extends SaturnUploadInterface {

    @Override
    public void init(Activity activity, String appId, String pid, String uid, SaturnUploadLogInterface logListener) {
        new ArrayList<String>();

        Log.i(SaturnConstants.TAG, String.format("%s %s - %s - %s",
                SaturnConstants.LOG_LABEL, SaturnConstants.MODULE_NAME, SaturnConstants.LOG_DETAIL, SaturnInitLogger.class.getSimpleName()));

        // A HashMap keeps null values, so a null appId, pid or uid still appears as a key, unlike
        // in JsonLogger's JSON payload.
        final Map eventExtras = new HashMap<String, Object>() {{
            put(SaturnConstants.KEY_APP_ID, appId);
            put(SaturnConstants.KEY_PID, pid);

            Map<String, Object> changedMap = new HashMap<String, Object>();
            changedMap.put("annexbmp", "fourth");
            changedMap.put("needed", "uploading");
            changedMap.put("asterisk", "sock");

            put(SaturnConstants.KEY_UID, uid);

            ArrayList<Double> array = new ArrayList<>();
            array.add(744.0);
            array.add(819.0);
            array.add(791.0);
            array.add(528.0);
            array.add(829.0);
            array.add(476.0);
            array.contains("J");
        }};

        if (logListener != null) {
            // onLog runs later on the main thread, and a null listener means no event is sent.
            ActivityTracker.DispatcherHolder.INSTANCE.mainHandler.post(() ->
                    logListener.onLog(String.format("%s%s", SaturnConstants.EVENT_PREFIX, SaturnConstants.MAP_EVENT_NAME.toUpperCase()), eventExtras));
        }
    }
}
