/*
 * Tests GroMoreManager's batch preload of interstitials into its static cache and of reward
 * videos; code ids prefixed fail_ fail and all the others load. A batch calls its PreloadCallback
 * once: success when all load, failure otherwise, and ads that did load still reach the cache.
 * Before the first idle of the main looper the SDK config is not ready, and a preload started then
 * runs only after that idle. The other tests idle once before preloading.
 */
package com.dalsanex.lib_common_ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.provider.lib_provider.common_ad.callback.PreloadCallback;
import com.ralrobex.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroMoreManagerTest extends AppTestBase {
    /**
     * Each callback call adds one entry, so a list of length one shows that the batch reported
     * only once.
     */
    private final List<String> heard = new ArrayList<>();
    private final PreloadCallback callback = new PreloadCallback() {
        @Override
        public void onSuccess() {
            heard.add("success");
        }

        @Override
        public void onFailure() {
            heard.add("failure");
        }
    };

    @Before
    public void clear() {
        GroMoreManager.interstitialCache.clear();
    }

    private void preload(String... codeIds) {
        GroMoreManager.preloadInterstitial(RuntimeEnvironment.getApplication(), true, List.of(codeIds), "2", callback);
    }

    @Test
    public void beforeTheConfigIsReadyThePreloadWaitsForIt() {
        assertFalse(GMMediationAdSdk.configLoadSuccess());
        preload("gdt_1", "ks_2");
        assertTrue(GroMoreManager.interstitialCache.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), heard);
        assertEquals(2, GroMoreManager.interstitialCache.size());
    }

    @Test
    public void allLoadedIsOneSuccessAndEachLoadIsReported() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        preload("gdt_1", "ks_2", "pangle3");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), heard);
        assertTrue(GroMoreManager.interstitialCache.keySet().containsAll(List.of("gdt_1", "ks_2", "pangle3")));
        // Each load is reported, three here, and the placement "2" passed to the preload is
        // carried on the report.
        await(() -> backend.reports().size() == 3);
        assertEquals("2", findReport("interstitial_preload_loaded").get("placement"));
    }

    @Test
    public void aFailureEndsTheBatchOnceWhateverLoadsAroundIt() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        preload("gdt_1", "fail_2", "ks_3", "fail_4");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failure"), heard);
        // gdt_1 and ks_3 are cached although fail_2 came before ks_3, and the failure report
        // carries the SDK code 20001; four reports arrive in all, one for each code id.
        assertEquals(2, GroMoreManager.interstitialCache.size());
        Map failed = awaitReport("interstitial_preload_failed");
        assertEquals("20001", failed.get("code"));
        await(() -> backend.reports().size() == 4);
    }

    @Test
    public void rewardVideosLoadForEveryCodeId() {
        shadowOf(Looper.getMainLooper()).idle();
        // Reward videos take no callback, so the results are read from the log lines with code id,
        // placement and, on failure, the error code.
        GroMoreManager.preloadRewardVideo(RuntimeEnvironment.getApplication(), false, List.of("ks_1", "fail_2"), "3");
        shadowOf(Looper.getMainLooper()).idle();
        String logs = org.robolectric.shadows.ShadowLog.getLogsForTag("ralrobex").toString();
        assertTrue(logs.contains("onRewardVideoAdLoad ks_1 3"));
        assertTrue(logs.contains("onRewardVideoLoadFail fail_2 3 20001"));
    }
}
