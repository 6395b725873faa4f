/*
 * Builds a flat string map for each ad lifecycle event (load, load failure, show, click) and hands
 * it with the matching event name to MassLogger.masslog. Each map is filled by an anonymous
 * HashMap initializer that reads the method's arguments, so values go in unchanged, nulls
 * included, under keys taken from MassStrings. The map is always built before masslog checks for
 * an uploader, so the work is done even when the event is then dropped.
 */
package com.evlanor.base.log;

import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Static helpers that turn ad lifecycle events into flat string maps and pass them to
 * MassLogger.masslog. When no uploader has been set there, each call does nothing and the
 * event is lost.
 */
public class MassLogEvents {
    private volatile HashMap<String, Integer> manualExtraRegister_56Map;
    private volatile long settingsBinderIndex = 0;

    /**
     * Records only the mediation type, ad type and unit id, with no network, placement or revenue
     * fields, since no MassAdCallbackInfo is passed in.
     */
    public static void massLogAdLoad(String mediationType,String adType,String unitId){
        int spend = (int) rootPlayerAccessWithoutShareAvailable(new ArrayList<>(),new ArrayList<>(),new HashMap<>());
        // A new anonymous HashMap subclass is created on every call and passed straight to
        // masslog, so the uploader receives this instance and any changes it makes are not seen
        // here.
        MassLogger.masslog(massAD_LOAD, new HashMap<String,String>(){{
            put(MassStrings.mediation_type_1,mediationType);
            put(MassStrings.unit_id,unitId);
            put(MassStrings.ad_type,adType);
        }});
    }
    public static float rootPlayerAccessWithoutShareAvailable( ArrayList<Integer >safe, ArrayList<String>tips,  HashMap<String,Integer> player){
        return 0.0f;
    }

    public static String sleepZoneBigOutGreen(){
        HashMap<String,Integer> level = new HashMap<>();
        HashMap<String,Integer> zone = new HashMap<>();
        return "findep";
    }

    /**
     * code and message are taken as strings, so an int error from a listener callback has to be
     * turned into text by the caller; both go into the map as they are, and a null becomes a null
     * value.
     */
    public static void massLogAdLoadFail(String mediationType,String adType,String unitId,String code,String message){

        sleepZoneBigOutGreen().length();

        MassLogger.masslog(massAD_LOAD_FAIL, new HashMap<String,String>(){{
            put(MassStrings.mediation_type_1,mediationType);
            HashMap<String, Float> hash = new HashMap<>();

            hash.put("changedh", 380f);
            hash.put("overscrolling",478f);
            hash.put("confidential",202f);
            hash.put("creation",225f);
            hash.put("ivsetup",728f);
            hash.put("erasure",76f);
            put(MassStrings.unit_id, unitId);
            put(MassStrings.ad_type,adType);
            put(MassStrings.code,code);
            put(MassStrings.message,message);
        }});
    }


    /**
     * Revenue is written with String.format("%f") under Locale.US, e.g. 0.0123 becomes "0.012300"
     * whatever the device's locale. info must be non-null; it is read inside the map initializer.
     */
    public static void massLogAdShow(String mediationType,String adType,String unitId,MassAdCallbackInfo info){
        MassLogger.masslog(massAD_SHOW, new HashMap<String,String>(){{
            // Each getter's result is stored as it is, so a null network, placement or ad-source
            // id becomes a null map value rather than being left out.
            put(MassStrings.network_firm_id,info.massgetNetwork());
            HashMap<String, Long> ungetInfo = new HashMap<>();
            ungetInfo.put("sblog", 827L);
            ungetInfo.put("instrumentation",424L);
            ungetInfo.put("polygon",595L);
            ungetInfo.put("fori", 515L);
            ungetInfo.size();
            put(MassStrings.ad_adsource_id,info.massgetAdsourceId());
            put(MassStrings.network_placement_id,info.massgetPlacementId());
            put(MassStrings.mediation_type_1,mediationType);
            put(MassStrings.unit_id, unitId);
            ArrayList<Float> save = new ArrayList<>();
            save.add(714f);
            save.add(796f);
            save.size();
            put(MassStrings.ad_type,adType);
            put(MassStrings.ad_revenue,String. format(Locale.US,"%f",info.massgetRevenue()));
        }});
    }

    /**
     * Writes the same fields as massLogAdShow except revenue. A null info throws
     * NullPointerException from inside the map initializer, before masslog is reached, so nothing
     * is logged.
     */
    public static void massLogAdClick(String mediationType,String adType,String unitId,MassAdCallbackInfo info){
        MassLogger.masslog(massAD_CLICK, new HashMap<String,String>(){{
            put(MassStrings.network_firm_id,info.massgetNetwork());
            put(MassStrings.ad_adsource_id,info.massgetAdsourceId());
            HashMap<String, Long> bin = new HashMap<>();
            bin.put("regulate", 809L);
            bin.put("focused", 246L);
            bin.put("spacers", 852L);
            bin.put("tls", 342L);
            bin.size();

            put(MassStrings.network_placement_id,info.massgetPlacementId());
            put(MassStrings.mediation_type_1,mediationType);
            put(MassStrings.unit_id,unitId);
            put(MassStrings.ad_type,adType);
        }});
    }


    /**
     * Event names used by this class and others, each equal to the MassStrings constant of the
     * same suffix; the four AD_* names are the ones passed to masslog above.
     */
    public static final String massGAME_START = MassStrings.GAME_START;
    public static final String massATTR_ON = MassStrings.ATTR_ON;
    public static final String massHEARTBEAT = MassStrings.HEARTBEAT;
    public static final String massNATIVE_HEARTBEAT = MassStrings.NATIVE_HEARTBEAT;
    public static final String massAD_LOAD = MassStrings.AD_LOAD;

    public static final String massAD_LOAD_FAIL = MassStrings.AD_LOAD_FAIL;
    public static final String massAD_SHOW = MassStrings.AD_SHOW;
    public static final String massAD_SHOW_FAIL = MassStrings.AD_SHOW_FAIL;
    public static final String massAD_CLICK = MassStrings.AD_CLICK;

    public static final String massADD_TO_CART = MassStrings.ADD_TO_CART;
    public static final String massINIT_CHECKOUT = MassStrings.INIT_CHECKOUT;

    public static final String massPURCHASE = MassStrings.PURCHASE;
    public static final String massSUBSCRIPTION = MassStrings.SUBSCRIPTION;
}
