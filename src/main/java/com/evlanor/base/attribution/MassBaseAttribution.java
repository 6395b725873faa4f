/*
 * Base for attribution providers that delivers one attribution result to registered Handlers and
 * to one MassAttributionCallback. A subclass passes its result to callAttrCallbackFromThird, which
 * keeps only the first result, logs it and sends it to the Handlers. The callback fires from
 * whichever of that method or setMassAttributionCallback runs second, and the hasCall flag stops
 * repeat calls.
 */
package com.evlanor.base.attribution;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.log.MassLogger;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class MassBaseAttribution implements MassAttributionInterface {
    public String LOG_TAG = MassStrings.mass_base_log_tag;
    public List<Handler> attributionChangeHandlerList = new ArrayList<>();
    public MassAttributionCallback callback;
    /**
     * Once true, callOnce skips every later call, so a callback set after delivery is never
     * invoked.
     */
    public boolean hasCall = false;
    public MassAttributionInfo info;

    /**
     * Guards callAttrCallbackFromThird so later results are ignored and info is not replaced.
     */
    private volatile boolean isCallThird;

    private void callOnce() {
        if (hasCall) {
            Log.d(LOG_TAG, MassStrings.attr_has_call_and_skip);
            return;
        } else {
            Log.d(LOG_TAG, MassStrings.try_to_call_inner_attr_callback);
        }
        callback.getAttribution(info);
        hasCall = true;
    }

    public void callAttrCallbackFromThird(MassAttributionInfo attrinfo) {
        if (isCallThird) {
            Log.d(LOG_TAG, MassStrings.attr_has_call_third_and_skip);
            return;
        }
        isCallThird = true;
        info = attrinfo;
        MassLogger.masslog(MassLogEvents.massATTR_ON, new HashMap<String, String>() {{
            put(MassStrings.attr_name, getAttributionType());
            put(MassStrings.attr_version, getAttributionVersion());
            put(MassStrings.attr_id, attrinfo.attrid);
            put(MassStrings.network, attrinfo.network);
            put(MassStrings.campaign, attrinfo.campaign);
            put(MassStrings.adgroup, attrinfo.adgroup);
            put(MassStrings.creative, attrinfo.creative);
            put(MassStringsNext.f_b_install, attrinfo.fbInstallReferrer);
        }});
        // The list size and info are read when the task runs, so in the delayed case Handlers
        // registered during the wait are included. Null entries are skipped, and each Handler gets
        // its own obtained Message with what 0.
        Runnable attrHandleOrNullHandle = () -> {
            for (int i = 0, size = attributionChangeHandlerList.size(); i < size; i++) {
                Handler handler = attributionChangeHandlerList.get(i);
                if (null == handler) continue;
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = info;
                handler.sendMessage(msg);
            }
        };
        // With no Handlers yet, delivery is posted once to the main looper after 3000 ms; Handlers
        // registered after that get nothing.
        if (attributionChangeHandlerList.size() > 0)
            attrHandleOrNullHandle.run();
        else
            new Handler(Looper.getMainLooper()).postDelayed(attrHandleOrNullHandle, 3000);
        if (null != callback) {
            callOnce();
        }
    }

    @Override
    public MassAttributionInfo getAttributionInfo() {
        return info;
    }

    @Override
    public void massregisterAttributionChangeHandler(Handler handler) {
        attributionChangeHandlerList.add(handler);
    }

    @Override
    public void setMassAttributionCallback(MassAttributionCallback callback) {
        this.callback = callback;
        if (info != null) {//when there has data, even though it calls multiple times, it only actively calls once
            callOnce();
        }
    }
}
