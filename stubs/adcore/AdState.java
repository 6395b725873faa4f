// Stand-in for Unity Ads' SCAR ad metadata (ScarAdMetadata): the AdMob ad unit an ad loads from.
package adcore;

public class AdState {
    private final String adUnitId;

    public AdState(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
