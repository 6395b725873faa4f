package ads.admob.banner;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Attaches an AdView to a container supplied by the caller and loads a banner into it at a fixed
 * width and height.
 */
public class AdMobBannerAdapter extends BaseAd<AdView> {
    private RelativeLayout adContainer;
    private int adWidth;
    private int adHeight;
    private AdView adView;

    public AdMobBannerAdapter(Context context, RelativeLayout adContainer, adsource.AdSourceConfig pAdSourceConfig, adcore.AdState pAdDataConfig, int adWidth, int adHeight, com.unity3d.scar.adapter.common.IAdsErrorHandler callConfig, com.unity3d.scar.adapter.common.scarad.IScarBannerAdListenerWrapper pConfig) {
        super(context, pAdDataConfig, pAdSourceConfig, callConfig);
        this.adContainer = adContainer;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        adView = new AdView(this.context);
        AdPlacementConfig placementConfig = new AdPlacementConfig(pConfig, this);
        this.adListenerWrapper = placementConfig;
    }

    @Override
    protected void loadAd(AdRequest adRequest, adcore.PaymentConfig pPaymentConfig) {
        // Without a container nothing is added or requested. The view is added to the container
        // before its size, unit id and listener are set and the request is sent.
        if(adContainer != null && this.adView != null){
            adContainer.addView(adView);
            // AdSize takes width and height in density-independent pixels.
            adView.setAdSize(new AdSize(adWidth, adHeight));
            adView.setAdUnitId(adState.getAdUnitId());
            adView.setAdListener(((AdPlacementConfig) adListenerWrapper).getAdListener());
            adView.loadAd(adRequest);
        }
    }

    /**
     * Takes the view out of the container and destroys it. When no container was given this does
     * nothing.
     */
    public void destroy() {
        if(adContainer != null && this.adView != null) {
            adContainer.removeView(adView);
            adView.destroy();
        }
    }
}
