package com.dalsanex.lib_common_ad.loader.ad;

import com.provider.lib_provider.report.ReportEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event of one ad: its code id and type, and a message when there is one.
 */
public class AdEvent implements ReportEvent {
    private final String name;
    private final Map<String, String> params = new LinkedHashMap<>();

    public AdEvent(String name, GroupAd ad, String message) {
        this.name = name;
        params.put("code_id", ad.adConfig.codeId);
        params.put("type", ad.adConfig.type);
        if (message != null) {
            params.put("message", message);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
