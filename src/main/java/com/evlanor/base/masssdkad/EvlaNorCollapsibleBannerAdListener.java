package com.evlanor.base.masssdkad;

/**
 * Collapsible banner callbacks pass only the unit id, so no revenue or network data reaches this
 * listener.
 */
public interface EvlaNorCollapsibleBannerAdListener {
    /**
     * 解释 <br>
     * 失败 <br>
     */
    void onAdFailedToLoad(String unitId, int code,String message);
    /**
     * 解释 <br>
     * 加载 <br>
     */
    void onAdLoaded(String unitId);
    /**
     * 解释 <br>
     * 点击 <br>
     */
    void onAdClicked(String unitId);
    /**
     * 解释 <br>
     * 展示 <br>
     */
    void onAdImpression(String unitId);
    /**
     * 解释 <br>
     * 打开 <br>
     */
    void onAdOpened(String unitId);
    /**
     * 解释 <br>
     * 关闭 <br>
     */
    void onAdClosed(String unitId);
}
