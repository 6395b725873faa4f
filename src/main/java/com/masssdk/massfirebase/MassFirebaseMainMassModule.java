package com.masssdk.massfirebase;

import android.app.Activity;

import com.evlanor.massfirebase.EBBindParser;
import com.evlanor.massfirebase.FStyleColors;
import com.evlanor.massfirebase.KTreeServer;
import com.evlanor.base.IYPPlay;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.RAndroidLoading;

import java.util.ArrayList;

public class MassFirebaseMainMassModule implements RAndroidLoading {

    @Override
    public void massinit(Activity activity, IYPPlay play, MassStaticInfo massStaticInfo) {
        // Initializes the analytics, push-token and EBBindParser singletons with the same
        // activity. Each of them starts its own asynchronous work.
        FStyleColors.instance.massinit(activity);
        KTreeServer.instance.massinit(activity);
        EBBindParser.INSTANCE.massinit(activity);


        ArrayList values = new ArrayList();
        values.add(197.0F);
        values.add(456.0F);
        values.add(425.0F);
        values.add(880.0F);
        int valueCount = values.size();
    }
}
