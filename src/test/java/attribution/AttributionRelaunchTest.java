/*
 * Checks that attribution saved in shared preferences by an earlier run is served right after
 * init, while Adjust's own answer is still 60 seconds away.
 */
package attribution;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.evlanor.base.attribution.MassAttributionInfo;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SdkHost;

/** A relaunch: the attribution of the last run is saved, and Adjust answers a minute after the start. */
@RunWith(RobolectricTestRunner.class)
public class AttributionRelaunchTest {

    @Test
    public void savedAttributionServedUntilAdjustAnswers() throws Exception {
        // The saved record is the Gson form of a MassAttributionInfo, stored under the key the SDK
        // reads back.
        String saved = new Gson().toJson(new MassAttributionInfo("gg7r2k", "Google Ads UAC::brand_kw", "Google Ads UAC",
                "brand_kw", "adg_12", null, "a1b2c3", null));
        RuntimeEnvironment.getApplication().getSharedPreferences(MassStringsNext.filename_evlanor_adjust, Context.MODE_PRIVATE)
                .edit().putString(MassStringsNext.key_adjust, saved).commit();
        Adjust.attributionDelayMillis = 60_000;
        assertEquals("true", SdkHost.init().split(":")[0]);

        // The looper is not advanced past the delay, so these values can only come from the saved
        // record.
        MassAttributionInfo info = MassAndroidSDK.massgetAttrInstance().getAttributionInfo();
        assertEquals("gg7r2k", info.trackerToken);
        assertEquals("brand_kw", info.campaign);
    }
}
