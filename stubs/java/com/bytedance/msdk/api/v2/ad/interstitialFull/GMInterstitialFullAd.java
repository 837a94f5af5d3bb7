/*
 * Stand-in for the GroMore mediation SDK's interstitial. No ad is drawn: showAd() tells the
 * listener the ad opened and showed (or failed when nothing was loaded), and the ad on screen is
 * kept in `showing`, where the user's clicks and closes are played through its `listener`.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMBaseAd;

public class GMInterstitialFullAd extends GMBaseAd {
    public static volatile GMInterstitialFullAd showing;
    public GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        load(new LoadResult() {
            @Override
            public void onLoad() {
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }

            @Override
            public void onFail(AdError error) {
                callback.onInterstitialFullLoadFail(error);
            }
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        post(() -> {
            if (!isReady()) {
                listener.onInterstitialFullShowFail(new AdError(NOT_READY, "ad not loaded"));
                return;
            }
            showing = this;
            listener.onAdOpened();
            listener.onInterstitialFullShow();
        });
    }
}
