/*
 * Contract that one ad-mediation adapter implements. The adapter initializes its SDK through init
 * and reports completion to the hook given to setEvlaNorAdvCompletedListener. Ad outcomes reach
 * the caller through the listener interfaces in this package, not through return values; the only
 * things returned are the has* checks, the status summary, and the created views and sizes.
 * Interstitial and rewarded calls are keyed by unit id, and banners and collapsible banners are
 * placed with float coordinates and margins.
 */
package com.evlanor.base.masssdkad;

import android.app.Activity;
import android.content.Context;
import android.util.Size;
import android.view.View;

import com.evlanor.base.MassConfig;
import com.evlanor.base.MassCallback;

import java.util.HashMap;
import java.util.Map;

public interface MassAdapterInterface {
    /**
     * Returns the mediation type of the adapter.
     */
    String getMediationType();

    /**
     * Returns the mediation version of the adapter.
     */
    String getMediationVersion();

    /**
     * 设置mediation初始化回调
     */
    void setEvlaNorAdvCompletedListener(MassAdapterInitCallback listener);



    /**
     * 初始化mediation相关SDK
     */

    void init(Activity activity, MassConfig config, MassCallback callback);


    /**
     * 获取各广告类型的加载状态汇总
     */
    Map<String, String> getLoadingStatusSummary();

    /**
     * 设置开屏广告回调
     */
    void setEvlaNorAppOpenAdListener(EvlaNorAppOpenAdListener openAdListener);

    /**
     * 设置自动进入前台出开屏
     */
    void setAppOpenShowForMoveToForeground(boolean status, float needShowAfterBackFromForegroundInterval);


    /**
     * 是否有可播放的插屏广告
     */
    boolean hasInterstitial(String unitId);

    /**
     * 播放插屏广告
     */
    void showInterstitial(String unitId);

    /**
     * 设置插屏回调
     */
    void setEvlaNorInterstitialAdListener(EvlaNorInterstitialAdListener listener);

    /**
     * 是否有可播放的激励视频
     */
    boolean hasReward(String unitId);

    /**
     * 播放激励视频
     */
    void showReward(String unitId);

    /**
     * 设置激励回调
     */
    void setEvlaNorRewardedVideoListener(EvlaNorRewardedVideoListener listener);

    /**
     * 只在onresume或onpause时调用
     */
    void onResume(Context context);
    /**
     * Counterpart of onResume, under the same rule of being called only from the host's pause
     * callback.
     */
    void onPause(Context context);

    /**
     * 设置banner回调
     */
    void setEvlaNorBannerAdListener(EvlaNorBannerAdListener bannerAdListener);

    /**
     * Positions and sizes the banner with floats. The units are left to the implementation.
     */
    void showBannerWithPosition(float width, float height, float px, float py);
    /**
     * needDefaultSize is an int, not a boolean, so its accepted values are set by the
     * implementation.
     */
    void showOrReShowBanner(int needDefaultSize);
    /**
     * Returns the banner as a View, so the caller can attach it to its own layout.
     */
    View createBanner(Context context);

    void setBannerRect(float x,float y,float w,float h);
    void setBannerBackGround(int color);

    void hideBanner();
    void removeBanner();

    /**
     * Takes a banner View, such as one returned by createBanner.
     */
    void destroyBanner(View banner);

    /**
     * 显示应用开屏
     */
    void showAppOpenWithTimeout(float adTimeOut);

    /**
     * 设置混合栏广告回调
     */
    void setEvlaNorCollapsibleBannerAdListener(EvlaNorCollapsibleBannerAdListener listener);

    /**
     * 显示混合栏广告
     */
    void showCollapsibleBanner(String unitId,float margin_w,float margin_h, HashMap<String,String> serverExtras);

    /**
     * 移除混合栏广告
     */
    void removeCollapsibleBanner();


    /**
     * 按指定尺寸显示混合栏广告
     */
    void showCollapsibleBannerWithAdSize(String unitId,float margin_w,float margin_h,Object adSize,HashMap<String,String> serverExtras);

    /**
     * 切换当前Activity
     */
    void toggleActivity(Activity activity);

    /**
     * 创建混合栏广告
     */
    View createCollapsibleBanner(String unitId, HashMap<String,String> serverExtras);

    /**
     * 获取混合栏广告大小
     */
    Size getCollapsibleBannerSize();

    /**
     * Overload of the other createCollapsibleBanner that also takes an ad size typed as Object, as
     * showCollapsibleBannerWithAdSize does. The implementation decides which size types it
     * accepts.
     */
    View createCollapsibleBanner(String unitId,Object adSize,HashMap<String,String> serverExtras);

    /**
     * 显示自定义原生广告
     */
    void showManualNativeAd(MassNativeAdBinder binder, EvlaNorNativeAdListener listener);
    /**
     * Each size getter pairs with the show method that follows it, and returns an
     * android.util.Size.
     */
    Size getSmallAdSize();
    void showSmallNativeAd(EvlaNorNativeAdListener listener);
    Size getMediumAdSize();
    void showMediumNativeAd(EvlaNorNativeAdListener listener);

}
