package com.dalsanex.lib_common_ad.loader;

import com.bytedance.msdk.api.AdError;

/**
 * An interstitial of a batch preload failed to load, with the SDK's code and message.
 */
class InterstitialLoadFailedStat extends InterstitialLoadedStat {

    InterstitialLoadFailedStat(InterstitialLoadCallback load, AdError adError) {
        // It has the same code id and placement as the loaded stat, plus the SDK's error code and
        // message.
        super("interstitial_preload_failed", load);
        params.put("code", String.valueOf(adError.code));
        params.put("message", adError.message);
    }
}
