/*
 * Checks that a config naming a reward placement but no MAX key still lets the SDK init report
 * success, while the ad adapter records a failed start and stays empty. The placement property and
 * the completion listener are set before SdkHost.init, so both are in place when init runs. The
 * assertions afterwards read the adapter's status string and its state.
 */
package com.evlanor.massmax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.masssdk.massmax.MassMaxAdapter;
import com.evlanor.base.masssdkad.MassAdapterInterface;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massandroidsdk.MassAndroidSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.SdkHost;

/** A game whose config names ad units but no MAX key: the SDK starts, the adapter reports its failure and serves nothing. */
@RunWith(RobolectricTestRunner.class)
public class AdsNoKeyTest {
    @Test
    public void noMaxKeyFailsTheAdapterOnly() throws Exception {
        SdkHost.server();
        SdkHost.config.addProperty("androidToponRewardPlacementId", "R0");
        MassAdapterInterface ads = MassAndroidSDK.massgetAdInstance();
        // A one-element array lets the lambda set a flag. The flag must stay false, because the
        // adapter never completes.
        boolean[] finished = {false};
        ads.setEvlaNorAdvCompletedListener(() -> finished[0] = true);

        // Only the part before the first colon of init's answer is checked, and it must be "true".
        assertEquals("true", SdkHost.init().split(":")[0]);
        assertTrue(MassAndroidSDK.adapterStatus, MassAndroidSDK.adapterStatus.endsWith("max start false " + MassStringsNext.max_key_not_set));
        assertFalse(finished[0]);
        assertNull(((MassMaxAdapter) ads).massgetApplovinSdkInstance());
        assertFalse(ads.hasReward("default"));
        assertTrue(ads.getLoadingStatusSummary().isEmpty());
    }
}
