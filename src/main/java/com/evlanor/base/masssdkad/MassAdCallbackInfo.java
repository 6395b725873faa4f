/*
 * Mutable holder for one ad event's revenue, network, placement id and ad-source id, as set by the
 * constructor. The getters return the current public field values, and masstoJson copies them into
 * a Gson JsonObject under MassStrings keys.
 */
package com.evlanor.base.masssdkad;

import com.google.gson.JsonObject;
import com.evlanor.base.util.MassStrings;

public class MassAdCallbackInfo {
    public double revenue;
    public String network;

    public String placementId;
    public String adsourceId;


    public MassAdCallbackInfo(double revenue,String network,String placementId,String adsourceId){
        this.revenue = revenue;
        this.network = network;
        this.placementId = placementId;
        this.adsourceId = adsourceId;
    }
    public String massgetAdsourceId() {
        return adsourceId;
    }

    public String massgetNetwork() {
        return network;
    }

    public String massgetPlacementId() {
        return placementId;
    }

    public double massgetRevenue() {
        return revenue;
    }

    /**
     * Gson stores a null string field as JsonNull rather than skipping it. If any step throws, the
     * exception is swallowed and the object is returned with only the properties added before the
     * failure.
     */
    public JsonObject masstoJson(){
        JsonObject object = new JsonObject();
        try{
            object.addProperty(MassStrings.ad_revenue,massgetRevenue());
            object.addProperty(MassStrings.ad_network,massgetNetwork());
            object.addProperty(MassStrings.ad_placement_id,massgetPlacementId());
            object.addProperty(MassStrings.ad_adsource_id,massgetAdsourceId());
        }catch (Exception ignored){}
        return object;
    }
}
