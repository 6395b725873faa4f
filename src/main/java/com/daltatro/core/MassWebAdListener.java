package com.daltatro.core;

public interface MassWebAdListener {

    public void onWebAdLoaded();

    public void onWebAdLoadFailed(String message);

    public void onWebAdPlayStart();

    public void onWebAdPlayFailed(String message);

    public void onWebAdClose();

    public void onReward(String type);
}
