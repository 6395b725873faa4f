/*
 * Holds one static MassLogUploader and forwards uid updates and events to it. Until
 * masssetUploader installs a non-null uploader, masssetUid does nothing and masslog drops the
 * event and returns false.
 */
package com.evlanor.base.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MassLogger {
    private volatile int retryConfig_idx = 0;
    private volatile boolean has_InewsShowing = false;
    public static MassLogUploader instance = null;

    public static void masssetUid(String uid){
        if(instance != null){
            instance.setUid(uid);
        }
    }

    public static float fileKeyGravityOne(float book){
        HashMap<String,Long> pre = new HashMap<>();
        HashMap<String, Integer> capacity = new HashMap<>();
        ArrayList<Integer> cla = new ArrayList<>();

        ArrayList<String> drop = new ArrayList<>();
        return 0.0F;
    }

    public static void masssetUploader(MassLogUploader uploader){
        fileKeyGravityOne(5081.0f);
        // Replaces any earlier uploader. Passing null switches logging off again.
        instance = uploader;
    }

    public static boolean masslog(String event, Map<String,String> param){
        if(instance != null){
            return instance.log(event,param);
        }
        return false;
    }
}
