// Stand-in for Unity Ads' SCAR IScarBannerAdListenerWrapper: the banner events a SCAR caller receives.
package com.unity3d.scar.adapter.common.scarads;

public interface IScarBannerAdListenerWrapper {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdImpression();

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();
}
