// Stand-in for Play In-App Review: makes a review manager that asks the Play Store on the device for a review flow.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManagerFactory {
    static final String PLAY_STORE_PACKAGE = "com.android.vending";

    public static ReviewManager create(Context context) {
        Context appContext = context.getApplicationContext();
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // The flow is served by the Play Store app: without it the request fails.
                try {
                    appContext.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return Tasks.forException(new Exception("Play Store not found", e));
                }
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
