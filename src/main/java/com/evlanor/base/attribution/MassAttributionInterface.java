package com.evlanor.base.attribution;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.evlanor.base.MassConfig;
import com.evlanor.base.MassStaticInfo;

import java.util.HashMap;

/**
 * the origin attribution interface.
 */
public interface MassAttributionInterface {
    void init(Activity activity, MassStaticInfo staticInfo, MassConfig config);

    void onPause(Context context);

    void onResume(Context context);

    void toggleActivity(Activity activity);

    String getAttributionId();

    String getAttributionVersion();

    String getAttributionType();

    /**
     * May return null until attribution data arrives; MassBaseAttribution returns its info field.
     */
    MassAttributionInfo getAttributionInfo();

    /**
     * register attribution change handler
     *
     * @param handler when attribution data callback,you should let this handler notify UI change
     */
    void massregisterAttributionChangeHandler(Handler handler);

    void setGoogleDMA(HashMap<String, Object> map);

    /**
     * In MassBaseAttribution, setting a callback after data has arrived fires it immediately.
     */
    void setMassAttributionCallback(MassAttributionCallback callback);
}
