package com.evlanor.base.masssdkad;

/**
 * Load and play failures are separate callbacks, both with an int code. Show, close and click
 * carry MassAdCallbackInfo.
 */
public interface EvlaNorInterstitialAdListener {
    /**
     * 解释 <br>
     * 加载失败 <br>
     */
    void onInterstitialAdLoadFailed(String unitId,int error, String msg);
    /**
     * 解释 <br>
     * 加载成功 <br>
     */
    void onInterstitialAdLoaded(String unitId,MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 播放失败 <br>
     */
    void onInterstitialAdPlayFail(String unitId,int error, String msg);
    /**
     * 解释 <br>
     * 播放展示 <br>
     */
    void onInterstitialAdShow(String unitId,MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 播放关闭 <br>
     */
    void onInterstitialAdClose(String unitId,MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 播放点击 <br>
     */
    void onInterstitialAdClick(String unitId,MassAdCallbackInfo info);
}
