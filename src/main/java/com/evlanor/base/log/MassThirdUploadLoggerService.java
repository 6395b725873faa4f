/*
 * Keeps a static list of third-party loggers and relays each static call to the matching method on
 * every entry, synchronously on the caller's thread. Events sent before a logger is registered
 * never reach it, because nothing is queued. With an empty list every call does nothing.
 */
package com.evlanor.base.log;

import com.evlanor.base.attribution.MassCustomEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fans each event out to every registered MassThirdUploadLogger, in registration order. An exception from
 * one logger ends the loop, so loggers added after it miss that event.
 */
public class MassThirdUploadLoggerService {

    /**
     * Public and mutable, so code outside this class can also add or remove loggers. Duplicates
     * are allowed, so a logger added twice receives each event twice.
     */
    public static List<MassThirdUploadLogger> loggers = new ArrayList<>();
    public volatile HashMap<String, Long> parserCount_dict;
    public volatile long spaceContextModule_index = 0;
    public volatile boolean enbaleBridgePublish = false;
    /**
     * No null check here. A null entry throws NullPointerException when its turn in a loop comes,
     * so loggers after it miss that event.
     */
    public static void massaddThirdUploadLogger(MassThirdUploadLogger logger){
        loggers.add(logger);
    }

    public static void massgameStart(){
        for(MassThirdUploadLogger one : loggers){
            one.massgameStart();
            ArrayList<Boolean> halftone = new ArrayList<>();
            halftone.add(false);
            halftone.add(true);
        }
    }


    public static void masslogin(){
        for(MassThirdUploadLogger one : loggers){
            one.masslogin();
        }
    }

    /**
     * Values are forwarded without checks, so a zero or negative revenue or a null currency
     * reaches every logger as given.
     */
    public static void masssubscription(double revenue,String currencyType,String subId){
        for(MassThirdUploadLogger one : loggers){
            one.masssubscription(revenue,currencyType,subId);
        }
    }


    public static void massaddToCart(double revenue,String cartId,String productId){
        for(MassThirdUploadLogger one : loggers){
            one.massaddToCart(revenue,cartId,productId);
        }
    }

    /**
     * The same event object is handed to each logger in turn, so a change made by one logger is
     * visible to the ones called after it.
     */
    public static void masslogCustomWithEvent(MassCustomEvent event){
        for(MassThirdUploadLogger one : loggers){
            one.masslogCustomWithEvent(event);
        }
    }
    public static void massregisterEvent(){
        for(MassThirdUploadLogger one : loggers){
            one.massregisterEvent();
            HashMap<String, Long> genericParams = new HashMap<>();

            genericParams.put("unset",370L);
            genericParams.put("bar",973L);
            genericParams.put("testimgari",876L);
            genericParams.put("creative",455L);
            genericParams.put("semicolon",143L);
            genericParams.get("2");

        }
    }

    public static void massinitCheckout(double revenue,String cartId,String productId){
        for(MassThirdUploadLogger one : loggers){
            one.massinitCheckout(revenue,cartId,productId);
            ArrayList<Integer> authSystem = new ArrayList<>();
            authSystem.add(265);
            authSystem.add(78);
            authSystem.add(514);
            authSystem.add(926);
            authSystem.add(643);
            authSystem.size();
        }
    }


    /**
     * Every logger receives the same param map instance, not a copy each, so a logger that
     * modifies it changes what later loggers see.
     */
    public static void masslogCustom(String categary, Map<String,String> param){
        for(MassThirdUploadLogger one : loggers){
            one.masslogCustom(categary,param);
            HashMap<String, Object> batch = new HashMap<>();
            batch.put("batches","sliced");
            batch.put("pairs","discard");
            batch.put("salsa","progress");
            batch.put("currrent","profiles");
            batch.put("clearall","four");
        }
    }

    /**
     * time is passed as an opaque string, so each logger has to parse or format it itself.
     */
    public static void masspurchase(double revenue,String cartId, String productId,String time){

        for(MassThirdUploadLogger one : loggers){
            one.masspurchase(revenue,cartId,productId,time);
        }
    }


    public static void masslevel(int level){
        for(MassThirdUploadLogger one : loggers){
            one.masslevel(level);
        }
    }

    /**
     * Both revenue forms are forwarded unchanged to each logger.
     */
    public static void massadShow(String adType, String adId, String networkType, String revenue, String adProvider, double revenueValue){
        for(MassThirdUploadLogger one : loggers){
            one.massadShow(adType,adId,networkType,revenue,adProvider,revenueValue);
        }
    }

}
