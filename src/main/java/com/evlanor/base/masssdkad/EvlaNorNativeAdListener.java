package com.evlanor.base.masssdkad;

/**
 * Revenue arrives in its own callback, separate from show. onNativeAdShow also hands over the
 * MassNativeAdView, which massremoveAndDestroy releases.
 */
public interface EvlaNorNativeAdListener {
    /**
     * 解释 <br>
     * 加载失败 <br>
     */
    void onNativeAdLoadFailed(String nativeId,int error,String msg);
    /**
     * 解释 <br>
     * 加载成功 <br>
     */
    void onNativeAdLoaded(String nativeId,MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 收益回调 <br>
     */
    void onNativeAdRevenuePaid(String nativeId,MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 展示广告 <br>
     */
    void onNativeAdShow(String nativeId,MassAdCallbackInfo info,MassNativeAdView current);
    /**
     * 解释 <br>
     * 广告点击 <br>
     */
    void onNativeAdClicked(String nativeId,MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 广告过期 <br>
     */
    void onNativeAdExpired(String nativeId,MassAdCallbackInfo info);
}
