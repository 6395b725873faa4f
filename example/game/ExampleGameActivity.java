package game;

import android.app.Activity;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evlanor.base.googlereview.JXJsonDisputeworld;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineParamPair;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassAutoLoginResult;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassUserPaymentInterface;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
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
    public static final String EXTRA_SERVER = "server";
    public final List<String> callbacks = new ArrayList<>();
    public boolean played;
    /** Set once the login and the shop list have answered (at once when there is no payment module). */
    public volatile boolean shopListed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String server = getIntent().getStringExtra(EXTRA_SERVER);
        JsonObject config = new JsonObject();
        config.addProperty("gameName", "example");
        config.addProperty("debug", true);
        config.addProperty("gameUrl", server);
        config.addProperty("adUrl", server);
        config.addProperty("massgameUrl", server);
        config.addProperty("dataUpdateProject", "example-project");
        config.addProperty("androidRychannel", "example");
        config.addProperty("androidAdjustPurchase", "pu0001");

        MassAppJump.setMassAppJumpListener(map -> report("onJump " + map));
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
        report("masslog " + MassAndroidSDK.masslog("level_up", new HashMap<String, String>() {{
            put("level", "2");
        }}));
        MassOnlineConfig.instance.massgetRemoteConfigAsync(result -> {
            for (MassOnlineParamPair pair : result.massgetData()) {
                if (pair.massgetKey().equals("example_greeting")) {
                    report("onlineConfig " + result.massisSuccess() + " example_greeting=" + pair.massgetValue());
                }
            }
        });
        MassAndroidSDK.massuploadIntoGame("s1", "Server 1", "r1", "Hero");
        MassAndroidSDK.massUploadRoleLogin("s1", "Server 1", "r1", "Hero");
        MassAndroidSDK.masslogPaySuccess("google", "t-1", "gems_100", new Date(), 4.99, "$4.99", "USD");
        report("adInstance " + MassAndroidSDK.massgetAdInstance()
                + " paymentInstance " + MassAndroidSDK.massgetUserPaymentInterface()
                + " attributionInstance " + MassAndroidSDK.massgetAttrInstance()
                + " reviewInstance " + MassAndroidSDK.massgetGoogleReviewInstance());
        loginAndListShop(MassAndroidSDK.massgetUserPaymentInterface());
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
        MassThirdUploadLoggerService.masspurchase(4.99, "USD", "gems_100", "GPA.0001");
        AdjustEvent purchase = Adjust.trackedEvents.get(Adjust.trackedEvents.size() - 1);
        report("adjust purchase " + purchase.eventToken + " " + purchase.revenue + " " + purchase.currency + " " + purchase.orderId);
        MassAndroidSDK.massgetGoogleReviewInstance().showGoogleReview(this, new EvlaNorCallback<JXJsonDisputeworld>() {
            @Override
            public void success(JXJsonDisputeworld data) {
                report("review success " + data.getMsg());
            }

            @Override
            public void fail(MassState state) {
                report("review failed " + state);
            }
        });
        played = true;
    }

    private void loginAndListShop(MassUserPaymentInterface payment) {
        if (payment == null) {
            shopListed = true;
            return;
        }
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
        MassAndroidSDK.massonResume(this);
    }

    @Override
    protected void onPause() {
        MassAndroidSDK.massonPause(this);
        super.onPause();
    }

    private void report(String line) {
        callbacks.add(line);
        System.out.println("[game] " + line);
    }
}
