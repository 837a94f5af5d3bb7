package com.provider.lib_provider.common_ad.callback;

/**
 * The events of a banner shown by AdPreloader.showBannerAd; onClose also comes when the user taps
 * the banner's close view.
 */
public interface BannerAdCallback extends AdShowCallback {
}
