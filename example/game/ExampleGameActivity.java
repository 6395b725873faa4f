/*
 * Android Activity that builds a JSON config pointing the game, ad and massgame URLs at the host
 * from the Intent, registers the jump, rewarded, banner and web-ad listeners, and then starts the
 * SDK. Only a successful init callback runs play(), which queries SDK state, logs events, asks for
 * remote config, starts the login and shop chain, and shows a banner, the privacy form, purchase
 * tracking and the review. Every result goes through report(). played and shopListed let a caller
 * polling from outside tell when the work has been issued and the shop chain has ended. onResume
 * and onPause forward the lifecycle to the SDK.
 */
package game;

import android.app.Activity;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evlanor.base.googlereview.MassGoogleReviewResult;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.masssdkad.EvlaNorBannerAdListener;
import com.evlanor.base.masssdkad.EvlaNorRewardedVideoListener;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineParamPair;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassAutoLoginResult;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassUserPaymentInterface;
import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.evlanor.massandroidsdk.MassAppJump;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The game's part: points the SDK at the stand-ins (the server's host:port comes in the Intent),
 * starts it, and after success makes the game's calls. Each callback is printed and kept.
 */
public class ExampleGameActivity extends Activity {
    /**
     * Intent extra key whose value is the host used for all three server URLs; the launcher writes
     * it and onCreate reads it.
     */
    public static final String EXTRA_SERVER = "server";
    /**
     * Filled only by report, in the order the callbacks arrive, so a reader can check which events
     * came back.
     */
    public final List<String> callbacks = new ArrayList<>();
    /**
     * Becomes true as the last step of play(), which runs only after a successful init; if init
     * fails it stays false.
     */
    public boolean played;
    /** Set once the login and the shop list have answered (at once when there is no payment module). */
    public volatile boolean shopListed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent this is null, and Gson's addProperty then stores JsonNull for the
        // three URL keys below.
        String server = getIntent().getStringExtra(EXTRA_SERVER);
        JsonObject config = new JsonObject();
        config.addProperty("gameName", "example");
        config.addProperty("debug", true);
        // The same host serves the game, ad and massgame URLs, so one server answers every
        // request.
        config.addProperty("gameUrl", server);
        config.addProperty("adUrl", server);
        config.addProperty("massgameUrl", server);
        config.addProperty("dataUpdateProject", "example-project");
        config.addProperty("androidRychannel", "example");
        config.addProperty("androidAdjustPurchase", "pu0001");
        config.addProperty("androidTopOnKey", "example-max-key");
        config.addProperty("androidToponRewardPlacementId", "example-reward");
        // The level_end key in this value is the same name AdCallbacks later checks with hasReward
        // and shows.
        config.addProperty("androidToponRewardMap", "level_end=example-reward-level");
        config.addProperty("androidToponBannePlacementId", "example-banner");

