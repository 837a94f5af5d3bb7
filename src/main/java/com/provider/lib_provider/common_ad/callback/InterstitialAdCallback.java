package com.provider.lib_provider.common_ad.callback;

/**
 * The events of an interstitial shown by AdPreloader.showInterstitial.
 */
public interface InterstitialAdCallback extends AdShowCallback {
}
