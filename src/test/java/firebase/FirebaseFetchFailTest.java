/*
 * Runs the online-config request against a remote config whose fetches all fail, and checks when
 * it answers and what it answers. The request is made before SdkHost.init, and the main looper is
 * then advanced in 5-second steps. The answer appears only after the fifth step and reports
 * failure with no data. A request made later gets the same failure at once. Last, it shows that
 * with no fetched thresholds an ad impression is still logged but fires no threshold event.
 */
package firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineConfigResult;
import com.evlanor.base.util.MassStringsNext;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.SdkHost;

/** The remote config's error path: every fetch fails, so the online config answers failure after the retries. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseFetchFailTest {

    @Test
    public void failedFetchAnswersFailureAfterItsRetries() throws Exception {
        FirebaseRemoteConfig.published.put(MassStringsNext.top5price, "0.01,0.02,0.03,0.04,0.05");
        FirebaseRemoteConfig.failFetches = true;
        List<MassOnlineConfigResult> answers = new ArrayList<>();
        MassOnlineConfig.instance.massgetRemoteConfigAsync(answers::add);
        assertTrue(SdkHost.init().startsWith("true"));

        // Four advances of 5 seconds each still leave no answer, and the fifth below delivers it.
        // The test therefore pins both the number of waits and their length.
        for (int retry = 1; retry <= 4; retry++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        assertTrue(answers.isEmpty()); // one retry still to go
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, answers.size());
        assertFalse(answers.get(0).massisSuccess());
        assertTrue(answers.get(0).massgetData().isEmpty());

        List<MassOnlineConfigResult> late = new ArrayList<>();
        // Asked after the failure, the request answers synchronously: late.get(0) is read without
        // advancing the looper.
        MassOnlineConfig.instance.massgetRemoteConfigAsync(late::add);
        assertFalse(late.get(0).massisSuccess());

        // with no thresholds, an impression is logged but fires no threshold event
        MassThirdUploadLoggerService.massadShow("unit-1", "AppLovin", "Mintegral", "REWARDED", "reward_main", 0.5);
        List<String> names = new ArrayList<>();
        for (Pair<String, ?> e : FirebaseAnalytics.getInstance(SdkHost.activity).events) names.add(e.first);
        assertTrue(names.contains("ad_impression"));
        assertFalse(names.contains(MassStringsNext.adLTV_OneDay_Top10Percent));
    }
}
