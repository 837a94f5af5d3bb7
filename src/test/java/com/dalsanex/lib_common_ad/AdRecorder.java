/*
 * Records each interstitial and banner callback as a short string in heard, in the order the
 * callbacks arrive, so a test can compare the whole sequence with one list. Close carries its
 * reward flag and error carries its message, giving entries such as "close true" or "error 3
 * boom".
 */
package com.dalsanex.lib_common_ad;

import com.provider.lib_provider.common_ad.callback.BannerAdCallback;
import com.provider.lib_provider.common_ad.callback.InterstitialAdCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A caller's ad callback that writes down what it hears.
 */
public class AdRecorder implements InterstitialAdCallback, BannerAdCallback {
    /**
     * Entries are appended with no limit and no merging, so a callback that fires twice appears
     * twice.
     */
    public final List<String> heard = new ArrayList<>();

    @Override
    public void onLoaded() {
        heard.add("loaded");
    }

    @Override
    public void onShow() {
        heard.add("show");
    }

    @Override
    public void onClick() {
        heard.add("click");
    }

    @Override
    public void onClose(boolean rewardVerified) {
        heard.add("close " + rewardVerified);
    }

    @Override
    public void onError(String message) {
        heard.add("error " + message);
    }

    @Override
    public void onVideoComplete() {
        heard.add("complete");
    }

    @Override
    public void onSkipped() {
        heard.add("skipped");
    }
}
