package com.dalsanex.lib_common_ad.loader;

import android.app.Activity;

import com.dalsanex.lib_common_ad.loader.ad.GroupAd;
import com.provider.lib_provider.common_ad.callback.AdShowCallback;

import java.util.List;

/**
 * Listens to the ad a group shows and tells the caller; onError() stands for an ad of the group
 * that could not be shown.
 */
class GroupPlayListener implements AdShowCallback {
    private final AdShowCallback callback;

    GroupPlayListener(AdPreloader preloader, AdShowCallback callback, int count, String[] types, List<GroupAd> groups, Activity activity, String placement) {
        this.callback = callback;
    }

    void onError() {
        callback.onError("广告加载失败");
    }

    @Override
    public void onLoaded() {
        callback.onLoaded();
    }

    @Override
    public void onShow() {
        callback.onShow();
    }

    @Override
    public void onClick() {
        callback.onClick();
    }

    @Override
    public void onClose(boolean rewardVerified) {
        callback.onClose(rewardVerified);
    }

    @Override
    public void onError(String message) {
        callback.onError(message);
    }

    @Override
    public void onVideoComplete() {
        callback.onVideoComplete();
    }

    @Override
    public void onSkipped() {
        callback.onSkipped();
    }
}
