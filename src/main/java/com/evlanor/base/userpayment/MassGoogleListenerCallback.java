package com.evlanor.base.userpayment;

/**
 * Receives the response code of each Google Play purchase update.
 */
public interface MassGoogleListenerCallback {

    void callbackCode(int code);
}
