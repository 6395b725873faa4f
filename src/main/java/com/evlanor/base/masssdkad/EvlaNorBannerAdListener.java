package com.evlanor.base.masssdkad;

/**
 * Banner callbacks. Unlike the collapsible banner listener, the success events carry
 * MassAdCallbackInfo.
 */
public interface EvlaNorBannerAdListener {
    /**
     * 解释 <br>
     * 加载失败 <br>
     */
    void onAdLoadFailed(String unitId,int error, String msg);
    /**
     * 解释 <br>
     * 加载成功 <br>
     */
    void onAdLoaded(String unitId,MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 点击 <br>
     */
    void onAdClick(String unitId,MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 展示 <br>
     */
    void onAdImpress(String unitId,MassAdCallbackInfo info);
}
