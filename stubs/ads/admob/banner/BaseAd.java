// Stand-in for Unity Ads' SCAR ad base class (ScarAdBase): holds the context, the ad's metadata and listener wrapper, and sends a load as an AdMob request.
package ads.admob.banner;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;

public abstract class BaseAd<T> {
    protected Context context;
    protected adcore.AdState adState;
    protected adsource.AdSourceConfig adSourceConfig;
    protected IAdsErrorHandler adsErrorHandler;
    protected Object adListenerWrapper;

    public BaseAd(Context context, adcore.AdState adState, adsource.AdSourceConfig adSourceConfig, IAdsErrorHandler adsErrorHandler) {
        this.context = context;
        this.adState = adState;
        this.adSourceConfig = adSourceConfig;
        this.adsErrorHandler = adsErrorHandler;
    }

    public void loadAd(adcore.PaymentConfig loadListener) {
        loadAd(new AdRequest.Builder().build(), loadListener);
    }

    protected abstract void loadAd(AdRequest adRequest, adcore.PaymentConfig loadListener);
}
