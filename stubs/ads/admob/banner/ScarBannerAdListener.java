// Stand-in for Unity Ads' SCAR banner listener (ScarBannerAdListener): an AdMob AdListener that passes each banner event to the wrapper.
package ads.admob.banner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.scar.adapter.common.scarads.IScarBannerAdListenerWrapper;

public class ScarBannerAdListener {
    private final IScarBannerAdListenerWrapper wrapper;

    public ScarBannerAdListener(IScarBannerAdListenerWrapper wrapper, BaseAd<?> ad) {
        this.wrapper = wrapper;
    }

    public AdListener getAdListener() {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                wrapper.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                wrapper.onAdFailedToLoad(error.getCode(), error.getMessage());
            }

            @Override
            public void onAdImpression() {
                wrapper.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                wrapper.onAdClicked();
            }

            @Override
            public void onAdOpened() {
                wrapper.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                wrapper.onAdClosed();
            }
        };
    }
}
