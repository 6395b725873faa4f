// Stand-in for the Adjust SDK's attribution record.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String adid;
    public String fbInstallReferrer;

    /** An install that came from no campaign. */
    public static AdjustAttribution organic() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.trackerToken = "";
        attribution.trackerName = "Organic";
        attribution.network = "Organic";
        attribution.campaign = "";
        attribution.adgroup = "";
        attribution.creative = "";
        attribution.fbInstallReferrer = "";
        return attribution;
    }
}
