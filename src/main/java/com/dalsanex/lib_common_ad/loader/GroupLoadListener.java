package com.dalsanex.lib_common_ad.loader;

import com.provider.lib_provider.common_ad.callback.AdShowCallback;
import com.ralrobex.lib_common.util.LogUtil;

/**
 * Listens to a group's ads while they load and are not shown: a failed load is an error of the
 * group, told to the caller when there is one (a preload has none).
 */
class GroupLoadListener implements AdShowCallback {
    private final AdShowCallback callback;

    GroupLoadListener(AdPreloader preloader, AdShowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoaded() {
        // A successful load tells the caller nothing; only failures are passed on.
        LogUtil.log(" ==== 广告加载成功");
    }

    @Override
    public void onError(String message) {
        LogUtil.log(" ==== 广告加载失败 " + message);
        // A preload has no callback, so its load failures are only logged.
        if (callback != null) {
            callback.onError(message);
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onClose(boolean rewardVerified) {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onSkipped() {
    }
}
