package com.evlanor.base.userpayment;

import android.app.Activity;
import android.content.Context;

import com.evlanor.base.MassConfig;
import com.evlanor.base.MassCallback;
import com.evlanor.base.MassStaticInfo;

import java.util.Map;

/**
 * 支付和用户中心接口定义。
 * 异步接口的结果通过 EvlaNorCallback 回调返回，参数为对应的 MassXXXResult。
 */

public interface MassUserPaymentInterface {

    /**
     * 初始化SDK
     * @param activity 当前Activity
     * @param massStaticInfo 静态信息数据
     * @param gameInfo 配置数据
     * @param massCallback 错误信息等的回调
     */
    void init(Activity activity, MassStaticInfo massStaticInfo, MassConfig gameInfo, MassCallback massCallback);

    /**
     * 判断用户当前是否已经登录
     */
    boolean isLogin();

    /**
     * 退出登录
     */
    void logout();

    /**
     * 设置googleListener回调接口
     * @param settingListener 传入设置的回调接口实例
     */
    void setGoogleListenerCallback(MassGoogleListenerCallback settingListener);

    /**
     * 登出账号
     * @param massSignOutCallback 异步回调，返回一个 MassSignOutResult 数据
     */
    void signOut(EvlaNorCallback<MassSignOutResult> massSignOutCallback);

    /**
     * 自动登陆
     *
     * @param massAutoLoginCallback 异步回调，返回一个 MassAutoLoginResult
     */
    void autoLoginAsync(boolean useGooglePlay, EvlaNorCallback<MassAutoLoginResult> massAutoLoginCallback);

    /**
     * 上报角色登录信息
     * @param serverId 服务器id
     * @param roleId 角色id
     * @param roleName 角色名字
     */
    void roleLoginAsync(String serverId, String serverName, String roleId, String roleName, Map<String, String> adjustInfo);

    /**
     * 异步获得用户信息
     *
     * @param massUserInfoCallback 异步回调，返回结果：MassUserInfoResult
     */
    void getUserInfoAsync(EvlaNorCallback<MassUserInfoResult> massUserInfoCallback);

    /**
     * 异步检查登录状态
     * @param massCheckLoginCallback 异步回调，返回一个 MassCheckLoginResult 数据
     */
    void checkLoginAsync(EvlaNorCallback<MassCheckLoginResult> massCheckLoginCallback);

    /**
     * 异步登陆
     *
     * @param type 指定登陆的类型
     * @param massLoginCallback 异步回调，返回一个 MassLoginResult
     */
    void loginWithTypeAsync(String type, EvlaNorCallback<MassLoginResult> massLoginCallback);

    /**
     * 异步解绑
     *
     * @param type 指定解绑的类型
     * @param massUserInfoResultCallback 异步回调，返回解绑后的用户信息 MassUserInfoResult
     */
    void unbindWithTypeAsync(String type, EvlaNorCallback<MassUserInfoResult> massUserInfoResultCallback);

    /**
     * 异步绑定
     *
     * @param type 指定绑定的类型
     * @param massUserInfoResultCallback 异步回调，返回绑定后的用户信息 MassUserInfoResult
     */
    void bindWithTypeAsync(String type, EvlaNorCallback<MassUserInfoResult> massUserInfoResultCallback);

    /**
     * 异步查询一次性商品
     * @param oneTimeItemQueryCallback MassOneTimeItemList 异步回调的数据类型
     */
    void queryOneTimeItemAsync(EvlaNorCallback<MassOneTimeItemList> oneTimeItemQueryCallback);


    /**
     * 界面暂停时调用
     */
    void onPause(Context context);

    /**
     * 界面恢复时调用
     */
    void onResume(Context context);

    /**
     * 设置IPurchaseItemsListener回调接口
     * @param listener 传入设置的回调接口实例
     */
    void setIPurchaseItemsListener(MassIPurchaseItemsListener listener);

    /**
     * 获得所有商品列表。
     *
     * @return 返回查询的商品列表信息。 MassShopItemResult
     */
    MassShopItemResult getShopItems();

    /**
     * 异步获得全商品数据
     * @param shopItemsQueryCallback MassShopItemResult 处理回调
     */
    void getShopItemsAsync(EvlaNorCallback<MassShopItemResult> shopItemsQueryCallback);

