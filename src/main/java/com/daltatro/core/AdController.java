package com.daltatro.core;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared state of the web-ad module: config, the preloaded page and the listeners.
 */
public class AdController {
    /** null: no page yet, false: loading, TRUE: the page reported progress 100. */
    public Boolean isPlayable = null;
    public MassWebAdListener webAdListener = null;
    public MassInterstitialAdListener interstitialListener = null;
    /** Passed with every interstitial event; adUnitId is the page being shown. */
    public Map<String, Object> eventParams = new HashMap<>();
    public AdConfig config = null;
    public boolean isLoading = false;
    public boolean isInitialized = false;
    public DraggableOverlayView overlay = null;
    public ViewGroup container = null;
    public AdConfig.AdUnitConfig currentUnit = null;
    public WebView webView = null;
    public Handler handler = new Handler(Looper.getMainLooper());

    private AdController() {
        eventParams.put("adType", "interstitial");
        eventParams.put("mediationType", Constants.TAG);
        eventParams.put("adUnitId", "");
        eventParams.put("revenue", 0.0);
        eventParams.put("network", Constants.TAG);
        eventParams.put("placementId", "");
        eventParams.put("adsourceId", "");
    }

    public static AdController getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final AdController INSTANCE = new AdController();
    }
}
