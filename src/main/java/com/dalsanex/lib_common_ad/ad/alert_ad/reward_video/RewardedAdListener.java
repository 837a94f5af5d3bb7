/*
 * Forwards GroMore rewarded-video callbacks to the hosting RewardVideoAd and remembers whether the
 * reward was verified, so the close notification can carry that result. On show it can lay a guide
 * view over the top activity for one ad network, and the completion or skip callbacks hide it
 * again. Exposures and clicks go to SNADS when enabled, and a close may queue a repeat preload of
 * the same code id.
 */
package com.dalsanex.lib_common_ad.ad.alert_ad.reward_video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.ralrobex.lib_base.base.ActivityStack;
import com.ralrobex.lib_common.FeatureSwitches;
import com.ralrobex.lib_common.util.LogUtil;
import com.ralrobex.lib_common.util.SpUtil;
import com.dalsanex.lib_common_ad.R;
import com.dalsanex.lib_common_ad.loader.GroMoreManager;
import com.sntech.ads.SNADS;

import java.util.Collections;

class RewardedAdListener implements GMRewardedAdListener {
    RewardedAdListener(RewardVideoAd host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    final RewardVideoAd host;
    final Activity activity;
    /**
     * Starts false and is set only by onRewardVerify, so a close without a prior verify passes
     * false to the host.
     */
    private boolean rewarded;
    /**
     * Guide overlay added in onRewardedAdShow; it stays null unless inflated, which is why the
     * hide steps check it first.
     */
    private View rewardView;

    @Override
    public void onRewardClick() {
        LogUtil.log(" ==== GroMore onRewardClick ");
        host.notifyClick(new RewardClickEvent(this));
        // A click also marks the host as reward-verified, apart from the rewarded field that
        // onRewardedAdClosed passes on.
        host.setRewardVerified(true);
        if (GroMoreManager.isSnAdsEnabled()) {
            SNADS.clickAd(GroMoreManager.snAdsPlatform(host.gmAd.getShowEcpm()), GroMoreManager.snAdsCodeId(host.gmAd.getShowEcpm()));
        }
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        this.rewarded = rewardItem.rewardVerify();
        host.setRewardVerified(this.rewarded);
    }

    @Override
    public void onRewardedAdClosed() {
        LogUtil.log(" ==== GroMore onRewardedAdClosed ");
        host.notifyClose(this.rewarded, new RewardCloseEvent(this));
        // Same rule as the interstitial path: global switch plus a non-null adConfig with
        // autoPreload, reusing codeId with placement "3".
        if (FeatureSwitches.isAutoPreloadEnabled()) {
            if (host.adConfig != null && host.adConfig.autoPreload) {
                GroMoreManager.preloadRewardVideo(activity, false, Collections.singletonList(host.adConfig.codeId), "3");
            }
        }
    }

    @Override
    public void onRewardedAdShow() {
        //广告曝光时调用
        LogUtil.log(" ==== GroMore onRewardedAdShow ");
        host.notifyShow(new RewardShowEvent(this));
        if (host.gmAd.getShowEcpm() != null && "ks".equals(host.gmAd.getShowEcpm().getAdNetworkPlatformName())){
            // The overlay goes onto the activity at the top of ActivityStack, not the one given to
            // the constructor. It is added only when the "sp_ks_video_tips_switch" preference
            // reads "1"; a missing value yields the empty-string default, so no overlay.
            final Activity activity = ActivityStack.getInstance().getActivity();
            String showOrHide = (String) SpUtil.get(activity, "sp_ks_video_tips_switch", "");
            if (activity != null && "1".equals(showOrHide)){
                ViewGroup decorViewGroup = activity.findViewById(android.R.id.content);
                rewardView = View.inflate(activity, R.layout.lib_common_ad2_popup_guide,null);
                decorViewGroup.addView(rewardView);
            }
        }
        //曝光采样
        if (GroMoreManager.isSnAdsEnabled()) {
            SNADS.showAd(null, GroMoreManager.snAdsPlatform(host.gmAd.getShowEcpm()), GroMoreManager.snAdsCodeId(host.gmAd.getShowEcpm()), GroMoreManager.snAdsEcpm(host.gmAd.getShowEcpm()));
        }
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        // 当广告播放出错时调用
        host.notifyError(true, adError.code + " " + adError.message + " " + host.gmAd.getAdLoadInfoList(), null);
    }

    @Override
    public void onVideoComplete() {
        //广告视频播放完成
        LogUtil.log(" ==== GroMore onVideoComplete ");
        host.notifyVideoComplete(new RewardVideoCompleteEvent(this));
        if (rewardView != null){
            // The overlay is hidden with GONE rather than removed from the content view, so it
            // stays attached to that activity.
            rewardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoError() {
        //视频播放错误回调
        host.notifyError(true, "播放失败", null);
    }

    @Override
    public void onSkippedVideo() {
        if (rewardView != null){
            rewardView.setVisibility(View.GONE);
        }
        host.notifySkipped();
    }
}