    /**
     * 设置当前SDK使用的Activity
     */
    void toggleActivity(Activity activity);

    /**
     * @return 获得sessionToken
     */
    String getSessionToken();

    /**
     * @return 获得用户登陆的类型
     */
    String getLoginType();

    /**
     * @return 存档ID
     */
    long getSaveId();

    /**
     * @return 存档GameId
     */
    String getSaveGameId();

    /**
     * @return 游戏账号ID
     */
    long getGameAccountId();

    /**
     * 打印数据库内容
     */
    void printDatabase();

    // ######################################## 支付接口 ########################################

    /**
     * 一步支付
     * @param productId 商品id
     * @param userData 要特殊记录的数据
     * @param startPaymentCallback 异步回调，处理 StartPaymentResult 的成功与否
     */
    void oneStepPay(String productId, String userData, EvlaNorCallback<MassStartPaymentResult> startPaymentCallback);

    /**
     * 指定环境id的一步支付
     * @param productId 商品id
     * @param userData 要特殊记录的数据
     * @param envId 环境id
     * @param startPaymentCallback 异步回调，处理 StartPaymentResult 的成功与否
     */
    void oneStepPayWithEnvId(String productId, String userData, String envId, EvlaNorCallback<MassStartPaymentResult> startPaymentCallback);

    /**
     * 发起支付
     *
     * @param productId 一次性商品或者订阅商品id
     * @param userData 要特殊记录的数据
     * @param massStartPaymentCallback 异步回调，处理 StartPaymentResult 的成功与否
     */
    void startPayment(String productId, String userData, EvlaNorCallback<MassStartPaymentResult> massStartPaymentCallback);

    /**
     * 发起支付，附带额外参数
     *
     * @param productOrSubId 一次性商品或者订阅商品id
     * @param userData 要特殊记录的数据
     * @param extraInfo 额外参数
     * @param massStartPaymentCallback 异步回调，处理 StartPaymentResult 的成功与否
     */
    void startPayment(String productOrSubId, String userData, Map<String, String> extraInfo, EvlaNorCallback<MassStartPaymentResult> massStartPaymentCallback);

    /**
     * 指定环境id发起支付
     *
     * @param productId 一次性商品或者订阅商品id
     * @param userData 要特殊记录的数据
     * @param envId 环境id
     * @param massStartPaymentCallback 异步回调，处理 StartPaymentResult 的成功与否
     */
    void startPaymentWithEnvId(String productId, String userData, String envId, EvlaNorCallback<MassStartPaymentResult> massStartPaymentCallback);

    /**
     * 指定环境id发起支付，附带额外参数
     *
     * @param productOrSubId 一次性商品或者订阅商品id
     * @param userData 要特殊记录的数据
     * @param envId 环境id
     * @param extraInfo 额外参数
     * @param massStartPaymentCallback 异步回调，处理 StartPaymentResult 的成功与否
     */
    void startPaymentWithEnvId(String productOrSubId, String userData, String envId, Map<String, String> extraInfo,
            EvlaNorCallback<MassStartPaymentResult> massStartPaymentCallback);

    /**
     * 异步查询订阅数据。
     * @param massSubscriptionCallback 异步回调，处理 MassSubscriptionData 的相关信息
     */
    void querySubscriptionAsync(EvlaNorCallback<MassSubscriptionData> massSubscriptionCallback);

    /**
     * 消费指定的商品
     *   @param gameOrderId 要消费的商品
     */
    void consumeItem(long gameOrderId);

    /**
     * 生成转移码
     */
    void generateTransferCode(EvlaNorCallback<MassGenerateTransferCodeResult> massGenerateTransferCodeResultEvlaNorCallback);

    /**
     * 使用转移码绑定并重新登录
     */
    void bindTransferCodeAndReLogin(String code, EvlaNorCallback<MassLoginResult> loginCallback);

    /**
     * 获取当前账户的绑定码
     */
    void getBindTransferCode(EvlaNorCallback<MassGetBindTransferCodeResult> evlaNorCallback);

    /**
     * 绑定转移码
     *@param transferCode 转移码
     */
     void bindTransferCode(String transferCode, EvlaNorCallback<MassBindTransferCodeResult> evlaNorCallback);

}
