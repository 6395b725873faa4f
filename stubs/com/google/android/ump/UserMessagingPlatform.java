// Stand-in for Google UMP's UserMessagingPlatform: the consent and privacy forms, answered by the user's choice that a test or the example sets.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    /** What the user answers on the next form: true consents to every purpose, false refuses them. */
    public static volatile boolean userAccepts = true;
    /** Whether the device is in the EEA when no debug geography is set. */
    public static volatile boolean deviceInEea = true;
    /** Set by a test: the next info update or form fails once with this error. */
    public static volatile FormError nextUpdateError;
    public static volatile FormError nextFormError;

    private static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation(context);
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(
                info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED ? showForm(info) : null));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(
                info.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                        ? showForm(info)
                        : new FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.")));
    }

    private static FormError showForm(ConsentInformation info) {
        FormError error = nextFormError;
        if (error != null) {
            nextFormError = null;
            return error;
        }
        info.storeChoice(userAccepts);
        return null;
    }
}
