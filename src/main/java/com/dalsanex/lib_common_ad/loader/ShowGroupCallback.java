/*
 * Receives the answer for a group requested for immediate display. It builds the group's ads with
 * the caller's callback and hands them to playGroups.
 */
package com.dalsanex.lib_common_ad.loader;

import android.app.Activity;

import com.provider.lib_provider.common_ad.callback.AdShowCallback;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.ralrobex.wanplus_api.net.NetWorkManager;

/**
 * Loads a freshly requested group and shows its first usable ad as soon as it has loaded.
 */
class ShowGroupCallback implements NetWorkManager.Callback<AdGroupBean> {
    private final AdPreloader preloader;
    private final Activity activity;
    private final AdShowCallback callback;
    private final String codeId;

    ShowGroupCallback(AdPreloader preloader, Activity activity, AdShowCallback callback, String codeId) {
        this.preloader = preloader;
        this.activity = activity;
        this.callback = callback;
        this.codeId = codeId;
    }

    @Override
    public void onSuccess(AdGroupBean group) {
        // Unlike the banner and interstitial callbacks, this one passes the requested codeId to
        // playGroups instead of null.
        preloader.playGroups(codeId, group.placement, preloader.createAds(group, activity, callback), activity, callback);
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed request reaches the caller as onError with the throwable's message, which may
        // be null.
        callback.onError(throwable.getMessage());
    }
}
