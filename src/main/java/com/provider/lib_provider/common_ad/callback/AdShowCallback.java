package com.provider.lib_provider.common_ad.callback;

/**
 * What the caller hears of an ad it asked to show.
 */
public interface AdShowCallback {
    /**
     * onLoaded can arrive before onShow, or without any onShow.
     */
    void onLoaded();

    void onShow();

    void onClick();

    /**
     * @param rewardVerified whether the user earned the reward
     */
    void onClose(boolean rewardVerified);

    /**
     * When a group falls back to another ad, onError can come more than once for a single request.
     */
    void onError(String message);

    void onVideoComplete();

    void onSkipped();
}
