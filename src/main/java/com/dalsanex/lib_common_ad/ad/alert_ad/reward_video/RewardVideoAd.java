/*
 * Connects a GroMore rewarded video to GroupAd's load-then-show flow. load creates the SDK ad for
 * the config's code id and reports success through notifyLoaded, or failure through notifyError
 * with the ad marked failed. GroupAd calls showLoaded only after a successful load. showLoaded
 * attaches a RewardedAdListener and plays the video.
 */
package com.dalsanex.lib_common_ad.ad.alert_ad.reward_video;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.dalsanex.lib_common_ad.loader.ad.GroupAd;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

/**
 * A GroMore rewarded video of a group; RewardedAdListener hears it once it shows.
 */
public class RewardVideoAd extends GroupAd {
    GMRewardAd gmAd;

    public RewardVideoAd(AdGroupBean.AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public void load(Activity activity) {
        gmAd = new GMRewardAd(activity, adConfig.codeId);
        gmAd.loadAd(new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                notifyLoaded();
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // true marks the ad failed, so a group's fallback skips it; the message joins SDK
                // code and text with a space.
                notifyError(true, adError.code + " " + adError.message, null);
            }

            // Caching is ignored; readiness is signalled by the load callback alone.
            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    @Override
    protected void showLoaded(Activity activity) {
        // The listener is attached right before showRewardAd, so it is in place for this showing's
        // events.
        gmAd.setRewardAdListener(new RewardedAdListener(this, activity));
        gmAd.showRewardAd(activity);
    }
}
