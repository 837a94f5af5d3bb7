package com.dalsanex.lib_common_ad.loader.config;

import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.ralrobex.wanplus_api.net.NetWorkManager;

/**
 * Provides the loader's single entry point for asking NetWorkManager for an ad group.
 */
public class AdGroupRequester {

    /**
     * Asks the backend for the ad group of codeId; the answer comes on the main thread.
     *
     * @param fullScreen whether the group is shown over the whole screen rather than inside a
     *                   part of the page
     */
    public static void request(boolean fullScreen, String codeId, NetWorkManager.Callback<AdGroupBean> callback) {
        // This forwards the request without changing it and returns immediately.
        NetWorkManager.adGroup(fullScreen, codeId, callback);
    }
}
