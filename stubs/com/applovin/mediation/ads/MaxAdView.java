// Stand-in for AppLovin MAX's banner view MaxAdView: loads on the main looper; a tap clicks, expands and collapses the ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxStandIn;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAd ad;

    /**
     * Ignores the sdk argument and never refreshes on its own; the library's banner reloads itself
     * on a timer by default.
     */
    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setOnClickListener(v -> MaxStandIn.post(() -> {
            if (ad == null || listener == null) return;
            listener.onAdClicked(ad);
            listener.onAdExpanded(ad);
            listener.onAdCollapsed(ad);
        }));
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxStandIn.post(() -> {
            if (MaxStandIn.failLoad.contains(adUnitId)) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(MaxStandIn.NO_FILL, "No fill"));
            } else {
                ad = new MaxAd(adUnitId, MaxAdFormat.BANNER);
                if (listener != null) listener.onAdLoaded(ad);
            }
        });
    }
}
