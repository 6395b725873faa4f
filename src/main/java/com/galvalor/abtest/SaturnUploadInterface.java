package com.galvalor.abtest;

import android.app.Activity;

/**
 * A Saturn uploader: started with the app and user ids, it reports its events to the log listener.
 */
public abstract class SaturnUploadInterface {
    public abstract void init(Activity activity, String appId, String pid, String uid, SaturnUploadLogInterface logListener);
}