        // The listeners are registered before evlanorInitWithString is called, so they are already
        // in place when init starts.
        MassAppJump.setMassAppJumpListener(map -> report("onJump " + map));
        AdCallbacks ads = new AdCallbacks();
        MassAndroidSDK.massgetAdInstance().setEvlaNorRewardedVideoListener(ads);
        MassAndroidSDK.massgetAdInstance().setEvlaNorBannerAdListener(ads);
        MassAndroidSDK.setWebAdListener(new MassAndroidSDK.EvlaNorWebAdListener() {
            // A loaded web ad is shown at once through showUrl; no separate show step is needed.
            public void onWebAdLoaded() {
                report("webAd loaded");
                MassAndroidSDK.showUrl();
            }
            public void onWebAdLoadFailed(String error) { report("webAd loadFailed " + error); }
            public void onWebAdPlayFailed(String error) { report("webAd playFailed " + error); }
            public void onWebAdPlayStart() { report("webAd playStart"); }
            public void onWebAdClose() { report("webAd close"); }
            public void onReward(String extra) { report("webAd reward " + extra); }
        });
        // The callback gets a success flag and a message; both are reported, and only success
        // leads to play().
        MassAndroidSDK.evlanorInitWithString(this, config.toString(), (success, message) -> {
            report("init " + success + " " + message);
            if (success) {
                play();
            }
        });
    }

    private void play() {
        report("clientIp " + MassAndroidSDK.getClientIp());
        report("umpParameters " + MassAndroidSDK.massgetUMPParameters());
        report("privacyOptionsRequired " + MassAndroidSDK.massisPrivacyOptionsRequired());
        // Double-brace initialisation builds an anonymous HashMap subclass holding one entry,
        // level=2; masslog's return value is what gets reported.
        report("masslog " + MassAndroidSDK.masslog("level_up", new HashMap<String, String>() {{
            put("level", "2");
        }}));
        // The answer is asynchronous and may arrive after played is set. Only the example_greeting
        // pair is reported, so nothing is printed when that key is missing.
        MassOnlineConfig.instance.massgetRemoteConfigAsync(result -> {
            for (MassOnlineParamPair pair : result.massgetData()) {
                if (pair.massgetKey().equals("example_greeting")) {
                    report("onlineConfig " + result.massisSuccess() + " example_greeting=" + pair.massgetValue());
                }
            }
        });
        MassAndroidSDK.massuploadIntoGame("s1", "Server 1", "r1", "Hero");
        MassAndroidSDK.massUploadRoleLogin("s1", "Server 1", "r1", "Hero");
        // Reports a purchase of 4.99 USD with the current time; the formatted "$4.99" is passed
        // alongside the numeric amount.
        MassAndroidSDK.masslogPaySuccess("google", "t-1", "gems_100", new Date(), 4.99, "$4.99", "USD");
        report("adInstance " + MassAndroidSDK.massgetAdInstance()
                + " paymentInstance " + MassAndroidSDK.massgetUserPaymentInterface()
                + " attributionInstance " + MassAndroidSDK.massgetAttrInstance()
                + " reviewInstance " + MassAndroidSDK.massgetGoogleReviewInstance());
        // The payment interface may be null when there is no payment module; loginAndListShop
        // handles that case.
        loginAndListShop(MassAndroidSDK.massgetUserPaymentInterface());
        MassAndroidSDK.massgetAdInstance().showOrReShowBanner(1);
        MassAndroidSDK.massshowPrivacyOptionsForm(new MassAndroidSDK.GoogleUMPListener() {
            @Override
            public void onSuccess() {
                report("privacyOptionsForm success");
            }

            @Override
            public void onFailed(int status, String message) {
                report("privacyOptionsForm failed " + status + " " + message);
            }
        });
        // The line after this reads the newest entry of Adjust.trackedEvents, so it relies on
        // masspurchase having recorded an event before returning.
        MassThirdUploadLoggerService.masspurchase(4.99, "USD", "gems_100", "GPA.0001");
        AdjustEvent purchase = Adjust.trackedEvents.get(Adjust.trackedEvents.size() - 1);
        report("adjust purchase " + purchase.eventToken + " " + purchase.revenue + " " + purchase.currency + " " + purchase.orderId);
        MassAndroidSDK.massgetGoogleReviewInstance().showGoogleReview(this, new EvlaNorCallback<MassGoogleReviewResult>() {
            @Override
            public void success(MassGoogleReviewResult data) {
                report("review success " + data.getMsg());
            }

            @Override
            public void fail(MassState state) {
                report("review failed " + state);
            }
        });
        // Set once every call has been issued, not once their callbacks have arrived; the review
        // and config answers can still come in later.
        played = true;
    }

    /**
     * Runs login and then the shop list. Each of the four ends sets shopListed so a waiting caller
     * can stop: a null payment, a failed login, shop success and shop failure.
     */
    private void loginAndListShop(MassUserPaymentInterface payment) {
        if (payment == null) {
            shopListed = true;
            return;
        }
        // The shop list is requested only from inside the login success callback, so it never runs
        // without a logged-in account.
        payment.autoLoginAsync(false, new EvlaNorCallback<MassAutoLoginResult>() {
            @Override
            public void success(MassAutoLoginResult login) {
                report("login account " + login.massgetGameAccountId() + " type " + login.massgetLoginType() + " new " + login.massisNew());
                payment.getShopItemsAsync(new EvlaNorCallback<MassShopItemResult>() {
                    @Override
                    public void success(MassShopItemResult result) {
                        for (MassShopItem item : result.massgetItems()) {
                            report("shopItem " + item.massgetItemId() + " " + item.massgetFormattedPrice());
                        }
                        // Set after the loop, so once shopListed reads true every shopItem line is
                        // already in callbacks; volatile makes the write visible to a thread
                        // polling it.
                        shopListed = true;
                    }

                    @Override
                    public void fail(MassState state) {
                        report("shopItems failed " + state);
                        shopListed = true;
                    }
                });
            }

            @Override
            public void fail(MassState state) {
                report("login failed " + state);
                shopListed = true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SDK is told of the resume after the Activity's own onResume.
        MassAndroidSDK.massonResume(this);
    }

    @Override
    protected void onPause() {
        // The SDK is told of the pause before the Activity's own onPause, the reverse of the order
        // in onResume.
        MassAndroidSDK.massonPause(this);
        super.onPause();
    }

    /** The ad callbacks: the rewarded ad of level_end is shown once, when it has loaded. */
    private class AdCallbacks implements EvlaNorRewardedVideoListener, EvlaNorBannerAdListener {
        /**
         * Guards showReward so it runs at most once, even when several loaded callbacks arrive.
         */
        boolean rewardShown;

        public void onRewardedVideoAdLoaded(String unit, MassAdCallbackInfo info) {
            report("reward loaded " + unit);
            // Any unit's load triggers this check, but the level_end ad is shown only when
            // hasReward reports it is ready.
            if (!rewardShown && MassAndroidSDK.massgetAdInstance().hasReward("level_end")) {
                rewardShown = true;
                MassAndroidSDK.massgetAdInstance().showReward("level_end");
            }
        }
        public void onRewardedVideoAdLoadFailed(String unit, int code, String message) { report("reward load failed " + unit + " " + code + " " + message); }
        public void onRewardedVideoAdPlayStart(String unit, MassAdCallbackInfo info) { report("reward start " + unit); }
        public void onRewardedVideoAdPlayFail(String unit, String code, String message) { report("reward fail " + unit + " " + code + " " + message); }
        public void onRewardedVideoAdPlayClicked(String unit, MassAdCallbackInfo info) { report("reward clicked " + unit); }
        public void onReward(String unit, MassAdCallbackInfo info) { report("reward granted " + unit + " network " + info.massgetNetwork()); }
        public void onRewardedVideoAdPlayClosed(String unit, MassAdCallbackInfo info) { report("reward closed " + unit); }
        public void onAdLoaded(String unit, MassAdCallbackInfo info) { report("banner loaded " + unit); }
        public void onAdLoadFailed(String unit, int code, String message) { report("banner load failed " + unit + " " + code + " " + message); }
        public void onAdClick(String unit, MassAdCallbackInfo info) { report("banner click " + unit); }
        public void onAdImpress(String unit, MassAdCallbackInfo info) { report("banner impression " + unit); }
    }

    /**
     * Every callback and result passes through here, so callbacks and the printed "[game]" lines
     * always match.
     */
    private void report(String line) {
        callbacks.add(line);
        System.out.println("[game] " + line);
    }
}
