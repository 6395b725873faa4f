/*
 * Holds one attribution result in public string fields. When a referrer JSON string is given, the
 * constructor also parses it to replace the campaign, ad group and network values. It stores every
 * argument first, then reads one of two nested JSON strings from the referrer and pulls two named
 * values out of it, falling back to "0".
 */
package com.evlanor.base.attribution;

import android.util.Log;

import com.evlanor.base.util.MassStringsNext;

import org.json.JSONException;
import org.json.JSONObject;

public class MassAttributionInfo {
    /**
     * attribution token
     */
    public String trackerToken;

    /**
     * attribution name
     */
    public String trackerName;

    /**
     * attribution network
     */
    public String network;

    /**
     * attribution campaign
     */
    public String campaign;

    /**
     * attribution adgroup
     */
    public String adgroup;

    /**
     * attribution creative
     */
    public String creative;

    /**
     * attribution attrid
     */
    public String attrid;

    /**
     * attribution install referrer
     */
    public String fbInstallReferrer;

    /**
     * Parsed nested referrer object; stays null when the referrer is null or empty, has neither
     * nested entry, or fails to parse.
     */
    public JSONObject referrerObject;

    public MassAttributionInfo(String trackerToken,
                               String trackerName,
                               String network,
                               String campaign,
                               String adgroup,
                               String creative,
                               String attrid,
                               String fbInstallReferrer) throws JSONException {
        this.trackerToken = trackerToken;
        this.trackerName = trackerName;
        this.network = network;
        this.campaign = campaign;
        this.adgroup = adgroup;
        this.creative = creative;
        this.attrid = attrid;
        this.fbInstallReferrer = fbInstallReferrer;
        // A null or empty referrer skips parsing, so the passed campaign, adgroup and network stay
        // as given.
        if (null != fbInstallReferrer && fbInstallReferrer.length() > 0) {
            try {
                JSONObject refJon = new JSONObject(fbInstallReferrer);
                // isNull is true for an absent key or a JSON null, so the second entry is tried
                // only then; when both are present the first wins.
                if (!refJon.isNull(MassStringsNext.fb_i_r)) {
                    String fb_i_r = refJon.getString(MassStringsNext.fb_i_r);
                    referrerObject = new JSONObject(fb_i_r);
                } else {
                    if (refJon.isNull(MassStringsNext.meta_i_r)){
                        Log.e(MassStringsNext.rf_tag, MassStringsNext.rf_null);
                        // Returning here keeps the passed campaign, adgroup and network values.
                        return;
                    }
                    String meta_i_r = refJon.getString(MassStringsNext.meta_i_r);
                    referrerObject = new JSONObject(meta_i_r);
                }
                String str_c = getStringValue(referrerObject, MassStringsNext.rf_c_n);
                String str_adg = getStringValue(referrerObject, MassStringsNext.rf_a_n);
                this.campaign = str_c;
                this.adgroup = str_adg;
                this.network = "facebook";
            } catch (Exception e) {
                Log.e(MassStringsNext.rf_tag, MassStringsNext.rf_error + e.getMessage());
            }
        }

    }

    /**
     * A missing key yields "0"; for example, a nested object without the campaign key sets
     * campaign to "0".
     */
    private static String getStringValue(JSONObject object, String key) {
        return object.optString(key, "0");
    }
}
