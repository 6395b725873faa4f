package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.aliyun.sls.android.producer.Log;
import com.evlanor.base.log.MassLogger;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.evlanor.massandroidsdk.SlsLogger;
import com.google.gson.JsonObject;

import androidx.startup.InitializationProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;

/**
 * Plays the game's part for the tests: starts the game-server stand-in, points the SDK at it and
 * starts the SDK once per process from a Robolectric Activity.
 */
public final class SdkHost {
    public static GameServer server;
    public static Activity activity;
    /** The config the SDK is started with; a test may add its keys before {@link #init()}. */
    public static final JsonObject config = new JsonObject();
    /** Every answer of the init callback, as "true:message" or "false:message". */
    public static final List<String> initAnswers = new ArrayList<>();

    /** Starts the game-server stand-in and gives the device the ANDROID_ID that Robolectric lacks. */
    public static synchronized GameServer server() throws Exception {
        if (server == null) {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, "5a1d2c3b4e5f6a7b");
            server = GameServer.start();
            config.addProperty("gameName", "demo");
            config.addProperty("debug", false);
            config.addProperty("gameUrl", server.host());
            config.addProperty("adUrl", server.host());
            config.addProperty("massgameUrl", server.host());
            config.addProperty("dataUpdateProject", "demo-project");
            // a second way to name the log project and host, which a game may give as well
            config.addProperty("dataUpdateUrl", "url-project.logs.example.com");
            config.addProperty("androidRychannel", "test");
            config.addProperty("adtag", "core");
        }
        return server;
    }

    /** Starts the SDK (once per process) and waits for its init callback; returns the first answer. */
    public static synchronized String init() throws Exception {
        if (activity == null) {
            server();
            // Android starts the manifest's providers with the app; Robolectric leaves that to the host
            Robolectric.setupContentProvider(InitializationProvider.class);
            Robolectric.setupContentProvider(PicassoProvider.class);
            activity = Robolectric.buildActivity(Activity.class).setup().get();
            MassAndroidSDK.evlanorInitWithString(activity, config.toString(),
                    (success, message) -> initAnswers.add(success + ":" + message));
            idleUntil(() -> !initAnswers.isEmpty());
        }
        return initAnswers.isEmpty() ? null : initAnswers.get(0);
    }

    /** Shows the privacy options form as the game does; returns what its listener heard. */
    public static List<String> showPrivacyOptionsForm() throws InterruptedException {
        List<String> heard = new ArrayList<>();
        MassAndroidSDK.massshowPrivacyOptionsForm(new MassAndroidSDK.GoogleUMPListener() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onFailed(int status, String message) {
                heard.add("failed " + status);
            }
        });
        idleUntil(() -> !heard.isEmpty());
        return heard;
    }

    /** Idles the main looper, letting OkHttp's and the server's threads run, until the condition holds (10 s at most). */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The contents of every log the SDK gave the log producer so far. */
    public static List<Map<String, String>> logs() {
        List<Map<String, String>> result = new ArrayList<>();
        if (MassLogger.instance instanceof SlsLogger) {
            for (Log log : ((SlsLogger) MassLogger.instance).client.getLogs()) {
                result.add(log.getContent());
            }
        }
        return result;
    }

    /** The contents of every log of one event, oldest first. */
    public static List<Map<String, String>> logs(String event) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> log : logs()) {
            if (event.equals(log.get(MassStrings.ev))) {
                result.add(log);
            }
        }
        return result;
    }
}
