/*
 * Stand-in for the GroMore mediation SDK's rewarded video. No video plays: showRewardAd() tells
 * the listener it showed (or failed when nothing was loaded), and the ad on screen is kept in
 * `showing`, where the user's clicks, skips and closes are played through its `listener`.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMBaseAd;

public class GMRewardAd extends GMBaseAd {
    public static volatile GMRewardAd showing;
    public GMRewardedAdListener listener;

    public GMRewardAd(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMRewardedAdLoadCallback callback) {
        load(new LoadResult() {
            @Override
            public void onLoad() {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }

            @Override
            public void onFail(AdError error) {
                callback.onRewardVideoLoadFail(error);
            }
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        post(() -> {
            if (!isReady()) {
                listener.onRewardedAdShowFail(new AdError(NOT_READY, "ad not loaded"));
                return;
            }
            showing = this;
            listener.onRewardedAdShow();
        });
    }
}
