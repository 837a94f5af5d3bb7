/*
 * Connects a GroMore interstitial to GroupAd's load-then-show flow. load creates the SDK ad for
 * the config's code id and turns the SDK's answer into notifyLoaded or a failing notifyError.
 * GroupAd calls showLoaded only once loading has succeeded, either directly or from the pending
 * show in notifyLoaded. showLoaded then attaches an InterstitialAdListener and shows the ad.
 */
package com.dalsanex.lib_common_ad.ad.alert_ad.interaction.template;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.dalsanex.lib_common_ad.loader.ad.GroupAd;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

/**
 * A GroMore interstitial of a group; InterstitialAdListener hears it once it shows.
 */
public class InterstitialTemplateAd extends GroupAd {
    GMInterstitialFullAd gmAd;

    public InterstitialTemplateAd(AdGroupBean.AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public void load(Activity activity) {
        // Each load replaces gmAd, so showLoaded always acts on the most recently loaded ad.
        gmAd = new GMInterstitialFullAd(activity, adConfig.codeId);
        gmAd.loadAd(new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                notifyLoaded();
            }

            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                // Passing true marks the ad failed, so GroupPlayListener skips it when it looks
                // for a replacement; the message is the SDK code and text joined by a space, e.g.
                // "40001 no fill".
                notifyError(true, adError.code + " " + adError.message, null);
            }

            // Caching is ignored; the ad counts as ready on the load callback.
            @Override
            public void onInterstitialFullCached() {
            }
        });
    }

    @Override
    protected void showLoaded(Activity activity) {
        // The listener is attached just before showAd, so it is in place for the events of this
        // showing.
        gmAd.setAdInterstitialFullListener(new InterstitialAdListener(this, activity));
        gmAd.showAd(activity);
    }
}
