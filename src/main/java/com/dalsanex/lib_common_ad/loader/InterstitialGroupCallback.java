/*
 * Receives the backend's answer for an interstitial group and hands the group's ads to
 * AdPreloader.playGroups. When isSingle is set, the ad list is trimmed first. Errors from the
 * request go straight to the caller's callback as the throwable's message.
 */
package com.dalsanex.lib_common_ad.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.provider.lib_provider.common_ad.callback.InterstitialAdCallback;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.ralrobex.wanplus_api.net.NetWorkManager;

/**
 * Shows an interstitial group; with isSingle only the group's first ad is tried.
 */
class InterstitialGroupCallback implements NetWorkManager.Callback<AdGroupBean> {
    private final AdPreloader preloader;
    private final boolean isSingle;
    private final InterstitialAdCallback callback;
    private final Activity activity;

    InterstitialGroupCallback(AdPreloader preloader, boolean isSingle, InterstitialAdCallback callback, Activity activity, ViewGroup container) {
        this.preloader = preloader;
        this.isSingle = isSingle;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onSuccess(AdGroupBean group) {
        // Example: with isSingle and three ads, only the first is kept. Lists of zero or one ad
        // are left unchanged.
        if (isSingle && group.adGroupList.size() > 1) {
            // subList returns a view of the original list, and that view replaces the group's
            // list.
            group.adGroupList = group.adGroupList.subList(0, 1);
        }
        preloader.playGroups(null, group.placement, preloader.createAds(group, activity, callback), activity, callback);
    }

    @Override
    public void onError(Throwable throwable) {
        callback.onError(throwable.getMessage());
    }
}
