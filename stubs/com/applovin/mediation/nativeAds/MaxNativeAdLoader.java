// Stand-in for AppLovin MAX's MaxNativeAdLoader: loads native ads on the main looper into a given or a template view; a destroyed ad or loader reports nothing more.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxStandIn;

import java.util.HashSet;
import java.util.Set;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final Set<MaxAd> liveAds = new HashSet<>();
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener nativeAdListener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        MaxStandIn.post(() -> {
            if (destroyed || nativeAdListener == null) return;
            if (MaxStandIn.failLoad.contains(adUnitId)) {
                nativeAdListener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxStandIn.NO_FILL, "No fill"));
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.NATIVE);
            liveAds.add(ad);
            MaxNativeAdView target = view != null ? view : MaxNativeAdView.template(context);
            target.render(this, ad);
            nativeAdListener.onNativeAdLoaded(target, ad);
        });
    }

    void impressed(MaxAd ad) {
        if (liveAds.contains(ad) && revenueListener != null) revenueListener.onAdRevenuePaid(ad);
    }

    void clicked(MaxAd ad) {
        if (liveAds.contains(ad) && nativeAdListener != null) nativeAdListener.onNativeAdClicked(ad);
    }

    public void destroy(MaxAd ad) {
        liveAds.remove(ad);
    }

    public void destroy() {
        destroyed = true;
        liveAds.clear();
        revenueListener = null;
        nativeAdListener = null;
    }
}
