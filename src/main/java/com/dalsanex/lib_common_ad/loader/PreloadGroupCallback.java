/*
 * Receives the answer for a group that is preloaded and not yet shown. On success it builds the
 * group's ads and stores them under codeId, along with the group's placement. On error it only
 * logs.
 */
package com.dalsanex.lib_common_ad.loader;

import android.app.Activity;

import com.ralrobex.lib_common.util.LogUtil;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.ralrobex.wanplus_api.net.NetWorkManager;

/**
 * Starts loading a preloaded group's ads and keeps them until AdPreloader.showPreloaded.
 */
class PreloadGroupCallback implements NetWorkManager.Callback<AdGroupBean> {
    private final AdPreloader preloader;
    private final String codeId;
    private final Activity activity;

    PreloadGroupCallback(AdPreloader preloader, String codeId, Activity activity) {
        this.preloader = preloader;
        this.codeId = codeId;
        this.activity = activity;
    }

    @Override
    public void onSuccess(AdGroupBean group) {
        // The callback is null because a preload has no caller to tell about failed loads. A
        // second preload of the same codeId replaces the stored ads.
        preloader.pendingGroups.put(codeId, preloader.createAds(group, activity, null));
        // The placement is stored under the same key as the ads.
        preloader.codeIds.put(codeId, group.placement);
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtil.log(" ==== 预加载广告组失败 " + codeId + " " + throwable.getMessage());
    }
}
