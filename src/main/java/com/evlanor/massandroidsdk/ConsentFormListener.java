package com.evlanor.massandroidsdk;

/**
 * What the consent flow reports: a status 0-3 with its message, and an error code with its message.
 */
public interface ConsentFormListener {
    void onConsentStatus(int status, String message);

    void onConsentError(int errorCode, String errorMessage);
}
