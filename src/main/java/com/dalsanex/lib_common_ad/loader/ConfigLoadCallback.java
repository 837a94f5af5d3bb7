/*
 * Waits for the GroMore SDK settings to arrive, then retries an interstitial preload with the
 * arguments it captured.
 */
package com.dalsanex.lib_common_ad.loader;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.provider.lib_provider.common_ad.callback.PreloadCallback;

import java.util.List;

class ConfigLoadCallback implements GMSettingConfigCallback {
    final Context context;
    final boolean fullScreen;
    final List<String> codeIds;
    final String placement;
    final PreloadCallback callback;

    ConfigLoadCallback(Context context, boolean fullScreen, List<String> codeIds, String placement, PreloadCallback callback) {
        this.context = context;
        this.fullScreen = fullScreen;
        this.codeIds = codeIds;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public void configLoad() {
        // Unregistering first makes this run once per registration, so a later config update
        // cannot trigger the preload again.
        GMMediationAdSdk.unregisterConfigCallback(this);
        GroMoreManager.preloadInterstitial(context, fullScreen, codeIds, placement, callback);
    }
}
