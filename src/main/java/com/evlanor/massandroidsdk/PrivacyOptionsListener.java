package com.evlanor.massandroidsdk;

/**
 * Carries the game's listener to the privacy options form's result.
 */
public class PrivacyOptionsListener implements ConsentManager.PrivacyOptionsCallback {
    public final MassAndroidSDK.GoogleUMPListener umpListener;

    public PrivacyOptionsListener(MassAndroidSDK.GoogleUMPListener umpListener) {
        this.umpListener = umpListener;
    }
}
