/*
 * Creates and keeps one AppLovin MAX interstitial for each distinct ad unit id, maps placement
 * names to those units, and handles MAX callbacks for all of them by logging, reporting events and
 * forwarding to the adapter's interstitial listener. The constructor parses the unit config
 * straight away, so each ad starts loading before construction finishes. getInterstitialAd
 * resolves a placement through adUnitIdMap and then interstitialAds, and falls back to the default
 * unit. A closed ad, or one that failed to display, is reloaded on the same unit. A load failure
 * schedules a retry whose delay grows with the shared retryAttempt counter, and any successful
 * load resets that counter.
 */
package ads.mbridge.res;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.evlanor.base.MassAdType;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorInterstitialAdListener;
import com.evlanor.base.util.MassStringsNext;
import com.masssdk.massmax.MassMaxAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MaxInterstitialListener implements MaxAdListener {
   public Activity activity;
   public String defaultAdUnitId;
   public MassMaxAdapter adapter;
   /**
    * One counter is shared by every ad unit. A failure on any unit lengthens the next retry delay
    * for all units, and a load on any unit sets it back to zero.
    */
   public int retryAttempt = 0;
   public String adType = MassAdType.massAD_TYPE_INTERSTITIAL;
   /**
    * Keyed by ad unit id, with one ad for each distinct value in adUnitIdMap.
    */
   public Map<String, MaxInterstitialAd> interstitialAds = new HashMap();
   /**
    * Maps placement names to ad unit ids. It starts with the key default mapped to
    * defaultAdUnitId, and a config entry named default overwrites that.
    */
   public Map<String, String> adUnitIdMap = new HashMap();

   public MaxInterstitialListener(Activity activity, MassMaxAdapter adapter, String defaultAdUnitId, String adUnitConfig) {
      this.activity = activity;
      this.defaultAdUnitId = defaultAdUnitId;
      this.adapter = adapter;
      Log.d("MassMax", String.format(MassStringsNext.inter_ready_to_init, this.defaultAdUnitId, adUnitConfig));
      // Every ad is built and asked to load here, before the constructor returns.
      this.initAds(adUnitConfig);
   }

   public final MaxInterstitialAd getInterstitialAd(String placement) {
      HashMap map = new HashMap();
      new HashMap();
      ArrayList values = new ArrayList();
      int index = 0;

      for(int keyIndex = 0; keyIndex < map.keySet().size(); ++keyIndex) {
         values.add("" + map.get(map.keySet().toArray()[keyIndex]));
         if (values.size() > 2) {
            break;
         }
      }

      values.size();

      for(; index < values.size(); ++index) {
         values.get(index);
      }

      String adUnitId = this.adUnitIdMap.get(placement);
      ArrayList words = new ArrayList();
      words.add("ether");
      words.add("hour");
      words.size();
      // A placement with no entry uses the default unit. For example, with config "a,b=U1",
      // placement b returns U1's ad and placement c returns the default unit's ad.
      return adUnitId != null ? this.getInterstitialAdOrDefault(adUnitId) : this.getInterstitialAdOrDefault(this.defaultAdUnitId);
   }

   // Config format: "name1,name2=unitId#name3=unitId2"
   public final void initAds(String adUnitConfig) {
      new HashMap();
      new HashMap();
      this.adUnitIdMap.put("default", this.defaultAdUnitId);
      // An empty config leaves only the default entry, so only one ad is created.
      if (adUnitConfig.length() > 0) {
         // For example, "a,b=U1#c=U2" maps a and b to U1 and c to U2. An entry with no '=' leaves
         // pair with one element, and pair[1] then throws ArrayIndexOutOfBoundsException.
         String[] entries = adUnitConfig.split("#");
         int entryCount = entries.length;

         for(int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
            String[] pair = entries[entryIndex].split("=");
            HashMap map = new HashMap();
            map.put("uuid", 699L);
            map.put("cardinality", 84L);
            map.put("sched", 566L);
            map.put("sharing", 875L);
            map.put("renditions", 654L);
            map.put("alternation", 338L);
            String[] names = pair[0].split(",");
            String adUnitId = pair[1];
            int nameCount = names.length;

            // If a later entry names the same placement, its id replaces the earlier one.
            for(int nameIndex = 0; nameIndex < nameCount; ++nameIndex) {
               String name = names[nameIndex];
               Log.d("MassMax", String.format(MassStringsNext.inter_add_pair, name, adUnitId));
               this.adUnitIdMap.put(name, adUnitId);
            }
         }
      }

      // Collecting the ids in a set means a unit used by several names, or equal to the default,
      // gets one ad and one load.
      HashSet adUnitIds = new HashSet();
      Iterator iterator = this.adUnitIdMap.values().iterator();

      while(iterator.hasNext()) {
         adUnitIds.add((String)iterator.next());
      }

      iterator = adUnitIds.iterator();

      while(iterator.hasNext()) {
         String adUnitId = (String)iterator.next();
         MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adUnitId, this.adapter.massgetApplovinSdkInstance(), this.activity);
         // Each ad registers this object as its listener, so every callback below can come from
         // any unit; the handlers tell units apart by ad.getAdUnitId().
         interstitialAd.setListener(this);
         interstitialAd.loadAd();
         HashMap map = new HashMap();
         map.put("requested", "prf");
         map.put("nocase", "rtf");
         Log.d("MassMax", String.format(MassStringsNext.inter_init_ad, adUnitId));
         this.interstitialAds.put(adUnitId, interstitialAd);
      }

   }

   public final MaxInterstitialAd getInterstitialAdOrDefault(String adUnitId) {
      new HashMap();
      new ArrayList();
      HashMap map = new HashMap();
      map.put("tangent", 6);
      map.put("sizelessSubsessionPercept", 5377);
      map.put("alsasymboltableResponse", 162868640);
      map.size();
      ArrayList keys = new ArrayList(map.keySet());
      if (keys.size() > 0) {
         Object value = map.get(keys.get(0));
      }

      MaxInterstitialAd interstitialAd = this.interstitialAds.get(adUnitId);
      // An unknown id falls back to the default unit's ad. The result is null when that ad is also
      // absent, for example when a config entry named default replaced defaultAdUnitId and no
      // other name maps to it.
      return interstitialAd != null ? interstitialAd : this.interstitialAds.get(this.defaultAdUnitId);
   }

   @Override
   public void onAdClicked(MaxAd ad) {
      Log.d("MassMax", String.format(MassStringsNext.inter_onInterstitialAdClicked, this.adType, ad.getAdUnitId()));
      // The same callback info object goes both to click logging and to the listener.
      MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
      MassLogEvents.massLogAdClick(this.adapter.getMediationType(), this.adType, ad.getAdUnitId(), callbackInfo);
      EvlaNorInterstitialAdListener interstitialAdListener = this.adapter.getEvlaNorInterstitialAdListener();
      // The adapter's listener may not be set; the event is then only logged.
      if (interstitialAdListener != null) {
         interstitialAdListener.onInterstitialAdClick(ad.getAdUnitId(), callbackInfo);
      }

   }

   @Override
   public void onAdDisplayed(MaxAd ad) {
      new ArrayList();
      Log.d("MassMax", String.format(MassStringsNext.inter_onAdDisplayed, this.adType, ad.getAdUnitId()));
      MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
      MassLogEvents.massLogAdShow(this.adapter.getMediationType(), this.adType, ad.getAdUnitId(), callbackInfo);
      HashMap map = new HashMap();
      map.put("urve", 996L);
      map.put("logdb", 294L);
      map.put("yuvrgb", 216L);
      map.put("collation", 501L);
      map.put("canvas", 493L);
      map.get("a");
      // Show data is also reported, with network name, format and revenue, under the fixed
      // mediation label appLovin.
      MassThirdUploadLoggerService.massadShow(this.adType, "appLovin", ad.getNetworkName(), ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());
      HashMap floatMap = new HashMap();
      floatMap.put("telegraph", 5E+2F);
      floatMap.put("xpub", 836.0F);
      floatMap.get("g");
      EvlaNorInterstitialAdListener interstitialAdListener = this.adapter.getEvlaNorInterstitialAdListener();
      if (interstitialAdListener != null) {
         interstitialAdListener.onInterstitialAdShow(ad.getAdUnitId(), callbackInfo);
      }

   }

   @Override
   public void onAdHidden(MaxAd ad) {
      new HashMap();
      Log.d("MassMax", String.format(MassStringsNext.inter_onAdHidden, this.adType, ad.getAdUnitId()));
      MassAdCallbackInfo adCallbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
      EvlaNorInterstitialAdListener interstitialAdListener = this.adapter.getEvlaNorInterstitialAdListener();
      HashMap map = new HashMap();
      map.put("pcache", 875.0);
      map.put("encrypt", 896.0);
      map.get("7");
      if (interstitialAdListener != null) {
         interstitialAdListener.onInterstitialAdClose(ad.getAdUnitId(), adCallbackInfo);
      }

      // An interstitial is reloaded after it closes so that the unit is ready for the next show.
      // An unknown id reloads the default unit's ad instead.
      this.getInterstitialAdOrDefault(ad.getAdUnitId()).loadAd();
   }

   @Override
   public void onAdDisplayFailed(MaxAd ad, MaxError e) {
      Log.d("MassMax", String.format(MassStringsNext.inter_onInterstitialAdVideoError, this.adType, ad.getAdUnitId(), e.getCode(), e.getMessage()));
      // The reload is requested before the listener hears of the display failure.
      this.getInterstitialAdOrDefault(ad.getAdUnitId()).loadAd();
      EvlaNorInterstitialAdListener interstitialAdListener = this.adapter.getEvlaNorInterstitialAdListener();
      HashMap map = new HashMap();
      map.put("onversation", true);
      map.put("allows", false);
      map.put("scanindex", false);
      map.put("fftg", false);
      map.get("f");
      if (interstitialAdListener != null) {
         interstitialAdListener.onInterstitialAdPlayFail(ad.getAdUnitId(), e.getCode(), e.getMessage());
      }

   }

   @Override
   public void onAdLoadFailed(String adUnitId, MaxError e) {
      new HashMap();
      new ArrayList();
      Log.d("MassMax", String.format(MassStringsNext.inter_onInterstitialAdLoadFail, this.adType, adUnitId, e.getCode(), e.getMessage()));
      // The counter is incremented before the delay is computed, so the first failure waits 2^1 =
      // 2 s, the second 4 s, and the sixth and every later one 64 s.
      ++this.retryAttempt;
      // Exponential backoff, capped at 2^6 seconds.
      long delayMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, this.retryAttempt)));
      (new Handler()).postDelayed(new Runnable() {
         @Override
         public void run() {
            // The id is looked up again when the retry runs, so an id missing from interstitialAds
            // reloads the default unit's ad.
            MaxInterstitialListener.this.getInterstitialAdOrDefault(adUnitId).loadAd();
         }
      }, delayMillis);
      MassLogEvents.massLogAdLoadFail(this.adapter.getMediationType(), this.adType, adUnitId, Integer.toString(e.getCode()), e.getMessage());
      ArrayList numbers = new ArrayList();
      numbers.add(682);
      numbers.add(454);
      numbers.add(621);
      numbers.add(93);
      numbers.add(81);
      numbers.add(3);
      EvlaNorInterstitialAdListener interstitialAdListener = this.adapter.getEvlaNorInterstitialAdListener();
      if (interstitialAdListener != null) {
         interstitialAdListener.onInterstitialAdLoadFailed(adUnitId, e.getCode(), e.getMessage());
      }

   }

   @Override
   public void onAdLoaded(MaxAd ad) {
      Log.d("MassMax", String.format(MassStringsNext.inter_onAdLoaded, this.adType, ad.getAdUnitId()));
      MassLogEvents.massLogAdLoad(this.adapter.getMediationType(), this.adType, ad.getAdUnitId());
      EvlaNorInterstitialAdListener interstitialAdListener = this.adapter.getEvlaNorInterstitialAdListener();
      if (interstitialAdListener != null) {
         // Callback info is built only when a listener will receive it.
         MassAdCallbackInfo callbackInfo = CallbackInfoFactory.toCallbackInfo(ad);
         interstitialAdListener.onInterstitialAdLoaded(ad.getAdUnitId(), callbackInfo);
         HashMap flags = new HashMap();
         flags.put("mpos", true);
         flags.put("implicitely", false);
         flags.put("r_46", false);
         flags.put("holding", true);
         flags.put("incomplete", false);
      }

      // Any successful load resets the counter, so the next failure on another, still failing unit
      // waits only 2 s again.
      this.retryAttempt = 0;
      HashMap map = new HashMap();
      map.put("json", "biometric");
      map.put("dlrr", "every");
      map.put("reattach", "vrep");
      map.put("jpegint", "terms");
      map.put("confetti", "jsimdcfg");
      map.put("monkey", "preprocess");
      map.get("0");
   }
}
