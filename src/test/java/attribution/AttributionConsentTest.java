/*
 * Tests the SDK in an EEA setup where the user consents and only the game-start token is
 * configured. Both tests share one SDK start through start. It runs its setup only while SdkHost
 * has no activity, so the second test reuses the state left by the first.
 */
package attribution;

import static org.junit.Assert.assertEquals;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.SdkHost;

/** A device in the EEA whose user consents, with only the game-start event token in its config. */
@RunWith(RobolectricTestRunner.class)
public class AttributionConsentTest {

    static void start() throws Exception {
        if (SdkHost.activity == null) {
            SdkHost.server().eeaAddresses.add("127.0.0.1");
            UserMessagingPlatform.userAccepts = true;
            SdkHost.config.addProperty("androidAdjustGameStart", "gs0001");
            // init returns a colon-separated answer whose first part is the success flag.
            assertEquals("true", SdkHost.init().split(":")[0]);
        }
    }

    @Test
    public void dmaInEeaWithConsentGrantsBoth() throws Exception {
        start();
        assertEquals(Map.of(MassStringsNext.eea, "1", MassStrings.ad_personalization, "1", MassStrings.ad_user_data, "1"),
                Adjust.thirdPartySharings.get(0).granularOptions.get(MassStringsNext.google_dma));
    }

    @Test
    public void eventWhoseTokenIsNotSetIsNotSent() throws Exception {
        start();
        // The list is cleared so events from init or an earlier test are not counted.
        Adjust.trackedEvents.clear();
        MassThirdUploadLoggerService.masslogin();
        MassThirdUploadLoggerService.masspurchase(1.99, "USD", "gems_10", "GPA.1");
        MassThirdUploadLoggerService.massgameStart();
        List<String> tokens = new ArrayList<>();
        for (AdjustEvent event : Adjust.trackedEvents) {
            tokens.add(event.eventToken);
        }
        // Login and purchase have no token in the config, so only the game-start event reaches
        // Adjust.
        assertEquals(List.of("gs0001"), tokens);
    }
}
