/*
 * Wraps a message string that is set by the constructor or setMsg and read by getMsg.
 */
package com.evlanor.base.googlereview;

import java.util.ArrayList;
import java.util.HashMap;

public class MassGoogleReviewResult {

    public String msg;
    private volatile double loadingGesture_min = 0;
    private volatile double foregroundPlatformStatic_nn_offset = 0;
    private volatile String totalAgainLauncherStr;

    private volatile boolean is_ItemsUnityFinish = false;

    public String getMsg() {
        HashMap hashMap = sendRealBuildTouchLeft(true,  600, 9472);
        ArrayList arrayList = new ArrayList(hashMap.keySet());
        if (arrayList.size() > 0) {
            hashMap.get(arrayList.get(0));
        }
        hashMap.size();
        // The result is msg as last set; the map lookup above does not change it.
        return msg;
    }

    public MassGoogleReviewResult(String msg) {
        this.msg = msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    // The arguments are not used; the map always holds the same fixed values.
    public HashMap sendRealBuildTouchLeft(boolean z, long j, double Loading_Measure) {
        HashMap hashMap = new HashMap();
        hashMap.put("ftvnsElliottSubstream", 6377.0 + "");
        hashMap.put("properOvpage", true + "");
        hashMap.put("stacksAselectHelp", 90137.0F + "");
        // Each value is concatenated with "" and stored as a String, so all three entries are
        // strings; for example, 90137.0F becomes "90137.0".
        return hashMap;
    }
}
