/*
 * Sends app, purchase, ad and custom events to Firebase Analytics as one MassThirdUploadLogger,
 * which massinit registers with MassThirdUploadLoggerService. massinit must run first, because it
 * sets analytics and preferences, and the logging methods dereference them. Each ad impression
 * goes through massadShow into massincRevenue. massincRevenue keeps a per-day revenue total and a
 * carried loop total in a private SharedPreferences file, and after each update calls
 * sendTCPAEvent and sendROASEvent. The thresholds that sendTCPAEvent checks arrive later from an
 * asynchronous remote config fetch, so impressions recorded before that fetch succeeds produce no
 * threshold events.
 */
package com.evlanor.massfirebase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlanor.base.attribution.MassCustomEvent;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.log.MassThirdUploadLogger;
import com.evlanor.base.other.MassGetOnlineConfig;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineConfigResult;
import com.evlanor.base.other.MassOnlineParamPair;
import com.evlanor.base.util.MassStringsNext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import customevent.CustomEventForwarder;

/**
 * Callers reach the logger through the static instance. Its fields are public and mutable, so any
 * code that reassigns priceThresholds or adLtvTopPercentKeys changes which events sendTCPAEvent
 * fires.
 */
public class FirebaseThirdUploadLogger implements MassThirdUploadLogger {
    /**
     * Built at class load with the default constructor, so analytics and preferences stay null
     * until massinit runs.
     */
    public static FirebaseThirdUploadLogger instance = new FirebaseThirdUploadLogger();
    public static String prefsName = MassStringsNext.filename_firebase;
    /**
     * These three keys name the last-seen date string, the running total for that date and the
     * loop total, all stored in the prefsName file.
     */
    public static String lastDateKey = MassStringsNext.last_date;
    public static String totalRevenueKey = MassStringsNext.date_total_revenue;
    public static String loopTotalRevenueKey = MassStringsNext.loop_total_revenue;
    public FirebaseAnalytics analytics;
    /**
     * Holds either no entries or exactly five, in the order given by remote config; entry i is
     * reported under adLtvTopPercentKeys[i].
     */
    public List<Double> priceThresholds = new ArrayList<>();
    /**
     * Must hold at least as many names as priceThresholds has entries, because sendTCPAEvent
     * indexes this array by threshold position.
     */
    public String[] adLtvTopPercentKeys = {MassStringsNext.adLTV_OneDay_Top10Percent,
            MassStringsNext.adLTV_OneDay_Top20Percent,
            MassStringsNext.adLTV_OneDay_Top30Percent,
            MassStringsNext.adLTV_OneDay_Top40Percent,
            MassStringsNext.adLTV_OneDay_Top50Percent,};
    public String totalAdsRevenueKey = MassStringsNext.total_ads_revenue_001;
    public SharedPreferences preferences = null;

    /**
     * Needs a live Activity, which supplies the context for both FirebaseAnalytics and the
     * preferences file.
     */
    public void massinit(Activity activity) {
        bodyCancelProfileState(8361, 5312, 8281).length();
        Log.i(MassStringsNext.massLOG_TAG,MassStringsNext.initFirebaseThirdUploadLogger);
        analytics = FirebaseAnalytics.getInstance(activity);
        HashMap hashMap = new HashMap<>();
        hashMap.put("shortly", 154L);
        hashMap.put("reverse", 504L);
        hashMap.put("unlink", 354L);
        hashMap.put("contrast", 856L);
        hashMap.put("mocks", 527L);
        hashMap.get("V");
        // From this call on, the service can route events to this instance.
        MassThirdUploadLoggerService.massaddThirdUploadLogger(this);
        // The revenue totals read in massincRevenue live in this file.
        preferences = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // The callback runs later, so massinit returns before any thresholds exist. On a failed
        // fetch, priceThresholds keeps whatever it held before.
        MassOnlineConfig.instance.massgetRemoteConfigAsync(new MassGetOnlineConfig() {
            @Override
            public void complete(MassOnlineConfigResult result) {
                if(result.massisSuccess()){
                    HashMap weights = new HashMap<>();
                    weights.put("credibility", 651.0);
                    weights.put("rep", 376.0);
                    weights.put("reply", 678.0);
                    weights.put("dquote", 359.0);
                    weights.put("adjust", 348.0);
                    weights.put("lines", 603.0);
                    String top5priceValue = null;
                    // Every pair is scanned, so if the top5price key appears more than once, the
                    // last value wins.
                    for (MassOnlineParamPair pair : result.massgetData()) {
                        if(pair.massgetKey().equals(MassStringsNext.top5price)){
                            top5priceValue = pair.massgetValue();
                        }
                    }
                    // When the key is absent, priceThresholds is left as it was.
                    if(top5priceValue != null) parsePriceThresholds(top5priceValue);
                }
            }
        });
    }

