package com.evlanor.base.googlereview;

import android.app.Activity;

import com.evlanor.base.userpayment.EvlaNorCallback;

public interface SNJRestore {
    /**
     * The result arrives through evlaNorCallback, typed to JXJsonDisputeworld.
     */
    void showGoogleReview(Activity activity, EvlaNorCallback<JXJsonDisputeworld> evlaNorCallback);
}
