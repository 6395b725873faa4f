// Stand-in for AppLovin MAX's MaxAd: the ad served for one ad unit.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The stand-in serves its own ads. */
    public String getNetworkName() {
        return "AppLovin";
    }

    /** Shown without a placement name. */
    public String getPlacement() {
        return null;
    }

    /** The stand-in is paid nothing. */
    public double getRevenue() {
        return 0.0;
    }

    public MaxAdFormat getFormat() {
        return format;
    }
}
