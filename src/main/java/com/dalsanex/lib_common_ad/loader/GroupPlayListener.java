package com.dalsanex.lib_common_ad.loader;

import android.app.Activity;

import com.dalsanex.lib_common_ad.loader.ad.GroupAd;
import com.provider.lib_provider.common_ad.callback.AdShowCallback;

import java.util.List;

/**
 * Listens to the ad a group shows and tells the caller. When that ad fails before it shows, the
 * next usable ad of the group takes its place. onError() stands for an ad of the group that could
 * not be shown at all.
 */
class GroupPlayListener implements AdShowCallback {
    private final AdShowCallback callback;
    private final List<GroupAd> groups;
    private final Activity activity;
    /**
     * This flag is set once an ad of the group shows; after that, errors are only passed on.
     */
    private boolean shown;

    GroupPlayListener(AdPreloader preloader, AdShowCallback callback, int count, String[] types, List<GroupAd> groups, Activity activity, String placement) {
        this.callback = callback;
        this.groups = groups;
        this.activity = activity;
    }

    /**
     * This overload stands for a group with no ad at all and sends a fixed message.
     */
    void onError() {
        callback.onError("广告加载失败");
    }

    @Override
    public void onError(String message) {
        // The caller hears every error, including those that a replacement ad follows.
        callback.onError(message);
        if (shown) {
            return;
        }
        // The first entry that is not null and not marked failed takes over. When none is left,
        // nothing more happens.
        for (GroupAd ad : groups) {
            if (ad != null && !ad.isFailed()) {
                // The replacement reports to this same listener, so its own errors come back here.
                ad.setListener(this);
                ad.show(activity);
                return;
            }
        }
    }

    @Override
    public void onLoaded() {
        callback.onLoaded();
    }

    @Override
    public void onShow() {
        // This is set before the caller is told, so any later error no longer switches ads.
        shown = true;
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
    public void onVideoComplete() {
        callback.onVideoComplete();
    }

    @Override
    public void onSkipped() {
        callback.onSkipped();
    }
}