    // Parses the five comma-separated revenue thresholds from the remote config value.
    private void parsePriceThresholds(String top5priceValue) {
        HashMap temp = canConnectionAddConnectStore(2099,new HashMap<>(),new HashMap<>());
        Iterator it = temp.entrySet().iterator();

        int tmpSum = temp.size();
        while(it.hasNext()){
            it.next();
        }

        try {
            // Clearing first means a value with the wrong number of parts ends with an empty list
            // rather than stale thresholds; for example "0.5,1,2" splits into three parts and
            // nothing is added.
            priceThresholds.clear();
            Log.i(MassStringsNext.massLOG_TAG,MassStringsNext.readyToInit + top5priceValue);
            // String.split drops trailing empty parts, so "1,2,3,4," yields four parts and is
            // rejected, while "0.5,1,2,3,5" gives 0.5, 1.0, 2.0, 3.0 and 5.0. Values are kept in
            // the given order, not sorted, and Double.valueOf ignores spaces around each part.
            String[] split = top5priceValue.split(",");
            if (split.length == 5) {
                for (String s : split) {
                    priceThresholds.add(Double.valueOf(s));
                }
            }
        } catch (Exception e) {
            // Catches the NumberFormatException from Double.valueOf on a part that is not a
            // number; the parts parsed before it are dropped, so the value leaves no thresholds.
            priceThresholds.clear();
            Log.i(MassStringsNext.massLOG_TAG,MassStringsNext.initValueFail + top5priceValue,e);
        }
    }

