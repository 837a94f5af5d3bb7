package com.dalsanex.lib_common_ad.loader.ad;

import com.provider.lib_provider.report.BaseReportEvent;

/**
 * An event of one ad: its code id and type, and a message when there is one.
 */
public class AdEvent extends BaseReportEvent {

    public AdEvent(String name, GroupAd ad, String message) {
        super(name);
        params.put("code_id", ad.adConfig.codeId);
        params.put("type", ad.adConfig.type);
        // When there is no message, the message key is left out instead of being set to null.
        if (message != null) {
            params.put("message", message);
        }
    }
}
