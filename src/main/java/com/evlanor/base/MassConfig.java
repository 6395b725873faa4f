/*
 * Plain holder of settings: game name, debug mode, market choice, banner size, analytics and
 * ad-network keys and placement IDs, and policy, game, data-update and ad URLs. Every field but
 * the two private ones is public and mutable, with no validation; most strings default to empty.
 */
package com.evlanor.base;

import java.util.ArrayList;

public class MassConfig {
    public String gameName = "demo";  // 游戏名 如 demo
    /**
     * Defaults to true, so debug mode stays on unless a caller turns it off.
     */
    public boolean debug = true;  // 是否开启调试模式
    public boolean chn = false; //false google true chn
    /**
     * Both banner dimensions start at -1 and this class gives that value no special handling.
     */
    public int bannerWidth = -1;
    public int bannerHeight = -1;
    public String androidRychannel = "";
    public String androidRykey = "";

    public String androidAdjustAppkey = "";
    public String androidAdjustGameStart = "";//started
    public String androidAdjustRegister = "";     // 注册事件
    public String androidAdjustLogin = "";   // 登录事件
    public String androidAdjustAddToCart = ""; // 加入购物车
    public String androidAdjustInitCheckout = ""; // 初始结算
    public String androidAdjustPurchase = ""; //购买商品
    public String androidAdjustSubscription = ""; // 用户订阅

    public String androidAppsflyerkey = "";

    public String androidTopOnAppid = "";
    public String androidTopOnKey = "";
    public String androidToponBannePlacementId = "";
    //Interstitial
    public String androidToponInterstitialPlacementId = "";

    /**
     * Held as one string and not parsed here, like the reward map below.
     */
    public String androidToponInterstitialMap = "";

    //RewardedVideo
    public String androidToponRewardPlacementId = "";

    public String androidToponRewardMap = "";
    //AppOpen
    public String androidToponAppOpenPlacementId = "";
    public String androidBuglyId = "";

    public String androidToponNativeSmallPlacementId = "";
    public String androidToponNativeMediumPlacementId = "";
    public String androidToponNativeManualPlacementId = "";
    public String adtag = "";
    private volatile boolean isBannerSafe = false;

    public boolean flowSettingEnabled = false;

    public String dataUpdateProject = "";

    public String privatePolicyUrl = "";
    public String itemResult = "";
    public String termsServiceUrl = "";

    public String massgameUrl = "";
    public String gameUrl = "";
    public String dataUpdateUrl = "";
    private volatile ArrayList<Integer> consentAdtypeCheck_Array;
    public String adUrl = "";

    public volatile float playerTransferMin = 0;
    public volatile float stylePlatformMax = 0;
}
