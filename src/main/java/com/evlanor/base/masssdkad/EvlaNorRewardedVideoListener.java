package com.evlanor.base.masssdkad;

/**
 * Play failure passes its code as a String, while load failure passes an int. Handlers for the two
 * cannot share one code type.
 */
public interface EvlaNorRewardedVideoListener {
    /**
     * 解释 <br>
     * 广告奖励 <br>
     */
    void onReward(String rewardId,MassAdCallbackInfo info);

    /**
     * 解释 <br>
     * 广告播放关闭 <br>
     */
    void onRewardedVideoAdPlayClosed(String rewardId,MassAdCallbackInfo info);

    /**
     * 解释 <br>
     * 加载成功 <br>
     */
    void onRewardedVideoAdLoaded(String rewardId,MassAdCallbackInfo info);

    /**
     * 解释 <br>
     * 广告加载失败 <br>
     */
    void onRewardedVideoAdLoadFailed(String rewardId,int code, String message);

    /**
     * 解释 <br>
     * 广告播放失败 <br>
     */
    void onRewardedVideoAdPlayFail(String rewardId,String code, String message);

    /**
     * 解释 <br>
     * 广告开始播放 <br>
     */
    void onRewardedVideoAdPlayStart(String rewardId,MassAdCallbackInfo info);

    /**
     * 解释 <br>
     * 广告播放点击 <br>
     */
    void onRewardedVideoAdPlayClicked(String rewardId,MassAdCallbackInfo info);
}
