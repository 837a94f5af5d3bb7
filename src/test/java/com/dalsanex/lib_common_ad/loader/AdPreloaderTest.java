/*
 * Tests AdPreloader's group handling. Preload builds an ad list for a code id in pendingGroups and
 * records the resolved code in codeIds. showPreloaded uses that list or, when none is cached,
 * requests the group afresh. Null or failed ads reach the caller as errors in list order until one
 * shows, and a group in which every ad fails ends with only their errors. Setup empties the shared
 * singleton's maps and both static showing fields.
 */
package com.dalsanex.lib_common_ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.dalsanex.lib_common_ad.AdRecorder;
import com.dalsanex.lib_common_ad.ad.alert_ad.interaction.template.InterstitialTemplateAd;
import com.dalsanex.lib_common_ad.ad.alert_ad.reward_video.RewardVideoAd;
import com.dalsanex.lib_common_ad.loader.ad.GroupAd;
import com.ralrobex.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class AdPreloaderTest extends AppTestBase {
    /**
     * The no-fill message ends with the failing code id, so tests append that id, as in NO_FILL +
     * "fail_9023001".
     */
    private static final String NO_FILL = "error 20001 no ad filled for ";
    /**
     * Heard once for each preloaded entry that is null or already failed when the group is shown;
     * in interstitial_fallback those are entries 0 and 1.
     */
    private static final String UNUSABLE = "error 广告加载失败";
    private final AdPreloader preloader = AdPreloader.getInstance();
    private final AdRecorder recorder = new AdRecorder();
    private Activity activity;

    @Before
    public void clear() {
        preloader.pendingGroups.clear();
        preloader.codeIds.clear();
        GMInterstitialFullAd.showing = null;
        GMRewardAd.showing = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Preload returns before the group is built, so the helper polls pendingGroups until the code
     * id appears.
     */
    private List<GroupAd> preloaded(String codeId) throws Exception {
        preloader.preload(activity, codeId);
        await(() -> preloader.pendingGroups.containsKey(codeId));
        return preloader.pendingGroups.get(codeId);
    }

    @Test
    public void preloadBuildsTheGroupOnceKeepingNullsByPosition() throws Exception {
        List<GroupAd> ads = preloaded("interstitial_fallback");
        assertEquals(3, ads.size());
        assertTrue(ads.get(0) instanceof InterstitialTemplateAd);
        // A position with no ad stays as null, so later indexes still match the group's positions.
        assertNull(ads.get(1));
        assertTrue(ads.get(0).isFailed());
        assertFalse(ads.get(2).isFailed());
        assertEquals("main", preloader.codeIds.get("interstitial_fallback"));
        // A second preload of the same code id returns the same list object and does not build a
        // new one.
        assertSame(ads, preloaded("interstitial_fallback"));
    }

    @Test
    public void showPreloadedReportsTheUnusableAdsAndShowsTheFirstUsableOnce() throws Exception {
        preloaded("interstitial_fallback");
        preloader.showPreloaded("interstitial_fallback", activity, recorder);
        await(() -> recorder.heard.contains("show"));
        // Entry 2 is the one shown, and the group is removed once it is shown, so a second
        // showPreloaded cannot reuse it.
        assertEquals(List.of("loaded", UNUSABLE, UNUSABLE, "show"), recorder.heard);
        assertEquals("ks_9023003", GMInterstitialFullAd.showing.getShowEcpm().getAdNetworkRitId());
        assertFalse(preloader.pendingGroups.containsKey("interstitial_fallback"));
    }

    @Test
    public void withNothingCachedTheGroupIsRequestedAndAFailedAdGivesWayToTheNext() throws Exception {
        preloader.showPreloaded("interstitial_fallback", activity, recorder);
        await(() -> recorder.heard.contains("show"));
        // With nothing cached, the first ad is unusable and the second reports no fill, then the
        // third loads and shows the same rit id as in the preloaded case.
        assertEquals(List.of(UNUSABLE, NO_FILL + "fail_9023001", "loaded", "show"), recorder.heard);
        assertEquals("ks_9023003", GMInterstitialFullAd.showing.getShowEcpm().getAdNetworkRitId());
    }

    @Test
    public void whenAllPreloadedAdsFailedTheGroupIsRequestedAgain() throws Exception {
        List<GroupAd> ads = preloaded("all_fail");
        assertTrue(ads.get(0).isFailed() && ads.get(1).isFailed());
        preloader.showPreloaded("all_fail", activity, recorder);
        // When both ads fail only two errors arrive and "show" never does, so the wait counts the
        // entries.
        await(() -> recorder.heard.size() == 2);
        assertEquals(List.of(NO_FILL + "fail_9024001", NO_FILL + "fail_9024002"), recorder.heard);
        assertFalse(recorder.heard.contains("loaded"));
    }

    @Test
    public void anUnknownGroupIsAnError() throws Exception {
        preloader.showPreloaded("unknown", activity, recorder);
        await(() -> !recorder.heard.isEmpty());
        // An unknown code id gives one error that names it, and nothing else is heard.
        assertEquals(List.of("error no ad group for unknown"), recorder.heard);
    }

    @Test
    public void showInterstitialShowsTheGroupThroughItsCallback() throws Exception {
        preloader.showInterstitial(false, true, "interstitial_main", activity, null, recorder);
        await(() -> recorder.heard.contains("show"));
        assertEquals(List.of("loaded", "show"), recorder.heard);
        assertEquals("gdt_9022001", GMInterstitialFullAd.showing.getShowEcpm().getAdNetworkRitId());
    }

    @Test
    public void theBannerShowsInItsContainerAndItsCloseViewClosesIt() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        container.setVisibility(View.GONE);
        View close = new View(activity);
        // The container starts as GONE; showing the ad makes it visible, and a click on the close
        // view passed in hides it again and closes with false.
        preloader.showBannerAd(true, "banner_setting", activity, container, close, recorder);
        await(() -> recorder.heard.contains("show"));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(GMRewardAd.showing.getShowEcpm().getAdNetworkRitId().startsWith("pangle"));
        close.performClick();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(List.of("loaded", "show", "close false"), recorder.heard);
    }

    @Test
    public void rewardGroupsBuildRewardedVideos() throws Exception {
        List<GroupAd> ads = preloaded("reward_main");
        assertTrue(ads.get(0) instanceof RewardVideoAd && ads.get(1) instanceof RewardVideoAd);
    }
}
