// Stand-in for what AppLovin MAX's full-screen ads share: load, readiness, and a show that displays then hides, all reported on the main looper.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxStandIn;

abstract class FullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    MaxAdListener listener;
    private MaxAd loadedAd;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void loadAd() {
        MaxStandIn.post(() -> {
            if (MaxStandIn.failLoad.contains(adUnitId)) {
                loadedAd = null;
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(MaxStandIn.NO_FILL, "No fill"));
            } else {
                loadedAd = new MaxAd(adUnitId, format);
                if (listener != null) listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    /** A shown ad is used up: the next show needs a new load. */
    public void showAd() {
        final MaxAd ad = loadedAd != null ? loadedAd : new MaxAd(adUnitId, format);
        final boolean ready = loadedAd != null;
        loadedAd = null;
        MaxStandIn.post(() -> {
            if (listener == null) return;
            if (!ready) {
                listener.onAdDisplayFailed(ad, new MaxError(MaxStandIn.FULLSCREEN_AD_NOT_READY, "Ad not ready"));
            } else if (MaxStandIn.failShow.contains(adUnitId)) {
                listener.onAdDisplayFailed(ad, new MaxError(MaxStandIn.UNSPECIFIED, "Display failed"));
            } else {
                listener.onAdDisplayed(ad);
                onDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }

    /** Between display and hide; the rewarded ad rewards here. */
    void onDisplayed(MaxAd ad) {
    }
}
