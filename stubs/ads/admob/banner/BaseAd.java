// Stand-in for Unity Ads' SCAR ad base class (ScarAdBase): holds the context, the ad's metadata and listener wrapper, and sends a load as an AdMob request.
package ads.admob.banner;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public abstract class BaseAd<T> {
    protected Context context;
    protected ScarAdMetadata adMetadata;
    protected QueryInfo queryInfo;
    protected IAdsErrorHandler adsErrorHandler;
    protected Object adListener;

    public BaseAd(Context context, ScarAdMetadata adMetadata, QueryInfo queryInfo, IAdsErrorHandler adsErrorHandler) {
        this.context = context;
        this.adMetadata = adMetadata;
        this.queryInfo = queryInfo;
        this.adsErrorHandler = adsErrorHandler;
    }

    public void loadAd(IScarLoadListener loadListener) {
        loadAd(new AdRequest.Builder().build(), loadListener);
    }

    protected abstract void loadAd(AdRequest adRequest, IScarLoadListener loadListener);
}
