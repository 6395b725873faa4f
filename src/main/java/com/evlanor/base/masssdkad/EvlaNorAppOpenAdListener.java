package com.evlanor.base.masssdkad;

/**
 * App-open callbacks. A load failure carries an int code and message, while a timeout carries only
 * the unit id.
 */
public interface EvlaNorAppOpenAdListener {
    /**
     * 解释 <br>
     * 缓存失败 <br>
     */
    void onAppOpenAdLoadFailed(String unitId,int error, String msg);
    /**
     * 解释 <br>
     * 缓存成功 <br>
     */
    void onAppOpenAdLoaded(String unitId, MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 未反馈和超时关闭 <br>
     */
    void onAppOpenAdTimeout(String unitId);
    /**
     * 解释 <br>
     * 关闭时回调 <br>
     */
    void onAppOpenAdClose(String unitId,MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 展示 <br>
     */
    void onAppOpenAdShow(String unitId,MassAdCallbackInfo info);
    /**
     * 解释 <br>
     * 点击 <br>
     */
    void onAppOpenAdClick(String unitId,MassAdCallbackInfo info);
}
