package com.daltatro.core;

import java.util.Map;

public interface MassInterstitialAdListener {

    public void onInterstitialAdLoaded(Map<String, Object> map);

    public void onInterstitialAdLoadFailed(Map<String, Object> map);

    public void onInterstitialAdPlayStart(Map<String, Object> map);

    public void onInterstitialAdPlayFailed(Map<String, Object> map);

    public void onInterstitialAdClose(Map<String, Object> map);
}
