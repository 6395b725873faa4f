package com.evlanor.base.googlereview;

import android.app.Activity;

import com.evlanor.base.userpayment.EvlaNorCallback;

public interface MassGoogleReviewInterface {
    /**
     * The result arrives through evlaNorCallback, typed to MassGoogleReviewResult.
     */
    void showGoogleReview(Activity activity, EvlaNorCallback<MassGoogleReviewResult> evlaNorCallback);
}
