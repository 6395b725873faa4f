/*
 * Tests the Firebase path of the SDK. Game and purchase calls on the logger service become named
 * analytics events, and ad impressions build a per-day revenue total that fires threshold events.
 * Small revenue is gathered into one-cent events, the online config answers with fetched and
 * default pairs, and the push token is logged. The @Before hook publishes the thresholds and asks
 * for the config only while SdkHost.activity is null, then initialises and waits for that first
 * answer. Each test takes the current size of the recorded event list and inspects only events
 * added after it, so events from earlier tests do not interfere.
 */
package firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.evlanor.base.attribution.MassCustomEvent;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineConfigResult;
import com.evlanor.base.other.MassOnlineParamPair;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import testsupport.SdkHost;

/** The Firebase module as the SDK's init loads it, with the config published before the start. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
    /**
     * Static, because JUnit makes a new instance per test. The answer to the request made before
     * the first init must survive into the later test that reads it.
     */
    static final List<MassOnlineConfigResult> earlyAnswers = new ArrayList<>();
    /**
     * Ordered thresholds. The revenue test sees them mapped in turn to the Top10, Top20, Top30 and
     * Top40 percent events.
     */
    static final String THRESHOLDS = "0.05,0.1,0.2,0.3,0.4";

    @Before
    public void start() throws Exception {
        // Null only before SdkHost has set up its activity. The thresholds are therefore published
        // and the config requested once, ahead of that init.
        if (SdkHost.activity == null) {
            FirebaseRemoteConfig.published.put(MassStringsNext.top5price, THRESHOLDS);
            MassOnlineConfig.instance.massgetRemoteConfigAsync(earlyAnswers::add);
        }
        assertTrue(SdkHost.init().startsWith("true"));
        // Waits until the config request made above has answered. On later runs the list already
        // holds that answer, so the condition is already true.
        assertTrue(SdkHost.idleUntil(() -> !earlyAnswers.isEmpty()));
    }

    /**
     * Copies the recorded events so that further logging cannot change a list a test is indexing
     * into.
     */
    static List<Pair<String, Bundle>> events() {
        return new ArrayList<>(FirebaseAnalytics.getInstance(SdkHost.activity).events);
    }

    /**
     * Collects the parameter bundles of events with the given name, looking only at indexes from
     * `from` onward, so a test sees just what it logged itself.
     */
    static List<Bundle> named(List<Pair<String, Bundle>> events, int from, String name) {
        List<Bundle> found = new ArrayList<>();
        for (Pair<String, Bundle> e : events.subList(from, events.size())) {
            if (e.first.equals(name)) found.add(e.second);
        }
        return found;
    }

    /**
     * Like named, but fails with the event name as the message unless exactly one such event was
     * found. This catches both missing and duplicated events.
     */
    static Bundle one(List<Pair<String, Bundle>> events, int from, String name) {
        List<Bundle> found = named(events, from, name);
        assertEquals(name, 1, found.size());
        return found.get(0);
    }

    /**
     * Commerce events carry their item as the first bundle of the ITEMS parcelable array, which is
     * where the item name is read from.
     */
    static Bundle item(Bundle params) {
        return (Bundle) params.getParcelableArray(FirebaseAnalytics.Param.ITEMS)[0];
    }

    @Test
    public void gameEventsReachAnalyticsUnderTheirNames() {
        // Only events after this index count, so the one-per-name checks below ignore whatever
        // earlier tests logged.
        int from = events().size();
        MassThirdUploadLoggerService.massgameStart();
        MassThirdUploadLoggerService.massregisterEvent();
        MassThirdUploadLoggerService.masslogin();
        MassThirdUploadLoggerService.massaddToCart(1.99, "USD", "gem_pack");
        MassThirdUploadLoggerService.massinitCheckout(2.99, "EUR", "gold_pack");
        MassThirdUploadLoggerService.masspurchase(4.99, "USD", "vip_pack", "order-17");
        MassThirdUploadLoggerService.masssubscription(9.99, "JPY", "monthly");
        MassThirdUploadLoggerService.masslevel(7);
        Map<String, String> custom = new HashMap<>();
        custom.put("boss", "dragon");
        MassThirdUploadLoggerService.masslogCustom("boss_defeated", custom);
        Map<String, Object> logs = new HashMap<>();
        logs.put("stage", 12);
        MassThirdUploadLoggerService.masslogCustomWithEvent(MassCustomEvent.MassCustomEventBuilder
                .aMassCustomEvent().withEventName("stage_clear").withLogs(logs).build());

        List<Pair<String, Bundle>> ev = events();
        one(ev, from, "app_open");
        one(ev, from, FirebaseAnalytics.Event.SIGN_UP);
        one(ev, from, FirebaseAnalytics.Event.TUTORIAL_BEGIN);
        Bundle cart = one(ev, from, FirebaseAnalytics.Event.ADD_TO_CART);
        assertEquals("USD", cart.getString(FirebaseAnalytics.Param.CURRENCY));
        assertEquals(1.99, cart.getDouble(FirebaseAnalytics.Param.VALUE), 1e-9);
        assertEquals("gem_pack", item(cart).getString(FirebaseAnalytics.Param.ITEM_NAME));
        Bundle checkout = one(ev, from, FirebaseAnalytics.Event.BEGIN_CHECKOUT);
        assertEquals("EUR", checkout.getString(FirebaseAnalytics.Param.CURRENCY));
        assertEquals("gold_pack", item(checkout).getString(FirebaseAnalytics.Param.ITEM_NAME));
        Bundle purchase = one(ev, from, FirebaseAnalytics.Event.PURCHASE);
        assertEquals("order-17", purchase.getString(FirebaseAnalytics.Param.TRANSACTION_ID));
        assertEquals(4.99, purchase.getDouble(FirebaseAnalytics.Param.VALUE), 1e-9);
        assertEquals("vip_pack", item(purchase).getString(FirebaseAnalytics.Param.ITEM_NAME));
        Bundle sub = one(ev, from, MassStringsNext.subscription);
        assertEquals("JPY", sub.getString(FirebaseAnalytics.Param.CURRENCY));
        assertEquals(9.99, sub.getDouble(FirebaseAnalytics.Param.VALUE), 1e-9);
        assertEquals(7L, one(ev, from, FirebaseAnalytics.Event.LEVEL_UP).getLong(FirebaseAnalytics.Param.LEVEL));
        assertEquals("dragon", one(ev, from, "boss_defeated").getString("boss"));
        // The integer 12 given in the custom event's logs map arrives in the bundle as the string
        // "12".
        assertEquals("12", one(ev, from, "stage_clear").getString("stage"));
    }

    @Test
    public void adRevenueFiresEachCrossedThresholdOncePerDay() {
        int from = events().size();
        MassThirdUploadLoggerService.massadShow("unit-1", "AppLovin", "Mintegral", "REWARDED", "reward_main", 0.03);
        Bundle impression = one(events(), from, "ad_impression");
        assertEquals("AppLovin", impression.getString(FirebaseAnalytics.Param.AD_PLATFORM));
        assertEquals("Mintegral", impression.getString(FirebaseAnalytics.Param.AD_SOURCE));
        assertEquals("REWARDED", impression.getString(FirebaseAnalytics.Param.AD_FORMAT));
        assertEquals("reward_main", impression.getString(FirebaseAnalytics.Param.AD_UNIT_NAME));
        assertEquals(0.03, impression.getDouble(FirebaseAnalytics.Param.VALUE), 1e-9);
        assertEquals(MassStringsNext.usd, impression.getString(FirebaseAnalytics.Param.CURRENCY));
        // 0.03 a day is below the first threshold (0.05)
        assertTrue(named(events(), from, MassStringsNext.adLTV_OneDay_Top10Percent).isEmpty());

        MassThirdUploadLoggerService.massadShow("unit-1", "AppLovin", "Mintegral", "REWARDED", "reward_main", 0.03);
        MassThirdUploadLoggerService.massadShow("unit-1", "AppLovin", "Mintegral", "REWARDED", "reward_main", 0.01);
        // 0.06 crossed 0.05; the next impression (0.07) crosses nothing new
        assertEquals(0.05, one(events(), from, MassStringsNext.adLTV_OneDay_Top10Percent)
                .getDouble(FirebaseAnalytics.Param.VALUE), 1e-9);

        // The day's total goes from 0.07 to 0.27, crossing 0.1 and 0.2 and firing the Top20 and
        // Top30 events once each. It does not reach 0.3, so the Top40 event stays absent.
        MassThirdUploadLoggerService.massadShow("unit-2", "AppLovin", "AdMob", "INTER", "inter_main", 0.2);
        List<Pair<String, Bundle>> ev = events();
        one(ev, from, MassStringsNext.adLTV_OneDay_Top20Percent);
        one(ev, from, MassStringsNext.adLTV_OneDay_Top30Percent);
        assertTrue(named(ev, from, MassStringsNext.adLTV_OneDay_Top40Percent).isEmpty());

        // A stored total of another day is not carried over: the same thresholds fire again today.
        Context context = SdkHost.activity;
        // Writing a different last_date into the preferences file simulates a change of day.
        // commit writes it synchronously, before the next impression reads it.
        context.getSharedPreferences(MassStringsNext.filename_firebase, 0).edit()
                .putString(MassStringsNext.last_date, "another day").commit();
        // Counting from here separates the new day's events from the Top10 event already logged
        // above.
        int today = events().size();
        MassThirdUploadLoggerService.massadShow("unit-1", "AppLovin", "Mintegral", "REWARDED", "reward_main", 0.06);
        one(events(), today, MassStringsNext.adLTV_OneDay_Top10Percent);
    }

    @Test
    public void smallRevenueIsSentOnceItsLoopReachesOneCent() {
        int from = events().size();
        MassThirdUploadLoggerService.massadShow("unit-3", "AppLovin", "Pangle", "BANNER", "banner", 0.004);
        MassThirdUploadLoggerService.massadShow("unit-3", "AppLovin", "Pangle", "BANNER", "banner", 0.004);
        // The running total is 0.004 + 0.004 = 0.008, which is below one cent, so nothing has been
        // sent yet. The third impression makes 0.012, and that whole amount is sent as the event
        // value.
        assertTrue(named(events(), from, MassStringsNext.total_ads_revenue_001).isEmpty());
        MassThirdUploadLoggerService.massadShow("unit-3", "AppLovin", "Pangle", "BANNER", "banner", 0.004);
        assertEquals(0.012, one(events(), from, MassStringsNext.total_ads_revenue_001)
                .getDouble(FirebaseAnalytics.Param.VALUE), 1e-6);
        // the loop starts again from zero
        MassThirdUploadLoggerService.massadShow("unit-3", "AppLovin", "Pangle", "BANNER", "banner", 0.004);
        // The 0.004 that starts the new loop stays below one cent, so only one event has been
        // sent.
        assertEquals(1, named(events(), from, MassStringsNext.total_ads_revenue_001).size());
    }

    @Test
    public void onlineConfigAnswersThePairsAskedBeforeOrAfterTheFetch() {
        // The answer to the request made before init was delivered exactly once.
        assertEquals(1, earlyAnswers.size());
        List<MassOnlineConfigResult> late = new ArrayList<>();
        MassOnlineConfig.instance.massgetRemoteConfigAsync(late::add);
        assertEquals(1, late.size()); // at once, the fetch having ended
        for (MassOnlineConfigResult result : new MassOnlineConfigResult[]{earlyAnswers.get(0), late.get(0)}) {
            assertTrue(result.massisSuccess());
            Map<String, String> pairs = new HashMap<>();
            // Flattens the returned pairs into a map so keys can be looked up.
            for (MassOnlineParamPair pair : result.massgetData()) pairs.put(pair.massgetKey(), pair.massgetValue());
            assertEquals(THRESHOLDS, pairs.get(MassStringsNext.top5price)); // fetched
            assertNotNull(pairs.get("example_greeting")); // from the defaults resource
        }
    }

    @Test
    public void pushTokenReachesTheLogProducer() throws Exception {
        // The token is read from the task without waiting, and it must match the token that init
        // logged.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Exactly one INIT_PUSH log must exist. Its value is a JSON string whose TOKEN field holds
        // the token.
        List<Map<String, String>> logs = SdkHost.logs(MassStringsNext.INIT_PUSH);
        assertEquals(1, logs.size());
        assertEquals(token, new JSONObject(logs.get(0).get(MassStrings.value)).getString(MassStringsNext.TOKEN));
        assertFalse(token.isEmpty());
    }
}
