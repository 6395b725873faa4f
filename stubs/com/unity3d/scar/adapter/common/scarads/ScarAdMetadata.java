// Stand-in for Unity Ads' SCAR ad metadata (ScarAdMetadata): the AdMob ad unit an ad loads from.
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    private final String adUnitId;

    public ScarAdMetadata(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
