/*
 * Relays GroMore interstitial callbacks to the owning InterstitialTemplateAd as show, click, close
 * and error notifications. When SNADS sampling is enabled, it also reports exposures and clicks
 * using values taken from the owner's gmAd.getShowEcpm(). After a close it may queue a fresh
 * preload of the same code id. The video callbacks and onRewardVerify do nothing.
 */
package com.dalsanex.lib_common_ad.ad.alert_ad.interaction.template;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.ralrobex.lib_common.FeatureSwitches;
import com.ralrobex.lib_common.util.LogUtil;
import com.dalsanex.lib_common_ad.loader.GroMoreManager;
import com.sntech.ads.SNADS;

import java.util.Collections;

class InterstitialAdListener implements GMInterstitialFullAdListener {
    InterstitialAdListener(InterstitialTemplateAd owner, Activity context) {
        this.owner = owner;
        this.context = context;
    }

    final InterstitialTemplateAd owner;
    final Activity context;

    @Override
    public void onAdOpened() {
        LogUtil.log(" ===== GroMore 插屏 onAdOpened");
    }

    @Override
    public void onAdLeftApplication() {
        //离开应用时的回调
        LogUtil.log(" ==== GroMore 插屏 onAdLeftApplication");
    }

    @Override
    public void onInterstitialFullShow() {
        LogUtil.log(" ==== GroMore onInterstitialFullAdShow ");
        owner.notifyShow(new InterstitialShowEvent(this));
        //曝光采样
        if (GroMoreManager.isSnAdsEnabled()) {
            // Every GroMoreManager helper here reads the same getShowEcpm() result, so the
            // platform, code id and eCPM sent all describe the ad that was shown.
            SNADS.showAd(null, GroMoreManager.snAdsPlatform(owner.gmAd.getShowEcpm()), GroMoreManager.snAdsCodeId(owner.gmAd.getShowEcpm()), GroMoreManager.snAdsEcpm(owner.gmAd.getShowEcpm()));
        }
    }

    @Override
    public void onInterstitialFullShowFail(@NonNull AdError adError) {
        // The error text joins the SDK code, message and the ad's load info list with spaces, so a
        // failed show carries the per-network load history.
        owner.notifyError(true, adError.code + " " + adError.message + " " + owner.gmAd.getAdLoadInfoList(), null);
    }

    @Override
    public void onInterstitialFullClick() {
        LogUtil.log(" ==== GroMore onInterstitialFullAdClicked ");
        owner.notifyClick(new InterstitialClickEvent(this));
        if (GroMoreManager.isSnAdsEnabled()) {
            SNADS.clickAd(GroMoreManager.snAdsPlatform(owner.gmAd.getShowEcpm()), GroMoreManager.snAdsCodeId(owner.gmAd.getShowEcpm()));
        }
    }

    @Override
    public void onInterstitialFullClosed() {
        LogUtil.log(" ==== GroMore onInterstitialFullAdClose ");
        // Closing always marks the owner as reward-verified and passes true to notifyClose,
        // whatever happened during the show.
        owner.setRewardVerified(true);
        owner.notifyClose(true, new InterstitialCloseEvent(this));
        // A repeat preload needs both the global switch and a non-null adConfig with autoPreload
        // set; it reuses this ad's codeId, non-fullscreen, placement "3" and no result callback.
        if (FeatureSwitches.isAutoPreloadEnabled()) {
            if (owner.adConfig != null && owner.adConfig.autoPreload) {
                GroMoreManager.preloadInterstitial(context, false, Collections.singletonList(owner.adConfig.codeId), "3", null);
            }
        }
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {

    }
}
