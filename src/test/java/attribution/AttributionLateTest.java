/*
 * Checks that a role login report waits for Adjust's attribution. The held attribution is released
 * 60 seconds after start. The payment interface is replaced by a proxy that records the arguments
 * of each roleLoginAsync call. The main looper is then advanced by hand past the delay. The test
 * also checks the DMA sharing values for a device outside the EEA.
 */
package attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.evlanor.base.attribution.MassAttributionInterface;
import com.evlanor.base.userpayment.MassUserPaymentInterface;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massandroidsdk.MassAndroidSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.SdkHost;

/** A device outside the EEA whose attribution (no install referrer) comes a minute after the start. */
@RunWith(RobolectricTestRunner.class)
public class AttributionLateTest {

    @Test
    public void roleLoginWaitsForAttributionThatComesLate() throws Exception {
        AdjustAttribution ads = AdjustAttribution.organic();
        ads.trackerToken = "gg7r2k";
        ads.network = "Google Ads UAC";
        ads.campaign = "brand_kw";
        ads.adgroup = "adg_12";
        ads.fbInstallReferrer = null;
        Adjust.heldAttribution = ads;
        // Adjust answers only after 60000 ms of main-looper time, which the test advances
        // explicitly further down.
        Adjust.attributionDelayMillis = 60_000;
        assertEquals("true", SdkHost.init().split(":")[0]);
        MassAttributionInterface attribution = MassAndroidSDK.massgetAttrInstance();

        // The payment module's role report, as the SDK hands it over.
        List<Object[]> roleLogins = new ArrayList<>();
        // The proxy records the argument array of each roleLoginAsync call and returns null for
        // every method.
        MassAndroidSDK.userPaymentInterface = (MassUserPaymentInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MassUserPaymentInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("roleLoginAsync")) {
                        roleLogins.add(args);
                    }
                    return null;
                });
        MassAndroidSDK.massUploadRoleLogin("s1", "Server 1", "r42", "Hero");
        SdkHost.idleUntil(() -> true);
        // Both must still be empty at this point: while attribution is missing, the report is held
        // back instead of being sent without it.
        assertNull(attribution.getAttributionInfo());
        assertTrue(roleLogins.isEmpty());

        // Advancing the main looper by the full 60 seconds releases the attribution, and that in
        // turn sends the held role login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(1, roleLogins.size());
        // In the recorded arguments, index 2 is the role id and index 4 is the attribution map.
        assertEquals("r42", roleLogins.get(0)[2]);
        // Without an install referrer Adjust's own values stand.
        Map<?, ?> reported = (Map<?, ?>) roleLogins.get(0)[4];
        assertEquals("gg7r2k", reported.get(MassStringsNext.log_trackerToken));
        assertEquals("Google Ads UAC", reported.get(MassStrings.network));
        assertEquals("brand_kw", reported.get(MassStrings.campaign));
        assertEquals("adg_12", reported.get(MassStrings.adgroup));

        // Outside the EEA both signals are granted.
        assertEquals(Map.of(MassStringsNext.eea, "0", MassStrings.ad_personalization, "1", MassStrings.ad_user_data, "1"),
                Adjust.thirdPartySharings.get(0).granularOptions.get(MassStringsNext.google_dma));
    }
}
