/*
 * Puts a Google Mobile Ads banner of a fixed width and height into the given layout, loads it with
 * the metadata's ad unit id, and later removes and destroys it. The base class holds the context,
 * metadata and listener fields. The constructor wraps the caller's banner listener so that loadAd
 * can give its AdListener to the view.
 */
package ads.admob.banner;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarBannerAdListenerWrapper;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public class AdMobBannerAdapter extends BaseAd<AdView> {
    private RelativeLayout adContainer;
    private int adWidth;
    private int adHeight;
    private AdView adView;

    public AdMobBannerAdapter(Context context, RelativeLayout adContainer, QueryInfo queryInfo, ScarAdMetadata adMetadata, int adWidth, int adHeight, IAdsErrorHandler adsErrorHandler, IScarBannerAdListenerWrapper adListenerWrapper) {
        super(context, adMetadata, queryInfo, adsErrorHandler);
        this.adContainer = adContainer;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        // The view is created here, so loadAd and destroy find one even if loadAd is never called.
        adView = new AdView(this.context);
        this.adListener = new ScarBannerAdListener(adListenerWrapper, this);
    }

    @Override
    protected void loadAd(AdRequest adRequest, IScarLoadListener loadListener) {
        // Without a container, nothing is attached and no request is sent.
        if(adContainer != null && this.adView != null){
            adContainer.addView(adView);
            // AdSize takes its width and height in density-independent pixels.
            adView.setAdSize(new AdSize(adWidth, adHeight));
            adView.setAdUnitId(adMetadata.getAdUnitId());
            // This cast relies on the constructor having stored a ScarBannerAdListener in
            // adListener.
            adView.setAdListener(((ScarBannerAdListener) adListener).getAdListener());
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
