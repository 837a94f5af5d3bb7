/*
 * Stand-in for the GroMore mediation SDK: what happens to a shown interstitial.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMInterstitialFullAdListener {
    void onAdOpened();

    void onAdLeftApplication();

    void onInterstitialFullShow();

    void onInterstitialFullShowFail(AdError adError);

    void onInterstitialFullClick();

    void onInterstitialFullClosed();

    void onVideoError();

    void onVideoComplete();

    void onSkippedVideo();

    void onRewardVerify(RewardItem rewardItem);
}
