/*
 * These tests start the SDK from a JSON config under Robolectric and check its services. They run
 * in name order. c0 runs before any start has succeeded, c1a performs the real start, and the
 * later tests call SdkHost.init again and rely on the SDK staying started. Most checks read the
 * records that SdkHost.logs collects: each record is a map of string fields, with the event's own
 * data as JSON under MassStrings.value. c5 and c9 swap the module fields of MassAndroidSDK for
 * recorders or null and restore them in finally blocks, so later tests see the real modules.
 */
package com.evlanor.massandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.aliyun.sls.android.producer.LogProducerConfig;
import com.evlanor.base.attribution.MassAttributionInterface;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.log.MassLogger;
import com.evlanor.base.masssdkad.MassAdapterInterface;
import com.evlanor.base.userpayment.MassUserPaymentInterface;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import testsupport.SdkHost;

/**
 * The SDK started from a JSON config, after one without the log settings failed to start it, with
 * the init server placing the client outside the EEA.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CoreSdkTest {

    /**
     * This parses the event's own fields, which each record keeps as JSON text under
     * MassStrings.value.
     */
    private static JsonObject value(Map<String, String> log) {
        return JsonParser.parseString(log.get(MassStrings.value)).getAsJsonObject();
    }

    /**
     * This returns the most recent record of the event. If there is none, it fails with a message
     * naming the event.
     */
    private static Map<String, String> last(String event) {
        List<Map<String, String>> logs = SdkHost.logs(event);
        assertFalse(event + " was not logged", logs.isEmpty());
        return logs.get(logs.size() - 1);
    }

    // Runs first: a config without the log settings fails to start, each time it is given.
    @Test
    public void c0_aStartThatFailedCanBeTriedAgain() throws Exception {
        // The config has only a game name and a URL. Both calls are expected to answer
        // sdk_start_error, so a failed start is not taken for "already started".
        JsonObject noLogSettings = new JsonObject();
        noLogSettings.addProperty("gameName", "demo");
        noLogSettings.addProperty("gameUrl", "127.0.0.1");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // The callback receives ok and msg and records them as "ok:msg".
        MassAndroidSDK.evlanorInitWithString(game, noLogSettings.toString(), (ok, msg) -> answers.add(ok + ":" + msg));
        MassAndroidSDK.evlanorInitWithString(game, noLogSettings.toString(), (ok, msg) -> answers.add(ok + ":" + msg));
        assertEquals(2, answers.size());
        for (String answer : answers) {
            assertTrue(answer, answer.startsWith("false:" + MassStrings.sdk_start_error));
        }
    }

    // The SDK starts in this test, so its heartbeat and activity tracker belong to it.
    @Test
    public void c1a_initStartsTheSdkLogsGameStartAndBeatsTheHeart() throws Exception {
        // The test expects initState to be 2 after a successful start.
        assertEquals("true:" + MassStrings.sdk_start, SdkHost.init());
        assertEquals(2, MassAndroidSDK.initState);

        JsonObject start = value(last(MassLogEvents.massGAME_START));
        assertEquals("test", start.get(MassStrings.channel).getAsString());
        assertEquals("core", start.get(MassStrings.adtag).getAsString());
        assertEquals("false", start.get(MassStrings.debug).getAsString());
        assertEquals("0.0.36", start.get(MassStrings.base_version).getAsString());

        // a later call answers that the SDK is already started
        List<String> again = new ArrayList<>();
        // A second init with the same config answers true with sdk_has_init_skip and does not
        // start again.
        MassAndroidSDK.evlanorInitWithString(SdkHost.activity, SdkHost.config.toString(), (ok, msg) -> again.add(ok + ":" + msg));
        assertEquals("true:" + MassStrings.sdk_has_init_skip, again.get(0));

        // heartbeat: 10 s in the foreground
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("10", value(last(MassLogEvents.massNATIVE_HEARTBEAT)).get(MassStrings.pass_time).getAsString());

        // activity tracker: an Activity the game opens becomes the SDK's current one
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(next, MassAndroidSDK.currentActivity);
    }

    @Test
    public void c1b_configErrorsAreAnsweredWithoutStarting() throws Exception {
        // Even with the SDK started, bad configs get an error answer. An empty string and a string
        // that is not a valid encrypted config both give error_config, and truncated JSON gives a
        // resolve_error prefix.
        SdkHost.init();
        List<String> answers = new ArrayList<>();
        MassAndroidSDK.evlanorInit(SdkHost.activity, "", (ok, msg) -> answers.add(ok + ":" + msg));
        MassAndroidSDK.evlanorInit(SdkHost.activity, "bm90IGVuY3J5cHRlZCBhdCBhbGw=", (ok, msg) -> answers.add(ok + ":" + msg));
        MassAndroidSDK.evlanorInitWithString(SdkHost.activity, "{\"gameName\": [", (ok, msg) -> answers.add(ok + ":" + msg));
        assertEquals("false:" + MassStrings.error_config, answers.get(0));
        assertEquals("false:" + MassStrings.error_config, answers.get(1));
        assertTrue(answers.get(2), answers.get(2).startsWith("false:" + MassStrings.resolve_error));
    }

    @Test
    public void c2_consentOutsideTheEea() throws Exception {
        SdkHost.init();
        // The consent upload records pop_not_eea because the init server places the client outside
        // the EEA.
        assertEquals(MassStrings.pop_not_eea, value(last(MassStrings.ump_upload)).get(MassStrings.status).getAsString());
        JsonObject ump = JsonParser.parseString(MassAndroidSDK.massgetUMPParameters()).getAsJsonObject();
        assertFalse(ump.get(MassStrings.is_european).getAsBoolean());
        assertFalse(MassAndroidSDK.massisPrivacyOptionsRequired());

        // no consent was gathered, so the privacy form is not available and the listener hears why
        List<String> heard = SdkHost.showPrivacyOptionsForm();
        // SdkHost.showPrivacyOptionsForm returns what the listener heard, which is expected to be
        // exactly one "failed 3".
        assertEquals(List.of("failed 3"), heard);
    }

    @Test
    public void c3_gameEventsReachTheLogProducerWithDeviceFields() throws Exception {
        SdkHost.init();
        // The params are wrapped in a HashMap so that the SDK gets a mutable map rather than the
        // immutable one from Map.of, and masslog answers true.
        assertTrue(MassAndroidSDK.masslog("level_up", new HashMap<>(Map.of("level", "7"))));
        Map<String, String> levelUp = last("level_up");
        assertEquals("7", value(levelUp).get("level").getAsString());
        assertEquals("demo", levelUp.get(MassStrings.game_name));
        assertEquals("5a1d2c3b4e5f6a7b", levelUp.get(MassStrings.device_id));
        assertEquals("127.0.0.1", levelUp.get(MassStrings.client_ip));
        // Each record also gets the device fields, and the session id starts with the device id
        // followed by an underscore.
        assertTrue(levelUp.get(MassStrings.session_id).startsWith("5a1d2c3b4e5f6a7b_"));

        // A null server name is expected to be written as an empty string.
        MassAndroidSDK.massuploadIntoGame("s1", null, "r9", "Hero");
        JsonObject intoGame = value(last(MassStrings.client_into_game));
        assertEquals("s1", intoGame.get(MassStrings.server_id).getAsString());
        assertEquals("", intoGame.get(MassStrings.server_name).getAsString());
        assertEquals("r9", intoGame.get(MassStrings.role_id).getAsString());
        assertEquals("Hero", intoGame.get(MassStrings.role_name).getAsString());

        // the purchase date is written in the SDK's fixed zone, whatever the device's zone is
        TimeZone deviceZone = TimeZone.getDefault();
        // The default zone is set to Tokyo only for the call and restored at once. The expected
        // date is formatted in MassStrings.gmt, so the check fails if the SDK used the default
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        Date date = new Date(1_700_000_000_000L);
        MassAndroidSDK.masslogPaySuccess("google", "t-1", "gems_100", date, 4.99, "$4.99", "USD");
        TimeZone.setDefault(deviceZone);
        JsonObject pay = value(last(MassStrings.pay_success));
        SimpleDateFormat fixedZone = new SimpleDateFormat(MassStrings.date_format);
        fixedZone.setTimeZone(TimeZone.getTimeZone(MassStrings.gmt));
        assertEquals(fixedZone.format(date), pay.get(MassStrings.purchase_date).getAsString());
        // The numeric price 4.99 is written as "4.99"; the display string "$4.99" is not used for
        // this field.
        assertEquals("4.99", pay.get(MassStrings.price).getAsString());
        assertEquals("gems_100", pay.get(MassStrings.product_id).getAsString());
        assertEquals("t-1", pay.get(MassStrings.transaction_id).getAsString());
        assertEquals("USD", pay.get(MassStrings.currency).getAsString());

        // each log carries the next index
        List<Map<String, String>> logs = SdkHost.logs();
        // log_index counts from 0 in the order the records were logged, so no index is skipped or
        // repeated.
        for (int i = 0; i < logs.size(); i++) {
            assertEquals(Integer.toString(i), logs.get(i).get(MassStrings.log_index));
        }
    }

    @Test
    public void c4_roleLoginSavesTheRole() throws Exception {
        SdkHost.init();
        MassAndroidSDK.massUploadRoleLogin("s2", "Server 2", "r7", "Mage");
        // Each preference key is this format filled with logTag and the field name, and role login
        // writes all four fields to the default SharedPreferences.
        String format = MassStringsNext.log_Double_s;
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SdkHost.activity.getApplicationContext());
        assertEquals("s2", prefs.getString(String.format(format, MassAndroidSDK.logTag, MassStringsNext.log_serverId), null));
        assertEquals("Server 2", prefs.getString(String.format(format, MassAndroidSDK.logTag, MassStringsNext.log_serverName), null));
        assertEquals("r7", prefs.getString(String.format(format, MassAndroidSDK.logTag, MassStringsNext.log_roleId), null));
        assertEquals("Mage", prefs.getString(String.format(format, MassAndroidSDK.logTag, MassStringsNext.log_roleName), null));
    }

    @Test
    public void c5_lifecycleCallsReachEveryModule() throws Exception {
        SdkHost.init();
        List<String> calls = new ArrayList<>();
        // The real modules are saved here and put back in finally, so later tests use them even if
        // a call throws.
        MassAdapterInterface adapter = MassAndroidSDK.adapterInterface;
        MassAttributionInterface attribution = MassAndroidSDK.attributionInterface;
        MassUserPaymentInterface payment = MassAndroidSDK.userPaymentInterface;
        Activity game = Robolectric.buildActivity(Activity.class).create().get();
        try {
            MassAndroidSDK.adapterInterface = recorder(MassAdapterInterface.class, "ad", calls);
            MassAndroidSDK.attributionInterface = recorder(MassAttributionInterface.class, "attribution", calls);
            MassAndroidSDK.userPaymentInterface = recorder(MassUserPaymentInterface.class, "payment", calls);
            MassAndroidSDK.massonResume(game);
            MassAndroidSDK.massonPause(game);
            MassAndroidSDK.masstoggleActivity(game);
            MassAndroidSDK.masstoggleActivity(game);
        } finally {
            MassAndroidSDK.adapterInterface = adapter;
            MassAndroidSDK.attributionInterface = attribution;
            MassAndroidSDK.userPaymentInterface = payment;
        }
        // Each lifecycle call reaches the ad, attribution and payment modules in that order. The
        // two toggleActivity calls are expected to give one round of module calls, and
        // currentActivity becomes game.
        assertEquals(List.of("ad.onResume", "attribution.onResume", "payment.onResume",
                "ad.onPause", "attribution.onPause", "payment.onPause",
                "ad.toggleActivity", "attribution.toggleActivity", "payment.toggleActivity"), calls);
        assertSame(game, MassAndroidSDK.currentActivity);
    }

    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, String name, List<String> calls) {
        // The proxy implements only the given interface, records every call as name.method and
        // answers null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(name + "." + method.getName());
            return null;
        });
    }

    @Test
    public void c6_appJumpStartsTheOtherAppWithItsExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The target component is registered so that it resolves. With checkActivities(true),
        // startActivity fails for an intent nothing handles, so the absent app cannot start
        // anything.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.other.game", "com.other.game.Main"));
        shadowOf(app).checkActivities(true);
        // The extras mix several types. The int, String and boolean are expected to be copied into
        // a Bundle under "<package>.Bundle", and the plain Object is expected to be left out.
        Map<String, Object> extras = new HashMap<>(Map.of("level", 3, "from", "demo", "vip", true, "skipped", new Object()));

        // The call answers 1 when the app was launched and 0 when nothing could be started.
        assertEquals(1, MassAppJump.tryLaunchOrOpenAppStore(app, "com.other.game", "com.other.game.Main", extras));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.other.game", "com.other.game.Main"), started.getComponent());
        Bundle bundle = started.getBundleExtra("com.other.game.Bundle");
        assertEquals(3, bundle.getInt("level"));
        assertEquals("demo", bundle.getString("from"));
        assertTrue(bundle.getBoolean("vip"));
        assertFalse(bundle.containsKey("skipped"));

        // neither the app nor a store or browser is there
        assertEquals(0, MassAppJump.tryLaunchOrOpenAppStore(app, "com.absent.game", "com.absent.game.Main", extras));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void c7_logsGoToTheProjectGivenWithTheLogHost() throws Exception {
        SdkHost.init();
        // the config names the project twice; the one given beside the log host comes first
        LogProducerConfig producer = ((SlsLogger) MassLogger.instance).client.config;
        assertEquals("demo-project", producer.project);
        assertTrue(producer.endpoint, producer.endpoint.contains(SdkHost.server().host()));
    }

    @Test
    public void c8_infoAndModuleInstances() throws Exception {
        SdkHost.init();
        // These values come from init: the client IP the server reported, the game name, the
        // package name and the device id.
        assertEquals("127.0.0.1", MassAndroidSDK.getClientIp());
        assertEquals("demo", MassAndroidSDK.massgetMassStaticInfo().gameName);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), MassAndroidSDK.massgetMassStaticInfo().pn);
        assertEquals("5a1d2c3b4e5f6a7b", MassAndroidSDK.massgetMassStaticInfo().android_id);
        assertNotNull(MassAndroidSDK.massgetMassStaticInfo().idfa);
        // a module is there exactly when its class is in the build; a missing one was skipped
        assertEquals(exists(AdapterClassNames.adapterClassNames[0]), MassAndroidSDK.massgetAdInstance() != null);
        assertEquals(exists(PaymentConfig.paymentFactoryClassName), MassAndroidSDK.massgetUserPaymentInterface() != null);
        assertEquals(exists(AttributionClassNames.attributionClassNames[0]), MassAndroidSDK.massgetAttrInstance() != null);
        assertEquals(exists(ReviewClassHolder.googleReviewClassName), MassAndroidSDK.massgetGoogleReviewInstance() != null);
    }

    @Test
    public void c9_eventsAreLoggedWithoutAnAttributionModule() throws Exception {
        SdkHost.init();
        MassAttributionInterface attribution = MassAndroidSDK.attributionInterface;
        try {
            // a game built without the attribution module: its class is not found, so there is none
            MassAndroidSDK.attributionInterface = null;
            assertTrue(MassAndroidSDK.masslog("level_up", new HashMap<>(Map.of("level", "8"))));
        } finally {
            MassAndroidSDK.attributionInterface = attribution;
        }
        Map<String, String> levelUp = last("level_up");
        assertEquals("8", value(levelUp).get("level").getAsString());
        assertEquals("", levelUp.get(MassStrings.attrid));
    }

    /**
     * Class.forName also initializes the class when it finds it, and a ClassNotFoundException is
     * taken to mean the module is not in the build.
     */
    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
