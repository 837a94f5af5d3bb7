/*
 * Reports an interstitial from a batch preload together with its code id and placement.
 */
package com.dalsanex.lib_common_ad.loader;

import com.provider.lib_provider.report.BaseReportEvent;

/**
 * An interstitial of a batch preload has loaded.
 */
class InterstitialLoadedStat extends BaseReportEvent {

    InterstitialLoadedStat(InterstitialLoadCallback load) {
        this("interstitial_preload_loaded", load);
    }

    /**
     * The failed-load event reuses this constructor, so it carries the same two parameters under
     * its own name.
     */
    InterstitialLoadedStat(String name, InterstitialLoadCallback load) {
        super(name);
        params.put("code_id", load.codeId);
        params.put("placement", load.placement);
    }
}
