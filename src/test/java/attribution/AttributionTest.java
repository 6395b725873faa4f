/*
 * Covers attribution, Adjust event tracking and the Play review in one EEA setup where consent is
 * refused. Every test calls start. It initialises the SDK only while SdkHost has no activity,
 * after registering a handler and a callback, and waits until both have received the attribution.
 * It then keeps the saved preferences record in saved. The static lists therefore collect entries
 * across tests. The held attribution carries a Meta install referrer whose values are expected to
 * replace Adjust's network, campaign and ad group.
 */
package attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEvent;
import com.evlanor.base.attribution.MassAttributionInfo;
import com.evlanor.base.attribution.MassAttributionInterface;
import com.evlanor.base.attribution.MassCustomEvent;
import com.evlanor.base.googlereview.MassGoogleReviewResult;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.SdkHost;

/** A device in the EEA whose user refuses consent, installed from a Meta campaign. */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    /**
     * The obj of each message delivered to the registered attribution handler, in arrival order.
     */
    static final List<Object> handled = new ArrayList<>();
    /**
     * The attribution infos passed to the callback; the list is kept across tests because start
     * runs its setup only once.
     */
    static final List<MassAttributionInfo> calledBack = new ArrayList<>();
    /**
     * The preferences record read once in start, after the attribution has arrived.
     */
    static String saved;

    /** Starts the SDK once, as a game does that registers its attribution handler and callback first. */
    static MassAttributionInterface start() throws Exception {
        MassAttributionInterface attribution = MassAndroidSDK.massgetAttrInstance();
        if (SdkHost.activity == null) {
            AdjustAttribution meta = AdjustAttribution.organic();
            meta.trackerToken = "mt4x9q";
            meta.trackerName = "Meta Installs::spring::a";
            meta.network = "Meta Installs";
            // The referrer is a JSON string whose entry under MassStringsNext.fb_i_r is itself a
            // JSON string holding "spring_sale" and "lookalike_1", which is why toString is called
            // twice.
            meta.fbInstallReferrer = new JSONObject().put(MassStringsNext.fb_i_r, new JSONObject()
                    .put(MassStringsNext.rf_c_n, "spring_sale").put(MassStringsNext.rf_a_n, "lookalike_1").toString()).toString();
            Adjust.heldAttribution = meta;
            SdkHost.server().eeaAddresses.add("127.0.0.1");
            UserMessagingPlatform.userAccepts = false;
            // Each pair gives a config key and the token that gameEventsReachAdjustWithTheirTokens
            // expects for that event.
            String[][] tokens = {{"androidAdjustGameStart", "gs0001"}, {"androidAdjustRegister", "rg0001"},
                    {"androidAdjustLogin", "lg0001"}, {"androidAdjustAddToCart", "ct0001"}, {"androidAdjustInitCheckout", "ck0001"},
                    {"androidAdjustPurchase", "pu0001"}, {"androidAdjustSubscription", "su0001"}};
            for (String[] token : tokens) {
                SdkHost.config.addProperty(token[0], token[1]);
            }
            // The handler and the callback are both registered before init, so the attribution
            // that arrives during start reaches both of them.
            attribution.massregisterAttributionChangeHandler(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(android.os.Message msg) {
                    handled.add(msg.obj);
                }
            });
            attribution.setMassAttributionCallback(calledBack::add);
            assertEquals("true", SdkHost.init().split(":")[0]);
            // start goes on only after both the handler and the callback have received the
            // attribution.
            assertTrue(SdkHost.idleUntil(() -> !handled.isEmpty() && !calledBack.isEmpty()));
            saved = SdkHost.activity.getSharedPreferences(MassStringsNext.filename_evlanor_adjust, Context.MODE_PRIVATE)
                    .getString(MassStringsNext.key_adjust, null);
        }
        return attribution;
    }

    @Test
    public void attributionArrivesAfterInitWithMetaReferrer() throws Exception {
        MassAttributionInterface attribution = start();
        MassAttributionInfo info = attribution.getAttributionInfo();
        assertEquals("mt4x9q", info.trackerToken);
        // The Meta referrer takes precedence over Adjust's values: the network is reported as
        // facebook, and the campaign and ad group come from the referrer instead of the tracker
        // name.
        assertEquals("facebook", info.network);
        assertEquals("spring_sale", info.campaign);
        assertEquals("lookalike_1", info.adgroup);
        assertEquals(Adjust.getAttribution().adid, attribution.getAttributionId());
        assertEquals("spring_sale", new Gson().fromJson(saved, MassAttributionInfo.class).campaign);
        // assertSame shows that the handler receives the very object that getAttributionInfo
        // returns.
        assertSame(info, handled.get(0));
        assertEquals(List.of(info), calledBack);

        List<Map<String, String>> attrOn = SdkHost.logs(MassLogEvents.massATTR_ON);
        assertEquals(1, attrOn.size());
        // The ATTR_ON log holds the attribution as a JSON string under its value key.
        JSONObject value = new JSONObject(attrOn.get(0).get(MassStrings.value));
        assertEquals("lookalike_1", value.getString(MassStrings.adgroup));
        assertEquals(info.attrid, value.getString(MassStrings.attr_id));

        // In the EEA without consent: neither personalisation nor user data, and no npa value.
        Map<String, String> dma = Adjust.thirdPartySharings.get(0).granularOptions.get(MassStringsNext.google_dma);
        assertEquals(Map.of(MassStringsNext.eea, "1", MassStrings.ad_personalization, "0", MassStrings.ad_user_data, "0"), dma);
    }

    @Test
    public void gameEventsReachAdjustWithTheirTokens() throws Exception {
        start();
        // The list is cleared so events from init or earlier tests do not shift the indexes used
        // below.
        Adjust.trackedEvents.clear();
        MassThirdUploadLoggerService.massgameStart();
        MassThirdUploadLoggerService.massregisterEvent();
        MassThirdUploadLoggerService.masslogin();
        MassThirdUploadLoggerService.massaddToCart(4.99, "USD", "gems_100");
        MassThirdUploadLoggerService.massinitCheckout(4.99, "USD", "gems_100");
        MassThirdUploadLoggerService.masspurchase(4.99, "USD", "gems_100", "GPA.3312-0001");
        MassThirdUploadLoggerService.masssubscription(9.99, "EUR", "vip_month");
        MassThirdUploadLoggerService.masslogCustomWithEvent(new MassCustomEvent(new JSONObject()
                .put(MassStrings.event_tag, "lv0010")
                .put(MassStrings.partner_parameter, new JSONObject().put("level", 10))
                .put(MassStrings.callback_parameter, new JSONObject().put("uid", "u-7"))
                .put(MassStrings.revenue, new JSONObject().put(MassStrings.revenue, 0.5).put(MassStrings.currency, "USD"))
                .put(MassStrings.order_id, "o-77").put(MassStrings.callback_id, "cb-1").toString()));

        List<String> tokens = new ArrayList<>();
        for (AdjustEvent event : Adjust.trackedEvents) {
            tokens.add(event.eventToken);
        }
        // Events arrive in call order, with the custom event last under its own tag, lv0010.
        assertEquals(List.of("gs0001", "rg0001", "lg0001", "ct0001", "ck0001", "pu0001", "su0001", "lv0010"), tokens);
        AdjustEvent cart = Adjust.trackedEvents.get(3);
        // Add-to-cart carries its price and currency as partner parameters, with the price as
        // text.
        assertEquals(Map.of(MassStrings.currency, "USD", MassStrings.price, "4.99"), cart.partnerParameters);
        AdjustEvent purchase = Adjust.trackedEvents.get(5);
        assertEquals(4.99, purchase.revenue, 0);
        assertEquals("USD", purchase.currency);
        assertEquals("GPA.3312-0001", purchase.orderId);
        AdjustEvent subscription = Adjust.trackedEvents.get(6);
        assertEquals("EUR", subscription.currency);
        // The subscription was given no order id, so none is set.
        assertNull(subscription.orderId);
        AdjustEvent custom = Adjust.trackedEvents.get(7);
        // Parameter values arrive as strings, so the integer 10 becomes "10".
        assertEquals(Map.of("level", "10"), custom.partnerParameters);
        assertEquals(Map.of("uid", "u-7"), custom.callbackParameters);
        // The 0.5 in the revenue map is parsed back from its string form.
        assertEquals(0.5, custom.revenue, 0);
        assertEquals("o-77", custom.orderId);
        assertEquals("cb-1", custom.callbackId);
    }

    @Test
    public void customEventWithoutAUsableTagIsNotSent() throws Exception {
        start();
        Adjust.trackedEvents.clear();
        // No tag at all (builder), an empty tag, a one-character tag.
        MassThirdUploadLoggerService.masslogCustomWithEvent(MassCustomEvent.MassCustomEventBuilder.aMassCustomEvent().withEventName("boss").build());
        MassThirdUploadLoggerService.masslogCustomWithEvent(new MassCustomEvent(new JSONObject().put(MassStrings.event_tag, "").toString()));
        MassThirdUploadLoggerService.masslogCustomWithEvent(new MassCustomEvent(new JSONObject().put(MassStrings.event_tag, "x").toString()));
        // All three are dropped by the tracker's token check before anything reaches Adjust.
        assertTrue(Adjust.trackedEvents.isEmpty());
        // A builder event with a tag but none of the optional parts still goes out bare.
        MassThirdUploadLoggerService.masslogCustomWithEvent(MassCustomEvent.MassCustomEventBuilder.aMassCustomEvent().withEventTag("bs0001").build());
        AdjustEvent bare = Adjust.trackedEvents.get(0);
        assertEquals("bs0001", bare.eventToken);
        assertTrue(bare.partnerParameters.isEmpty());
        // When revenue is unset, the event's revenue stays null rather than zero.
        assertNull(bare.revenue);
        assertNull(bare.orderId);
    }

    /**
     * The answers to the latest review request; each askReview clears the list.
     */
    static final List<Object> reviewAnswers = new ArrayList<>();

    static void askReview() throws Exception {
        reviewAnswers.clear();
        // A new activity is set up for each request to host the review flow.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        MassAndroidSDK.massgetGoogleReviewInstance().showGoogleReview(game, new EvlaNorCallback<MassGoogleReviewResult>() {
            @Override
            public void success(MassGoogleReviewResult data) {
                reviewAnswers.add(data);
            }

            @Override
            public void fail(MassState state) {
                reviewAnswers.add(state);
            }
        });
        // Waits until the callback has been answered, with either success or failure.
        assertTrue(SdkHost.idleUntil(() -> !reviewAnswers.isEmpty()));
    }

    @Test
    public void reviewRunsThroughPlay() throws Exception {
        start();
        // During init, the review module reported a successful start.
        assertEquals(MassStrings.mass_google_review_interface_start_success, MassAndroidSDK.reviewStatus);
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        // Installing a package named com.android.vending lets the review flow end in success.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        askReview();
        assertEquals(MassStrings.success, ((MassGoogleReviewResult) reviewAnswers.get(0)).getMsg());
    }

    @Test
    public void reviewWithoutPlayStoreAnswersTheFailState() throws Exception {
        start();
        askReview();
        // Without that package, the flow fails and the callback gets the review-fail code.
        assertEquals(MassERROR_CODE.massCLIENT_GOOGLE_REVIEW_FAIL.massgetCode(), ((MassState) reviewAnswers.get(0)).massgetCode());
        // A single answer shows that the failure path does not also report success.
        assertEquals(1, reviewAnswers.size());
    }
}
