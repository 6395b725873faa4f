/*
 * Starts the SDK once in this Robolectric process and then checks what that single start left
 * behind, so the tests run in name order and share static state. The first test does the setup and
 * the start. It installs a built APK carrying the freeze channel, registers the jump listener and
 * launches an activity with jump extras. It then makes the init endpoint fail and calls init with
 * an AES-encrypted config. Later tests only read logs, consent parameters, the debug flag and the
 * recorded jumps, while the last test builds its own APKs to check channel reading directly.
 */
package com.evlanor.massandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.util.MassStrings;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import gameserver.GameServer;
import testsupport.SdkHost;

/**
 * The SDK started from an encrypted config, from an APK whose signing block holds the freeze
 * channel, by a launch that carries jump extras, while the init server keeps failing.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CoreStartTest {
    /**
     * Static because JUnit makes a new instance for each test: the jump listener set in the first
     * test fills it, and d_launchExtrasReachOnJump reads it later.
     */
    private static final List<Map<String, Object>> jumps = new ArrayList<>();
    /**
     * Answer of the second init call; it is written synchronously, so it is set by the time the
     * assertion right after the call runs.
     */
    private static String secondAnswer;

    /**
     * Takes the newest log for the event and parses its value field as a JSON object; fails with
     * the event name when nothing was logged.
     */
    private static JsonObject lastValue(String event) {
        List<Map<String, String>> logs = SdkHost.logs(event);
        assertTrue(event + " was not logged", !logs.isEmpty());
        return JsonParser.parseString(logs.get(logs.size() - 1).get(MassStrings.value)).getAsJsonObject();
    }

    /** A zip file; with a channel, an APK signing block holding it under the channel id sits before the central directory. */
    private static byte[] apk(String channel) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
        }
        byte[] zip = bytes.toByteArray();
        if (channel == null) {
            return zip;
        }
        // A zip with no comment ends in a 22-byte end-of-central-directory record; slice makes
        // index 0 the record's start, so offset 16 reads where the central directory begins.
        ByteBuffer eocd = ByteBuffer.wrap(zip, zip.length - 22, 22).slice().order(ByteOrder.LITTLE_ENDIAN);
        int centralDir = eocd.getInt(16);
        byte[] value = channel.getBytes(StandardCharsets.UTF_8);
        // One id-value pair is an 8-byte length, a 4-byte id and the UTF-8 value; for "store-7"
        // that is 8 + 4 + 7 = 19 bytes.
        int pairs = 8 + 4 + value.length;
        // The block is a leading size, the pairs, a trailing size and the 16-byte magic, and both
        // sizes count everything but the leading size field. For "store-7": capacity 8 + 19 + 8 +
        // 16 = 51, size 43, pair length 4 + 7 = 11.
        ByteBuffer block = ByteBuffer.allocate(8 + pairs + 8 + 16).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(pairs + 8 + 16).putLong(4 + value.length).putInt(0x71777777).put(value)
                .putLong(pairs + 8 + 16).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteBuffer apk = ByteBuffer.allocate(zip.length + block.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        // The block goes between the entries and the central directory, which is where an APK
        // signing block sits.
        apk.put(zip, 0, centralDir).put(block.array()).put(zip, centralDir, zip.length - centralDir);
        // Moves the record's central directory offset past the inserted block; without it a reader
        // would look for the directory inside the block. A directory at 100 with the 51-byte block
        // ends up at 151.
        apk.putInt(apk.capacity() - 22 + 16, centralDir + block.capacity());
        return apk.array();
    }

    private static void install(Context context, byte[] apk) throws Exception {
        File file = File.createTempFile("base", ".apk");
        Files.write(file.toPath(), apk);
        // Code that opens the app's own APK through sourceDir now reads these bytes, which is how
        // ApkChannel.readChannel sees each built APK in the last test.
        context.getApplicationInfo().sourceDir = file.getPath();
    }

    // Runs first: this process's SDK starts here.
    @Test
    public void a_encryptedConfigStartsAfterThreeFailedInitRequests() throws Exception {
        GameServer server = SdkHost.server();
        // The first two init requests fail, and the route below gives the next one a body that is
        // not JSON, so the third gives no usable answer either; the count asserted below shows no
        // fourth request follows.
        server.failNext(MassStrings.api_init, 2);
        server.route(MassStrings.api_init, request -> GameServer.Response.json("<html>busy</html>"));
        install(RuntimeEnvironment.getApplication(), apk(MassStrings.freeze));
        MassAppJump.setMassAppJumpListener(jumps::add);
        Bundle launchExtras = new Bundle();
        launchExtras.putString("invite", "abc");
        launchExtras.putInt("level", 5);
        // The jump extras travel as one Bundle under the package name plus ".Bundle"; test d
        // expects its two entries as the listener's map.
        Intent launch = new Intent().putExtra(RuntimeEnvironment.getApplication().getPackageName() + ".Bundle", launchExtras);
        SdkHost.activity = Robolectric.buildActivity(Activity.class, launch).setup().get();

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key is the first 16 characters of mass_decrypt_key, used with AES in ECB mode and
        // PKCS5 padding; the ciphertext is then Base64-encoded, the form evlanorInit is given
        // here.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MassStrings.mass_decrypt_key.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"));
        String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(SdkHost.config.toString().getBytes(StandardCharsets.UTF_8)));
        MassAndroidSDK.evlanorInit(SdkHost.activity, encrypted, (ok, msg) -> SdkHost.initAnswers.add(ok + ":" + msg));
        // A second init while the first is still running is answered at once with
        // sdk_initing_skip, before the first answer arrives.
        MassAndroidSDK.evlanorInitWithString(SdkHost.activity, SdkHost.config.toString(), (ok, msg) -> secondAnswer = ok + ":" + msg);
        assertEquals("false:" + MassStrings.sdk_initing_skip, secondAnswer);

        // The first answer comes only after the retries, so the main looper is run until it is in.
        SdkHost.idleUntil(() -> !SdkHost.initAnswers.isEmpty());
        assertEquals(List.of("true:" + MassStrings.sdk_start), SdkHost.initAnswers);
        assertEquals(3, server.requests(MassStrings.api_init).size());
        // With no init response parsed, the client IP stays empty.
        assertEquals("", MassAndroidSDK.getClientIp());
    }

    @Test
    public void b_failedInitRequestsTakeTheEeaConsentPath() throws Exception {
        // the stand-in user consented on the form
        assertEquals(MassStrings.pop_and_true, lastValue(MassStrings.ump_upload).get(MassStrings.status).getAsString());
        // After the failed init the consent parameters, a JSON string, report the EEA, GDPR and
        // ads flags as true.
        JsonObject ump = JsonParser.parseString(MassAndroidSDK.massgetUMPParameters()).getAsJsonObject();
        assertTrue(ump.get(MassStrings.is_european).getAsBoolean());
        assertTrue(ump.get(MassStrings.is_gdpr).getAsBoolean());
        assertTrue(ump.get(MassStrings.can_show_google_ads).getAsBoolean());
        assertTrue(MassAndroidSDK.massisPrivacyOptionsRequired());

        List<String> heard = SdkHost.showPrivacyOptionsForm();
        assertEquals(List.of("success"), heard);
    }

    @Test
    public void c_freezeChannelForcesDebug() {
        // The freeze channel installed in the first test turns debug on, as both the config and
        // the game-start log show.
        assertTrue(MassAndroidSDK.sdkConfig.debug);
        assertEquals("true", lastValue(MassLogEvents.massGAME_START).get(MassStrings.debug).getAsString());
    }

    @Test
    public void d_launchExtrasReachOnJump() {
        assertEquals(List.of(Map.of("invite", "abc", "level", 5)), jumps);
    }

    @Test
    public void e_channelIsReadFromTheApkSigningBlock() throws Exception {
        // Sorted last, this runs after the SDK start, so swapping the installed APK cannot change
        // earlier results; an APK with no signing block gives null.
        Context context = RuntimeEnvironment.getApplication();
        install(context, apk("store-7"));
        assertEquals("store-7", ApkChannel.readChannel(context));
        install(context, apk(null));
        assertNull(ApkChannel.readChannel(context));
    }
}
