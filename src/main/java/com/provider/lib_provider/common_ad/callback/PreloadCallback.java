/*
 * Tells the caller whether a batch interstitial preload succeeded or failed.
 */
package com.provider.lib_provider.common_ad.callback;

public interface PreloadCallback {
    void onSuccess();

    void onFailure();
}
