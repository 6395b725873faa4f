// Stand-in for AppLovin MAX's MaxNativeAdView: holds the binder's layout, shows the ad's texts in it, reports the impression when attached and a click when tapped.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;
    private MaxNativeAdLoader loader;
    private MaxAd ad;
    private boolean impressed;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        View main = binder.mainView != null ? binder.mainView
                : LayoutInflater.from(context).inflate(binder.layoutResourceId, this, false);
        addView(main);
    }

    /** The view the loader makes when it is given none: a title only. */
    static MaxNativeAdView template(Context context) {
        TextView title = new TextView(context);
        title.setId(View.generateViewId());
        return new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(title).setTitleTextViewId(title.getId()).build(), context);
    }

    /**
     * Fills the bound views with fixed texts (the ad unit id, network name, format name and Open)
     * rather than the ad's own assets, as the library does.
     */
    void render(MaxNativeAdLoader loader, MaxAd ad) {
        this.loader = loader;
        this.ad = ad;
        setText(binder.titleTextViewId, ad.getAdUnitId());
        setText(binder.advertiserTextViewId, ad.getNetworkName());
        setText(binder.bodyTextViewId, ad.getFormat().getDisplayName());
        setText(binder.callToActionButtonId, "Open");
        setOnClickListener(v -> loader.clicked(ad));
        if (isAttachedToWindow()) impress();
    }

    private void setText(int id, String text) {
        View v = id == 0 ? null : findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad != null) impress();
    }

    private void impress() {
        if (!impressed) {
            impressed = true;
            loader.impressed(ad);
        }
    }
}
