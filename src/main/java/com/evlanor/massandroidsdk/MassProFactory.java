/*
 * Forwards every call directly to a static MassApi method and keeps no state, so the single shared
 * instance only gives callers an object to hold.
 */
package com.evlanor.massandroidsdk;

import android.app.Activity;
import android.os.Build;

import com.daltatro.core.MassApi;
import com.daltatro.core.MassInterstitialAdListener;
import com.daltatro.core.MassWebAdListener;

/**
 * The SDK's entry to the web ads of com.daltatro.core.
 */
public class MassProFactory {
    private static final MassProFactory instance = new MassProFactory();

    public static MassProFactory shareInstance() {
        return instance;
    }

    public void massSetListener(MassProWebAdListener listener) {
        MassApi.setWebAdListener(listener);
    }

    /** Starts the web ads on the host the SDK config names (adUrl), for this game. */
    public void massOnInitWaiting(Activity activity) {
        // MassAndroidSDK.sdkConfig must already be set, since its adUrl and gameName are read
        // here; the device model is passed alongside them.
        MassApi.doInit(activity, MassAndroidSDK.sdkConfig.adUrl, Build.MODEL, MassAndroidSDK.sdkConfig.gameName);
    }

    public boolean massIsReady() {
        return MassApi.isReady();
    }

    public void massShowWebAd() {
        MassApi.showUrl();
    }

    public boolean massEnableInterstitialAd() {
        return MassApi.enableInterstitialAd();
    }

    public void massShowInterstitialAd() {
        MassApi.showInterstitialAd();
    }

    public boolean massIsReadyInterstitialAd() {
        return MassApi.isReadyInterstitialAd();
    }

    public void massSetInterstitialAdListener(MassProInterstitialAdListener listener) {
        MassApi.setMassInterstitialListener(listener);
    }

    /**
     * Both listener interfaces add no members to the core ones, so an implementation passes
     * straight to MassApi.
     */
    public interface MassProWebAdListener extends MassWebAdListener {
    }

    public interface MassProInterstitialAdListener extends MassInterstitialAdListener {
    }
}
