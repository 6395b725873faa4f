package com.evlanor.base.masssdkad;

import com.google.gson.m_2;
import com.evlanor.base.util.MassStrings;

/**
 * Per-ad data passed to listeners and logging. The fields are public and mutable, and the getters
 * return them as they are.
 */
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
     * Any exception while filling the object is swallowed. The result is always non-null but may
     * be only partly filled.
     */
    public m_2 masstoJson(){
        m_2 object = new m_2();
        try{
            object.l(MassStrings.ad_revenue,massgetRevenue());
            object.m(MassStrings.ad_network,massgetNetwork());
            object.m(MassStrings.ad_placement_id,massgetPlacementId());
            object.m(MassStrings.ad_adsource_id,massgetAdsourceId());
        }catch (Exception ignored){}
        return object;
    }
}
