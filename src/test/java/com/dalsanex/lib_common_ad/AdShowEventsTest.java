/*
 * Shows preloaded interstitials and rewarded videos through AdPreloader, then fires the SDK
 * listener taken from the showing ad by hand. It checks what reaches the caller's AdRecorder, the
 * SNADS sample list and the backend's reports. Each test first shows an ad and waits for "show",
 * then calls listener methods in a fixed order. Setup turns both switches on and empties the
 * static interstitial cache, so a later preload can be seen landing in it.
 */
package com.dalsanex.lib_common_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.dalsanex.lib_common_ad.loader.AdPreloader;
import com.dalsanex.lib_common_ad.loader.GroMoreManager;
import com.ralrobex.AppTestBase;
import com.ralrobex.lib_common.FeatureSwitches;
import com.ralrobex.lib_common.util.SpUtil;
import com.sntech.ads.SNADS;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class AdShowEventsTest extends AppTestBase {
    private final AdRecorder recorder = new AdRecorder();
    private Activity activity;

    @Before
    public void open() {
        FeatureSwitches.autoPreload = true;
        GroMoreManager.snAdsEnabled = true;
        // The cache is static and outlives a test, so it is cleared here; otherwise an earlier
        // test's entry could satisfy the containsKey and isEmpty checks.
        GroMoreManager.interstitialCache.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The static showing field is read only after "show" is heard, so the listener taken from it
     * belongs to this show and not to an earlier one.
     */
    private GMInterstitialFullAd interstitial() throws Exception {
        AdPreloader.getInstance().showInterstitial(false, true, "interstitial_main", activity, null, recorder);
        await(() -> recorder.heard.contains("show"));
        return GMInterstitialFullAd.showing;
    }

    private GMRewardAd rewardVideo(String codeId) throws Exception {
        AdPreloader.getInstance().showPreloaded(codeId, activity, recorder);
        await(() -> recorder.heard.contains("show"));
        return GMRewardAd.showing;
    }

    /**
     * The ks guide is added as a child of the content view, so 1 means the guide was added and 0
     * means it was not.
     */
    private int overlays() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void interstitialShowClickAndCloseAreHeardReportedSampledAndPreloadAgain() throws Exception {
        GMInterstitialFullAd ad = interstitial();
        // The ecpm is read from the ad itself, so the expected show sample is built from whatever
        // value the ad carries, as "show gdt gdt_9022001 " followed by that value.
        String ecpm = ad.getShowEcpm().getPreEcpm();
        GMInterstitialFullAdListener listener = ad.listener;
        listener.onInterstitialFullClick();
        listener.onInterstitialFullClosed();
        assertEquals(List.of("loaded", "show", "click", "close true"), recorder.heard);
        assertEquals(List.of("show gdt gdt_9022001 " + ecpm, "click gdt gdt_9022001"), SNADS.samples);
        for (String event : new String[]{"interstitial_show", "interstitial_click", "interstitial_close"}) {
            assertEquals("gdt_9022001", awaitReport(event).get("code_id"));
        }
        assertEquals("3", awaitReport("interstitial_preload_loaded").get("placement"));
        assertTrue(GroMoreManager.interstitialCache.containsKey("gdt_9022001"));
    }

    @Test
    public void withTheSwitchesOffNothingIsPreloadedOrSampled() throws Exception {
        FeatureSwitches.autoPreload = false;
        GroMoreManager.snAdsEnabled = false;
        GMInterstitialFullAd ad = interstitial();
        ad.listener.onInterstitialFullClosed();
        // Idling the main looper lets any posted preload run before the cache is checked, so the
        // empty cache is not just work that has not run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GroMoreManager.interstitialCache.isEmpty());
        assertTrue(SNADS.samples.isEmpty());
    }

    @Test
    public void anInterstitialShowFailureReportsTheSdkError() throws Exception {
        // The failure is the third entry, after loaded and show. It holds the SDK code and
        // message, then the rit id and network in brackets, so code 3 with "boom" gives "error 3
        // boom [gdt_9022001:gdt]". The ad_error report holds the same text without the "error "
        // prefix.
        interstitial().listener.onInterstitialFullShowFail(new AdError(3, "boom"));
        assertEquals("error 3 boom [gdt_9022001:gdt]", recorder.heard.get(2));
        assertEquals("3 boom [gdt_9022001:gdt]", awaitReport("ad_error").get("message"));
    }

    @Test
    public void aRewardedClickVerifiesTheCloseAndTheKsGuideHidesAtTheEnd() throws Exception {
        // The guide needs this preference set to "1" as well as a ks ad, as the last test shows
        // from both sides.
        SpUtil.put(activity, "sp_ks_video_tips_switch", "1");
        GMRewardAd ad = rewardVideo("reward_main");
        GMRewardedAdListener listener = ad.listener;
        assertEquals(1, overlays());
        View guide = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        listener.onRewardClick();
        listener.onVideoComplete();
        // Completion hides the guide without removing it, so the same child stays at index 0 with
        // GONE.
        assertEquals(View.GONE, guide.getVisibility());
        listener.onRewardedAdClosed();
        assertEquals(List.of("loaded", "show", "click", "complete", "close true"), recorder.heard);
        assertEquals("click ks ks_9021001", SNADS.samples.get(1));
        assertEquals("ks_9021001", awaitReport("reward_close").get("code_id"));
        awaitReport("reward_video_complete");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("ralrobex").toString().contains("onRewardVideoAdLoad ks_9021001 3"));
    }

    @Test
    public void anUnverifiedRewardClosesUnverifiedAndSkippingHidesTheGuide() throws Exception {
        SpUtil.put(activity, "sp_ks_video_tips_switch", "1");
        GMRewardedAdListener listener = rewardVideo("reward_main").listener;
        // An unverified RewardItem makes the later close report false, and skipping hides the
        // guide just as completion does.
        listener.onRewardVerify(new RewardItem(false));
        listener.onSkippedVideo();
        listener.onVideoError();
        listener.onRewardedAdClosed();
        assertEquals(View.GONE, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getVisibility());
        assertEquals(List.of("loaded", "show", "skipped", "error 播放失败", "close false"), recorder.heard);
        assertEquals("播放失败", awaitReport("ad_error").get("message"));
    }

    @Test
    public void theGuideNeedsTheKsNetworkAndTheTipsSwitch() throws Exception {
        rewardVideo("reward_main");
        assertEquals(0, overlays());
        recorder.heard.clear();
        SpUtil.put(activity, "sp_ks_video_tips_switch", "1");
        // With the preference on, banner_setting resolves to a pangle ad, so the network condition
        // alone keeps the overlay count at 0.
        assertTrue(rewardVideo("banner_setting").getShowEcpm().getAdNetworkPlatformName().equals("pangle"));
        assertEquals(0, overlays());
        assertNull(findReport("ad_skipped"));
    }
}
