/*
 * Runs the Google Play in-app review in two asynchronous steps. It first asks a ReviewManager
 * built for the activity for a review flow, then launches that flow over the same activity. Each
 * path ends the callback with a single call: success with the shared success text, or the
 * review-fail error code when either step fails.
 */
package com.masssdk.massgooglereview;

import android.app.Activity;

import com.evlanor.base.googlereview.MassGoogleReviewResult;
import com.evlanor.base.googlereview.MassGoogleReviewInterface;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.util.MassStrings;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Google Play in-app review: asks Play for a review flow and launches it over the game's activity.
 */
public class MassGoogleAppReview implements MassGoogleReviewInterface {

    public MassGoogleAppReview() {
    }

    @Override
    public void showGoogleReview(Activity activity, EvlaNorCallback<MassGoogleReviewResult> evlaNorCallback) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        // Launching happens only inside this listener, because it needs the ReviewInfo that a
        // successful request returns; a failed request returns here without launching anything.
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (!request.isSuccessful()) {
                evlaNorCallback.fail(MassERROR_CODE.massCLIENT_GOOGLE_REVIEW_FAIL);
                return;
            }
            manager.launchReviewFlow(activity, request.getResult()).addOnCompleteListener(flow -> {
                if (flow.isSuccessful()) {
                    evlaNorCallback.success(new MassGoogleReviewResult(MassStrings.success));
                } else {
                    evlaNorCallback.fail(MassERROR_CODE.massCLIENT_GOOGLE_REVIEW_FAIL);
                }
            });
        });
    }
}
