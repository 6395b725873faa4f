package game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.startup.InitializationProvider;
import com.squareup.picasso.PicassoProvider;

import com.aliyun.sls.android.producer.Log;
import com.daltatro.core.AdController;
import com.daltatro.core.MassApi;
import com.daltatro.core.MassBaseActivity;
import com.evlanor.base.log.MassLogger;
import com.evlanor.massandroidsdk.SlsLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import gameserver.GameServer;

/**
 * Starts the game-server stand-in, runs the example game under Robolectric and prints every
 * callback that comes back, then what the SDK gave the log producer.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {
    @Test
    public void run() throws Exception {
        // a device's ANDROID_ID, which Robolectric leaves empty
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "7e3f1a2b4c5d6e8f");
        // a device with the Play Store, which serves the in-app review
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        GameServer server = GameServer.start();
        // Android starts the manifest's providers with the app; Robolectric leaves that to the host
        Robolectric.setupContentProvider(InitializationProvider.class);
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleGameActivity.class)
                .putExtra(ExampleGameActivity.EXTRA_SERVER, server.host());
        ExampleGameActivity game = Robolectric.buildActivity(ExampleGameActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (!(game.played && game.shopListed) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // the web ad: this host's WebView reports the preloaded page done, the game shows it, the
        // player closes it after the countdown
        AdController webAd = AdController.getInstance();
        for (end = System.currentTimeMillis() + 10_000; webAd.webView == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        MassApi.webChromeClient.onProgressChanged(webAd.webView, 100);
        Intent shown = shadowOf(game).getNextStartedActivity();
        ActivityController<? extends MassBaseActivity> ad = Robolectric.buildActivity(
                Class.forName(shown.getComponent().getClassName()).asSubclass(MassBaseActivity.class), shown).setup();
        MassBaseActivity screen = ad.get();
        for (end = System.currentTimeMillis() + 10_000; screen.closeButton.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.closeButton.performClick();
        ad.pause().stop().destroy();
        if (MassLogger.instance instanceof SlsLogger) {
            for (Log log : ((SlsLogger) MassLogger.instance).client.getLogs()) {
                System.out.println("[log producer] " + log.getContent());
            }
        }
        server.stop();
    }
}
