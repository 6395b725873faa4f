/*
 * Hooks three singleton services into the SDK's module startup, handing each one the activity
 * passed to massinit.
 */
package com.masssdk.massfirebase;

import android.app.Activity;

import com.evlanor.massfirebase.FirebaseOnlineParams;
import com.evlanor.massfirebase.FirebasePush;
import com.evlanor.massfirebase.FirebaseThirdUploadLogger;
import com.evlanor.base.MassConfig;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.MassModule;

import java.util.ArrayList;

/**
 * Keeps no state of its own and passes all its work to the three singleton instances.
 */
public class MassFirebaseMainMassModule implements MassModule {

    /**
     * sdkConfig and massStaticInfo are part of the MassModule signature, but this method never
     * reads them.
     */
    @Override
    public void massinit(Activity activity, MassConfig sdkConfig, MassStaticInfo massStaticInfo) {
        // Initializes the analytics, push-token and remote-config singletons with the same
        // activity. Each of them starts its own asynchronous work.
        FirebaseThirdUploadLogger.instance.massinit(activity);
        FirebasePush.instance.massinit(activity);
        FirebaseOnlineParams.INSTANCE.massinit(activity);


        ArrayList values = new ArrayList();
        values.add(197.0F);
        values.add(456.0F);
        values.add(425.0F);
        values.add(880.0F);
        int valueCount = values.size();
    }
}
