// Stand-in for Google UMP's ConsentInformation: the consent state of this device, kept in the app's default prefs.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.evlanor.base.util.MassStrings;

import java.util.Arrays;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private static final String STATUS_KEY = "ump_consent_status";
    private final SharedPreferences prefs;
    private boolean regulated;

    ConsentInformation(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FormError error = UserMessagingPlatform.nextUpdateError;
            if (error != null) {
                UserMessagingPlatform.nextUpdateError = null;
                failure.onConsentInfoUpdateFailure(error);
                return;
            }
            // No request leaves the device and the under-age tag is ignored. A debug geography
            // decides the region on any device, whether or not its hashed id was added, while UMP
            // applies one only on test devices.
            int geography = params.debugSettings == null ? ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED
                    : params.debugSettings.debugGeography;
            regulated = geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED
                    ? UserMessagingPlatform.deviceInEea
                    : geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
            if (!regulated) {
                setStatus(ConsentStatus.NOT_REQUIRED);
            } else if (getConsentStatus() != ConsentStatus.OBTAINED) {
                setStatus(ConsentStatus.REQUIRED);
            }
            success.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return prefs.getInt(STATUS_KEY, ConsentStatus.UNKNOWN);
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    public boolean isConsentFormAvailable() {
        return regulated;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        int status = getConsentStatus();
        if (status == ConsentStatus.UNKNOWN) {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        // Privacy options are REQUIRED only after a regulated user has answered a form; UMP takes
        // this status from its server.
        return regulated && status == ConsentStatus.OBTAINED
                ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public void reset() {
        SharedPreferences.Editor editor = prefs.edit().remove(STATUS_KEY);
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(MassStrings.iab_tcf_prefix)) {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    /** The user's answer on a form: the TCF strings say which purposes (1-10) and whether Google (vendor 755) got consent. */
    void storeChoice(boolean accepted) {
        char bit = accepted ? '1' : '0';
        char[] purposes = new char[10];
        Arrays.fill(purposes, bit);
        char[] vendors = new char[755];
        Arrays.fill(vendors, '0');
        vendors[754] = bit;
        prefs.edit()
                .putInt(MassStrings.iab_tcf_gdpr_applies, 1)
                .putString(MassStrings.iab_tcf_purpose_consents, new String(purposes))
                .putString(MassStrings.iab_tcf_vendor_consents, new String(vendors))
                .commit();
        setStatus(ConsentStatus.OBTAINED);
    }

    private void setStatus(int status) {
        prefs.edit().putInt(STATUS_KEY, status).commit();
    }
}
