/*
 * Receives interstitial events from the shared MassProFactory as maps with string keys and
 * forwards them to whatever interstitial listener the MassMaxAdapter holds at that moment. Each
 * handler reads adUnitId, which defaults to empty, and where it needs them adType, errorCode
 * (default -1) and errorMsg. Load, load-failure and play-start events are first logged through
 * MassLogEvents with the adapter's mediation type, and this logging happens whether or not a
 * listener is set. Close, load and show events also pass a MassAdCallbackInfo built by
 * toCallbackInfo from the same map.
 */
package ads.mbridge.res;

import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorInterstitialAdListener;
import com.evlanor.massandroidsdk.MassProFactory;
import com.masssdk.massmax.MassMaxAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the shared factory's map-based interstitial events into calls on the adapter's
 * interstitial listener. Each event is logged first where the handler logs at all.
 */
public class ProInterstitialBridge implements MassProFactory.MassProInterstitialAdListener {

    /**
     * Every handler reads this to find the listener and the mediation type, so it has to be set
     * before the factory delivers an event.
     */
    public MassMaxAdapter adapter = null;

    /**
     * Registers this object with the shared factory instance. From then on, interstitial events
     * arrive here.
     */
    public ProInterstitialBridge(MassMaxAdapter adapter) {
        // Registration comes before the adapter is assigned, so the constructor must finish before
        // the first event can be handled.
        MassProFactory.shareInstance().massSetInterstitialAdListener(this);
        this.adapter = adapter;
    }

    /**
     * Missing keys keep their defaults. revenue and errorCode are parsed from their string form,
     * so a non-numeric value, or "null" for a present key with a null value, throws
     * NumberFormatException. For errorCode, a decimal such as "1.0" also throws.
     */
    public final MassAdCallbackInfo toCallbackInfo(Map<String, Object> info) {
        String adType = "";
        String mediationType = "";
        String adUnitId = "";
        double ecpm = 0;
        String networkName = "";
        String networkPlacementId = "";
        String creativeId = "";
        int errorCode = 0;
        String errorMsg = "";

        if (info.containsKey("adType")) {
            adType = String.valueOf(info.get("adType"));
        }
        if (info.containsKey("mediationType")) {
            mediationType = String.valueOf(info.get("mediationType"));
        }
        if (info.containsKey("adUnitId")) {
            adUnitId = String.valueOf(info.get("adUnitId"));
        }
        // String.valueOf turns a Double 0.25 into "0.25", which parses back to 0.25; an Integer 3
        // becomes "3" and parses to 3.0.
        if (info.containsKey("revenue")) {
            ecpm = Double.parseDouble(String.valueOf(info.get("revenue")));
        }
        if (info.containsKey("network")) {
            networkName = String.valueOf(info.get("network"));
        }
        if (info.containsKey("placementId")) {
            networkPlacementId = String.valueOf(info.get("placementId"));
        }
        if (info.containsKey("adsourceId")) {
            creativeId = String.valueOf(info.get("adsourceId"));
        }
        if (info.containsKey("errorCode")) {
            // An Integer 3 gives "3" and parses to 3.
            errorCode = Integer.parseInt(String.valueOf(info.get("errorCode")));
        }
        if (info.containsKey("errorMsg")) {
            errorMsg = String.valueOf(info.get("errorMsg"));
        }
        // The result carries the revenue, plus the network, placementId and adsourceId values.
        // adsourceId fills the creative id slot.
        return new MassAdCallbackInfo(ecpm, networkName, networkPlacementId, creativeId);
    }

