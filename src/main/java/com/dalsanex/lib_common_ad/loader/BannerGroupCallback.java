/*
 * Receives the backend's answer for a banner group. On success it makes the container visible and
 * sets up the close view. It then builds the group's ads and passes them to AdPreloader.playGroups
 * together with the caller's callback. On error it hides the container and passes the message to
 * the callback.
 */
package com.dalsanex.lib_common_ad.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.provider.lib_provider.common_ad.callback.BannerAdCallback;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.ralrobex.wanplus_api.net.NetWorkManager;

/**
 * Shows a banner group inside its container; the close view closes the banner and the callback
 * hears it.
 */
class BannerGroupCallback implements NetWorkManager.Callback<AdGroupBean> {
    private final AdPreloader preloader;
    private final BannerAdCallback callback;
    private final Activity activity;
    private final ViewGroup container;
    private final View closeView;

    BannerGroupCallback(AdPreloader preloader, BannerAdCallback callback, Activity activity, ViewGroup container, View closeView) {
        this.preloader = preloader;
        this.callback = callback;
        this.activity = activity;
        this.container = container;
        this.closeView = closeView;
    }

    @Override
    public void onSuccess(AdGroupBean group) {
        container.setVisibility(View.VISIBLE);
        // A tap on close empties and hides the container and reports onClose(false), so a banner
        // close never reports a reward.
        closeView.setOnClickListener(v -> {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            callback.onClose(false);
        });
        // The same callback is given both to createAds and to playGroups, so the caller hears load
        // errors and show events from one place.
        preloader.playGroups(null, group.placement, preloader.createAds(group, activity, callback), activity, callback);
    }

    @Override
    public void onError(Throwable throwable) {
        container.setVisibility(View.GONE);
        // getMessage() may be null; it is passed on unchanged.
        callback.onError(throwable.getMessage());
    }
}