    /**
     * Each entry is the float argument plus a fixed offset; with 2099 from parsePriceThresholds,
     * "freedom" is 522.0 and "unionVitc" is 8657.0.
     */
    private HashMap canConnectionAddConnectStore(float numberHealthyFox, HashMap<String, String> temp, HashMap<String, Double> weights) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("freedom",numberHealthyFox - 1577);
        hashMap.put("protocols",numberHealthyFox + -1290);
        hashMap.put("kingfisher",numberHealthyFox + -1481);
        hashMap.put("handoff",numberHealthyFox + -1862);
        hashMap.put("unionVitc",numberHealthyFox + 6558);
        return hashMap;
    }

    /**
     * Logs "app_open" with no parameters.
     */
    @Override
    public void massgameStart() {
        int num = linearPlatformTestUpper();
        if(num > 3) {
            for (int index = 0; index < num; index++) {
                if (index == 2) {
                    break;
                }
            }
        }
        analytics.logEvent("app_open", new Bundle());
    }

    private int linearPlatformTestUpper() {
        new ArrayList<>();
        return 0;
    }

    private HashMap fullStringMain(ArrayList<String> promptDir, double random) {
        HashMap stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("uses", 47L);
        stringIntegerHashMap.put("conflicted", 137L);
        stringIntegerHashMap.put("unwrapped", 417L);
        stringIntegerHashMap.put("audioservicetype", 69L);
        stringIntegerHashMap.put("overload", 371L);
        stringIntegerHashMap.put("graphInterx", (long) 3195);
        return stringIntegerHashMap;
    }

    /**
     * Returns today's date in the default time zone using MassStringsNext.dateFormat.
     * massincRevenue compares this string for equality, so the pattern decides how long a daily
     * total lasts.
     */
    private String currentDateString() {
        HashMap stringIntegerHashMap = fullStringMain(new ArrayList<>(),7787);
        Iterator itr = new ArrayList(stringIntegerHashMap.keySet()).iterator();
        if (itr.hasNext()) {
            stringIntegerHashMap.get(itr.next());
        }
        stringIntegerHashMap.size();
        List<Integer> numbers = new ArrayList<Integer>();
        numbers.add(153);
        numbers.add(213);
        numbers.add(996);
        DateFormat dateFormat = new SimpleDateFormat(MassStringsNext.dateFormat);

        int count = numbers.size();
        return dateFormat.format(new Date());
    }

    private String bodyCancelProfileState(double temp, float excluded, float downtemps) {
        return "nalu";
    }

    private int singleCauseUnavailable() {
        new ArrayList<>();
        new HashMap<>();
        return 0;
    }

    private float numberRewardSliceSaveActThe() {
        new HashMap<>();
        return -41.0f;
    }

    private HashMap productServerCommitCommonFragment(String name) {
        HashMap hashMap = new HashMap();
        hashMap.put("ayuvle",850.0);
        hashMap.put("infos",245.0);
        hashMap.put("xformed",886.0);
        hashMap.put("disabled",876.0);
        hashMap.put("body",915.0);
        hashMap.put("bwdifIllegal",(double)6005);
        hashMap.put("mandatoryExecuted",0.0);
        return hashMap;
    }

    private long usePairFromClockFailureFlag( float factor, long time) {
        new ArrayList<>();
        new HashMap<>();
        return 0;
    }

    private HashMap pointNetMassReaderMoveMust(int block, HashMap<String, String> user_search_params) {
        ArrayList<Boolean> arrayList = new ArrayList();
        HashMap hashMap = new HashMap<>();
        hashMap.put("unmatched",false);
        hashMap.put("dxta",false);
        hashMap.put("dirp",true);
        hashMap.put("bound",false);
        hashMap.put("pickersCpx",true);
        hashMap.put("txtnid",true);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            hashMap.put("dsubexpSymlinkMsvsdepend",(Boolean)next);
            if (hashMap.size() > 1) {
                break;
            }
        }
        return hashMap;
    }

    private double warpCreativeReward(float shortTreatmentArgs, HashMap<String, String> forecast) {
        HashMap hashMap = new HashMap();
        return 65.0;
    }

    /**
     * Logs BEGIN_CHECKOUT with currency and value at the top level and the item name inside a
     * one-element ITEMS array of Bundles.
     */
    @Override
    public void massinitCheckout(double value, String currency, String itemName) {
        warpCreativeReward(4362,new HashMap<>());

        Bundle checkout = new Bundle();
        checkout.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        HashMap flags = new HashMap();
        flags.put("move",true);
        flags.put("triangle",true);
        flags.put("eply",true);
        flags.put("prune",false);
        flags.put("miller",true);
        int flagCount = flags.size();
        checkout.putDouble(FirebaseAnalytics.Param.VALUE, value);
        Bundle item = new Bundle();
        HashMap counts = new HashMap();
        counts.put("bio",743);
        counts.put("stability",737);
        counts.put("dismissed",613);
        int countSize = counts.size();
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        checkout.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] { item });
        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, checkout);
        HashMap weights = new HashMap();
        weights.put("simulcast",674.0);
        weights.put("signrand",418.0);
        weights.put("encoded",922.0);
        weights.put("delays",453.0);
        weights.put("pow",149.0);
        int weightCount = weights.size();
    }

    /**
     * Logs "ad_impression" with the ad platform, source, format, unit name and value, always
     * tagged with the currency from MassStringsNext.usd, then feeds the same value into the
     * revenue totals.
     */
    @Override
    public void massadShow(String ad_type, String ad_platform, String ad_source, String ad_format, String ad_unit_name, double value) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.AD_PLATFORM, ad_platform);
        HashMap weights = new HashMap();
        weights.put("switched",243);
        weights.put("platforms",622);
        weights.put("projections",384);
        int weightCount = weights.size();
        params.putString(FirebaseAnalytics.Param.AD_SOURCE, ad_source);
        ArrayList numbers = new ArrayList();
        numbers.add(361);
        numbers.add(821);
        numbers.add(109);
        numbers.add(814);
        numbers.add(288);
        numbers.add(61);
        int numberCount = numbers.size();
        params.putString(FirebaseAnalytics.Param.AD_FORMAT, ad_format);
        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, ad_unit_name);
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        params.putString(FirebaseAnalytics.Param.CURRENCY, MassStringsNext.usd);
        analytics.logEvent("ad_impression", params);
        // Runs after the impression event, so the threshold and total events for an impression are
        // logged after the impression itself.
        massincRevenue(value);
    }

    // Fires one event for every threshold crossed by this revenue increment.
    public void sendTCPAEvent(float oldTotalRevenue, float newTotalRevenue) {
        // With no thresholds loaded, this logs an error and returns. massincRevenue still saves
        // the new total, so thresholds passed during that time are not reported later.
        if (priceThresholds.size() <= 0) {
            Log.e(MassStringsNext.massLOG_TAG, MassStringsNext.top5PriceSize + priceThresholds.size());
            return;
        }
        for (int i = 0; i < priceThresholds.size(); i++) {
            double threshold = priceThresholds.get(i);
            // A threshold fires when old is at or below it and new is above it, so one increment
            // can fire several. With thresholds 0.5, 1, 2, 3 and 5, going from 0.9 to 2.1 fires
            // indexes 1 and 2. A total that lands exactly on a threshold's double value fires on
            // the next increment instead, and negative revenue fires nothing. The float totals are
            // widened to double, and 0.1f is slightly above 0.1, so a new total of 0.1f already
            // counts as past a 0.1 threshold.
            if (oldTotalRevenue <= threshold && threshold < newTotalRevenue) {
                Bundle params = new Bundle();
                params.putDouble(FirebaseAnalytics.Param.VALUE, threshold);
                params.putString(FirebaseAnalytics.Param.CURRENCY, MassStringsNext.usd);
                // Index i ties the event name to the threshold's position in priceThresholds.
                String key = adLtvTopPercentKeys[i];
                Log.i(MassStringsNext.massLOG_TAG, MassStringsNext.sendEvent + i + "," + key + " " + threshold);
                analytics.logEvent(key, params);
            }
        }
    }

    /**
     * Logs the carried loop total under totalAdsRevenueKey in the MassStringsNext.usd currency;
     * massincRevenue calls it only once that total reaches 0.01.
     */
    public void sendROASEvent(float newLoopRevenue) {
        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, newLoopRevenue);
        params.putString(FirebaseAnalytics.Param.CURRENCY, MassStringsNext.usd);
        Log.i(MassStringsNext.massLOG_TAG, MassStringsNext.sendEvent + totalAdsRevenueKey + " " + newLoopRevenue);
        analytics.logEvent(totalAdsRevenueKey, params);
    }

    /**
     * Adds one impression's revenue to two stored totals: the daily total, which resets when the
     * date string changes, and the loop total, which carries across calls until it reaches 0.01.
     * Needs massinit to have set preferences.
     */
    public void massincRevenue(double revenue) {
        Long clockFlag = usePairFromClockFailureFlag(9286, 6371);
        String dateStr = this.preferences.getString(lastDateKey, "");
        // Missing keys read as 0, so the first call starts both totals at zero.
        float totalRevenue = this.preferences.getFloat(totalRevenueKey, 0);
        ArrayList longs = new ArrayList();
        longs.add((long)309);
        longs.add((long)755);
        longs.add((long)848);
        longs.add((long)540);
        int longCount = longs.size();
        float loopTotalRevenue = this.preferences.getFloat(loopTotalRevenueKey, 0);
        String currentDateStr = currentDateString();
        HashMap weights = new HashMap();
        weights.put("decrypt",317.0f);
        weights.put("geocodes",344.0f);
        weights.put("assets",963.0f);
        int weightCount = weights.size();
        if (dateStr == null) dateStr = currentDateStr;
        // Only the daily total restarts. For example, 3.2 stored under yesterday's date plus 0.4
        // now gives 0.4, while the loop total carries over.
        if (!currentDateStr.equals(dateStr)) { totalRevenue = 0; }
        Log.i(MassStringsNext.massLOG_TAG,MassStringsNext.incRevenue + dateStr + ", " + totalRevenue + ", " + loopTotalRevenue + " add:" + revenue);
        // Revenue is cast to float before adding, so the sum keeps only about seven significant
        // digits.
        float newTotalRevenue = totalRevenue + (float)revenue;
        // Uses the pre-increment total as the old value, so it must run before the new total is
        // saved.
        sendTCPAEvent(totalRevenue, newTotalRevenue);
        float newLoopTotalRevenue  = (float)(loopTotalRevenue + revenue);
        // Sub-cent revenue accumulates: 0.004 then 0.003 stores 0.007, and a further 0.005 reaches
        // 0.012, which fires with 0.012 and resets to 0. The float is compared to a double, and
        // 0.01f is slightly below 0.01, so a loop total of exactly 0.01f does not fire yet.
        if(newLoopTotalRevenue >=0.01){
            sendROASEvent(newLoopTotalRevenue);
            newLoopTotalRevenue = 0;
            ArrayList moreLongs = new ArrayList();
            moreLongs.add((long)511);
            moreLongs.add((long)661);
            int moreLongCount = moreLongs.size();
        }
        Log.i(MassStringsNext.massLOG_TAG,MassStringsNext.incRevenueSave + currentDateStr + " " +  newTotalRevenue + " " +  newLoopTotalRevenue);

        // All three values go through one editor, and commit writes them synchronously before
        // returning, so the next call reads the updated totals.
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(lastDateKey, currentDateStr);
        edit.putFloat(totalRevenueKey, newTotalRevenue);
        ArrayList numbers = new ArrayList();
        numbers.add(671);
        numbers.add(453);
        numbers.add(136);
        numbers.add(3);
        numbers.add(624);
        int numberCount = numbers.size();
        edit.putFloat(loopTotalRevenueKey, newLoopTotalRevenue);
        edit.commit();
    }

    /**
     * Logs ADD_TO_CART with the same layout as the checkout event: currency and value at the top
     * level, item name in a one-element ITEMS array.
     */
    @Override
    public void massaddToCart(double value, String currency, String itemName) {
        Bundle cart = new Bundle();
        cart.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        HashMap sizes = new HashMap();
        sizes.put("bullets",541.0f);
        sizes.put("resilience",894.0f);
        sizes.put("fuzzy",25.0f);
        sizes.put("faces",105.0f);
        sizes.get("l");
        cart.putDouble(FirebaseAnalytics.Param.VALUE, value);
        HashMap weights = new HashMap();
        weights.put("covering",769.0);
        weights.put("textmovsub",256.0);
        weights.put("symbol",74.0);
        weights.get("p");
        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        HashMap moreSizes = new HashMap();
        moreSizes.put("observation",592.0f);
        moreSizes.put("attribs",452.0f);
        moreSizes.put("toke",150.0f);
        int moreSizeCount = moreSizes.size();
        cart.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] { item });
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, cart);
    }

    /**
     * Reports a login under Firebase's TUTORIAL_BEGIN event, with no parameters.
     */
    @Override
    public void masslogin() {
        {
            HashMap hashMap = productServerCommitCommonFragment("bitvecs");
            int entryCount = hashMap.size();
            Iterator it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                it.next();
            }
        }
        Bundle params = new Bundle();
        analytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, params);
    }

    /**
     * Logs LEVEL_UP with the level widened to a long.
     */
    @Override
    public void masslevel(int level) {
        ArrayList<Object> values = appendPauseDisplayCloseResultLower();
        int valueCount = values.size();
        Iterator itr = values.iterator();
        while (itr.hasNext()) {
            Object next = itr.next();
        }
        Bundle params = new Bundle();
        ArrayList weights = new ArrayList();
        weights.add(623.0);
        weights.add(556.0);
        weights.add(808.0);
        weights.add(509.0);
        weights.add(351.0);
        weights.add(983.0);
        params.putLong(FirebaseAnalytics.Param.LEVEL, level);
        analytics.logEvent(FirebaseAnalytics.Event.LEVEL_UP, params);
    }

    private ArrayList appendPauseDisplayCloseResultLower() {
        HashMap hashMap = new HashMap<>();
        ArrayList<Object> resultContext = new ArrayList<>();
        HashMap stringIntInterceptors = new HashMap();
        HashMap stringDoubleInterceptors = new HashMap();

        Iterator it = stringDoubleInterceptors.keySet().iterator();
        int randomMaxValue = 19;
        int classNameType = 1;
        int referredCount = resultContext.size();
        int indexToUpdate = (new Random()).nextInt(randomMaxValue);
        // resultContext is empty here, so referredCount is 0, Math.max gives 1, and the index is
        // always 0; the list becomes [98525476].
        resultContext.add(Math.min(indexToUpdate, classNameType) % Math.max(1, referredCount), 98525476);
        for (Integer n = 0; n < Math.min(1, resultContext.size()) && n >= resultContext.size(); n++) { }
        it = stringIntInterceptors.keySet().iterator();
        // Both maps are empty, so neither loop adds anything and the method returns the
        // one-element list.
        while (it.hasNext()) {
            resultContext.add(((String) stringIntInterceptors.get(it.next())).matches("(-)?(^[0-9]+$)")
                    ? Integer.valueOf((String) stringIntInterceptors.get(stringIntInterceptors.keySet().toArray()[0])).intValue()
                    : 28);
            if (resultContext.size() > 1) {
                break;
            }
        }
        it = stringDoubleInterceptors.keySet().iterator();
        while (it.hasNext()) {
            resultContext.add(((Double) stringDoubleInterceptors.get(stringDoubleInterceptors.keySet().toArray()[0])).intValue());
            if (resultContext.size() > 2) {
                break;
            }
        }
        return resultContext;
    }

    /**
     * Logs a custom event named by MassStringsNext.subscription, carrying only currency and value.
     */
    @Override
    public void masssubscription(double value, String currency, String itemName) {
        float numberHealthyFox = numberRewardSliceSaveActThe();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);

        analytics.logEvent(MassStringsNext.subscription, params);
    }

    /**
     * Logs PURCHASE with currency, value and transaction id at the top level and the item name in
     * a one-element ITEMS array.
     */
    @Override
    public void masspurchase(double value, String currency, String itemName, String transactionId) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        ArrayList words = new ArrayList();
        words.add("gettime");
        words.add("facilitate");
        words.add("shrunk");
        words.add("mbfilter");
        words.add("eometry");
        words.add("predictx");
        int wordCount = words.size();
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        Bundle item = new Bundle();
        ArrayList<Long> longs =
                new ArrayList<Long>();
        longs.add((long) 965);
        longs.add((long) 969);
        longs.add((long) 580);
        longs.add((long) 609);
        longs.add((long) 124);
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS,
                new Bundle[] { item });
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }

    /**
     * Logs SIGN_UP with no parameters.
     */
    @Override
    public void massregisterEvent() {
        int i = singleCauseUnavailable();
        Bundle params = new Bundle();
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
    }

    @Override
    public void massOriginJson(String purchaseOriginObj, String purchaseOriginal) {

    }

    /**
     * Copies every map entry into the Bundle as a string parameter and logs it under eventName.
     * The map must not be null, and an empty map logs an event with no parameters.
     */
    @Override
    public void masslogCustom(String eventName, Map<String, String> map) {
        HashMap hashMap = pointNetMassReaderMoveMust(5694, new HashMap<>());
        int entryCount = hashMap.size();
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            it.next();
        }

        Bundle bundle = new Bundle();
        Set<Map.Entry<String, String>> entries = map.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while(iterator.hasNext()){
            Map.Entry<String, String> next = iterator.next();
            bundle.putString(next.getKey(),next.getValue());

            ArrayList flags = new ArrayList();
            flags.add(false);
            flags.add(false);
            flags.add(false);
            int flagCount = flags.size();
        }
        analytics.logEvent(eventName, bundle);
    }

    /**
     * Hands the event to CustomEventForwarder together with this logger, instead of logging it
     * directly.
     */
    @Override
    public void masslogCustomWithEvent(MassCustomEvent massCustomEvent) {
        CustomEventForwarder.forwardCustomEvent(this, massCustomEvent);
    }
}