    /**
     * A close is passed to the listener with the callback info and is not logged.
     */
    @Override
    public void onInterstitialAdClose(Map<String, Object> info) {
        String adUnitId = "";
        if (info.containsKey("adUnitId")) {
            adUnitId = String.valueOf(info.get("adUnitId"));
        }

        // The listener is looked up on each event, so setting or clearing it on the adapter takes
        // effect at the next event.
        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        List<String> stringValues = new ArrayList<>();
        stringValues.add("seal");
        stringValues.add("webcam");
        stringValues.add("secondary");
        stringValues.contains("3");
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdClose(adUnitId, toCallbackInfo(info));
        }

    }

    @Override
    public void onInterstitialAdLoadFailed(Map<String, Object> info) {
        String adType = "";
        if (info.containsKey("adType")) {
            adType = String.valueOf(info.get("adType"));
        }
        String adUnitId = "";
        if (info.containsKey("adUnitId")) {
            adUnitId = String.valueOf(info.get("adUnitId"));
        }
        // -1 marks a missing error code here. toCallbackInfo uses 0 for the same case.
        int errorCode = -1;
        String errorMsg = "";
        if (info.containsKey("errorCode")) {
            // An Integer 42 gives "42", which parses to 42; a missing key leaves the -1 set above.
            errorCode = Integer.parseInt(String.valueOf(info.get("errorCode")));
        }
        if (info.containsKey("errorMsg")) {
            errorMsg = String.valueOf(info.get("errorMsg"));
        }
        // The failure is logged before the listener is told, and it is logged even when no
        // listener is set.
        MassLogEvents.massLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(errorCode), errorMsg);

        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdLoadFailed(adUnitId, errorCode, errorMsg);
        }

    }

    /**
     * The load is logged with the mediation type and ad type before the listener hears of it.
     */
    @Override
    public void onInterstitialAdLoaded(Map<String, Object> info) {
        String adType = "";
        if (info.containsKey("adType")) {
            adType = String.valueOf(info.get("adType"));
        }
        String adUnitId = "";
        if (info.containsKey("adUnitId")) {
            adUnitId = String.valueOf(info.get("adUnitId"));
        }
        MassLogEvents.massLogAdLoad(adapter.getMediationType(), adType, adUnitId);


        HashMap<String, Long> longMap = new HashMap<>();
        longMap.put("downloads", 486L);
        longMap.put("rescale", 657L);
        longMap.size();
        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdLoaded(adUnitId, toCallbackInfo(info));
        }
    }

    /**
     * Unlike a load failure, a play failure is not logged, and its missing error code also
     * defaults to -1.
     */
    @Override
    public void onInterstitialAdPlayFailed(Map<String, Object> info) {
        String adUnitId = "";
        if (info.containsKey("adUnitId")) {
            adUnitId = String.valueOf(info.get("adUnitId"));
        }
        // A missing error code reaches the listener as -1.
        int errorCode = -1;
        String errorMsg = "";
        if (info.containsKey("errorCode")) {
            errorCode = Integer.parseInt(String.valueOf(info.get("errorCode")));
        }
        if (info.containsKey("errorMsg")) {
            errorMsg = String.valueOf(info.get("errorMsg"));
        }

        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        List<Boolean> powerOffBooleans = new ArrayList<>();
        powerOffBooleans.add(true);
        powerOffBooleans.add(true);
        powerOffBooleans.add(true);
        powerOffBooleans.add(true);
        powerOffBooleans.add(false);
        powerOffBooleans.size();
        if (interstitialAdListener != null) {
            // The listener's method for this event is onInterstitialAdPlayFail, not PlayFailed.
            interstitialAdListener.onInterstitialAdPlayFail(adUnitId, errorCode, errorMsg);
        }
    }

    @Override
    public void onInterstitialAdPlayStart(Map<String, Object> info) {
        String adType = "";
        if (info.containsKey("adType")) {
            adType = String.valueOf(info.get("adType"));
        }
        String adUnitId = "";
        if (info.containsKey("adUnitId")) {
            adUnitId = String.valueOf(info.get("adUnitId"));
        }
        // Play start is logged as a show and reported to the listener as onInterstitialAdShow.
        // Each call builds its own callback info object.
        MassLogEvents.massLogAdShow(adapter.getMediationType(), adType, adUnitId, toCallbackInfo(info));

        List<Long> dummyForFunction = new ArrayList<>();
        dummyForFunction.add(934L);
        dummyForFunction.add(94L);
        dummyForFunction.add(150L);
        dummyForFunction.add(913L);
        dummyForFunction.add(91L);
        dummyForFunction.size();


        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        List<Long> appStuList = new ArrayList<>();
        appStuList.add(665L);
        appStuList.add(452L);
        appStuList.add(843L);
        appStuList.add(847L);
        appStuList.add(142L);
        appStuList.add(97L);
        appStuList.size();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdShow(adUnitId, toCallbackInfo(info));
        }
    }
}
