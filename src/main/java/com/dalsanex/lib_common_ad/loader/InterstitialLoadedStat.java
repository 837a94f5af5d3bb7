package com.dalsanex.lib_common_ad.loader;

import com.provider.lib_provider.report.ReportEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An interstitial of a batch preload has loaded.
 */
class InterstitialLoadedStat implements ReportEvent {
    final Map<String, String> params = new LinkedHashMap<>();

    InterstitialLoadedStat(InterstitialLoadCallback load) {
        params.put("code_id", load.codeId);
        params.put("placement", load.placement);
    }

    @Override
    public String getName() {
        return "interstitial_preload_loaded";
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
