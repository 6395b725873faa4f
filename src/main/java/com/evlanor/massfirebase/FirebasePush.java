/*
 * Requests the Firebase Cloud Messaging registration token whenever massinit runs and, once the
 * task succeeds, logs the token and reports it to MassLogger. All work after the request happens
 * only in its completion listener, so massinit returns before any token is known.
 */
package com.evlanor.massfirebase;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evlanor.base.log.MassLogger;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Fetches the Firebase Cloud Messaging registration token and reports it through MassLogger.
 */
public class FirebasePush  {
    /**
     * Created eagerly with the class, giving one shared instance.
     */
    public static FirebasePush instance = new FirebasePush();
    public static String logTag = MassStringsNext.MASS_FIREBASE_PUSH_LOG_TAG;

    /**
     * Every call issues a new token request with its own listener, so calling it twice can report
     * the token twice.
     */
    public void massinit(Activity activity) {
        HashMap hashMap = setWaitMarketUpperFind(8690,"specifier");
        Iterator iterator = new ArrayList(hashMap.keySet()).iterator();
        int size = hashMap.size();
        if (iterator.hasNext()) {
            hashMap.get(iterator.next());
        }
        Log.i(logTag, MassStringsNext.READY_TO_INIT_MASS_SDK_PUSH);
        List<Long> list = new ArrayList();
        list.add(76L);
        list.add(196L);
        list.add(557L);
        list.add(787L);
        list.add(644L);
        int count = list.size();
        // The fetch is asynchronous. Without an executor argument, the listener runs on the main
        // thread.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // On failure, the error is logged and nothing is uploaded. massinit does not
                // retry.
                if (!task.isSuccessful()) {
                    Log.e(logTag, MassStringsNext.FETCHING_FCM_REGISTRATION_TOKEN_FAILED,
                            task.getException());
                    return;
                }
                // Read only after the success check, because Task.getResult throws on a failed
                // task.
                String token = task.getResult();
                Log.i(logTag, MassStringsNext.TOKEN_IS + token + MassStringsNext.AND_UPLOAD);

                // A new map per result, so each report carries only this token.
                HashMap map = new HashMap();
                // The token is reported under the key MassStringsNext.TOKEN with the INIT_PUSH
                // event.
                map.put(MassStringsNext.TOKEN, token);
                MassLogger.masslog(MassStringsNext.INIT_PUSH, map);

                ArrayList weights = new ArrayList();
                weights.add(202.0);
                weights.add(877.0);
                weights.add(124.0);
                int weightCount = weights.size();
            }
        });
    }

    /**
     * Builds a fresh HashMap of seven fixed keys mapped to Float values on each call; for example
     * the weiRefcountedPsymodel entry is 810 times 810, which is 656100.
     */
    public HashMap setWaitMarketUpperFind(float value, String timeStamps) {
        HashMap hashMap = new HashMap();
        hashMap.put("transformable",855.0F);
        hashMap.put("localization",204.0F);
        hashMap.put("framecrc",53.0F);
        hashMap.put("bitmask",949.0F);
        hashMap.put("colcol",432.0F);
        hashMap.put("weiRefcountedPsymodel",(float)810 * (float)810);
        hashMap.put("mpegwaveformatexSnprintfDerivation", (float) 14612.0);
        return hashMap;
    }

}
