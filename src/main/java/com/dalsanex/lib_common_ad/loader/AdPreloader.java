/*
 * Singleton that loads and plays groups of ads for a code id. AdGroupRequester fetches the group
 * configuration and hands it to one of several callbacks. createAds starts loading each ad, and
 * playGroups shows the first usable ad while reporting each unusable one to a shared
 * GroupPlayListener. Groups kept for a code id in pendingGroups and codeIds are consumed by
 * showPreloaded.
 */
package com.dalsanex.lib_common_ad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsanex.lib_common_ad.loader.ad.GroupAd;
import com.dalsanex.lib_common_ad.loader.config.AdGroupRequester;
import com.ralrobex.lib_common.util.LogUtil;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.provider.lib_provider.common_ad.callback.AdShowCallback;
import com.provider.lib_provider.common_ad.callback.BannerAdCallback;
import com.provider.lib_provider.common_ad.callback.InterstitialAdCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPreloader {
    public static AdPreloader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final AdPreloader INSTANCE = new AdPreloader();
    }

    private AdPreloader() {
    }

    /**
     * Ad lists per codeId waiting to be shown. An entry here makes preload skip a new request, and
     * showPreloaded removes it so each cached list is played at most once.
     */
    final Map<String, List<GroupAd>> pendingGroups = new HashMap<>();
    /**
     * Placement per codeId, taken out together with the matching pendingGroups entry and handed to
     * GroupPlayListener.
     */
    final Map<String, String> codeIds = new HashMap<>();
    public Context context;

    public void preload(Activity context, String codeId) {
        if (pendingGroups.containsKey(codeId)) {
            return;
        }
        AdGroupRequester.request(true, codeId, new PreloadGroupCallback(this, codeId, context));
    }

    public void showPreloaded(String codeId, Activity activity, AdShowCallback callback) {
        List<GroupAd> groups = pendingGroups.remove(codeId);
        String placement = codeIds.remove(codeId);
        // play the cached ads if any of them loaded, otherwise request the group again
        if (groups != null) {
            // The group counts as complete only when every ad has failed or is null; one ad that
            // has not failed is enough to play from the cache.
            boolean complete = true;
            for (GroupAd group : groups) {
                if (group != null && !group.isFailed()) {
                    complete = false;
                    break;
                }
            }
            if (!complete) {
                // onLoaded fires before playback starts, since at least one cached ad has not
                // failed.
                callback.onLoaded();
                playGroups(codeId, placement, groups, activity, callback);
                return;
            }
        }
        // Reached when nothing was cached or every cached ad is null or failed, which includes an
        // empty list; the group is requested afresh and ShowGroupCallback takes over.
        AdGroupRequester.request(true, codeId, new ShowGroupCallback(this, activity, callback, codeId));
    }

    final void playGroups(String codeId, String placement, List<GroupAd> groups, Activity activity, AdShowCallback callback) {
        final int m = groups.size();
        String[] types = new String[m];
        // GroupPlayListener gets the full count m and the shared types array, then receives one
        // onError per unusable ad below plus the events of the ad that is shown.
        GroupPlayListener playListener = new GroupPlayListener(this, callback, m, types, groups, activity, placement);
        final AtomicBoolean isFirst = new AtomicBoolean(true);
        for (int i = 0; i < m; i++) {
            final GroupAd ad = groups.get(i);
            // Example: for [null, failed, B, C] the first two each call onError, B is shown, and C
            // is skipped because isFirst is already false.
            if (ad == null || ad.isFailed()) {
                LogUtil.log(" ==== 读取失败成功 " + i);
                playListener.onError();
            } else {
                LogUtil.log(" ==== 读取广告成功 " + i);
                if (isFirst.compareAndSet(true, false)) {
                    LogUtil.log(" ==== 开始播放 广告 " + i + " " + m);
                    showAd(ad, activity, playListener);
                }
            }
        }
    }

    List<GroupAd> createAds(AdGroupBean group, Activity activity, AdShowCallback callback) {
        // One GroupLoadListener is shared by every ad created for this group.
        GroupLoadListener adLoadListener = new GroupLoadListener(this, callback);
        List<GroupAd> ads = new ArrayList<>();
        int m = group.adGroupList.size();
        for (int i = 0; i < m; i++) {
            // A null from GroupAdFactory is still added, so list indexes keep matching
            // adGroupList; playGroups and showPreloaded treat null like a failed ad.
            GroupAd ad = GroupAdFactory.create(group.adGroupList.get(i));
            if (ad != null) {
                ad.setListener(adLoadListener);
                ad.load(activity);
            }
            ads.add(ad);
            LogUtil.log(" ==== 创建广告并开始加载" + i + " " + (ad == null));
        }
        return ads;
    }

    private void showAd(GroupAd ad, Activity context, AdShowCallback callback) {
        // Replacing the load listener with the play callback routes this ad's later events to
        // GroupPlayListener.
        ad.setListener(callback);
        ad.show(context);
    }


    public void showInterstitial(boolean isSingle, boolean fullScreen, String codeId, Activity context, ViewGroup container, InterstitialAdCallback callback) {
        AdGroupRequester.request(fullScreen, codeId,
                new InterstitialGroupCallback(this, isSingle, callback, context, container));
    }

    public void showBannerAd(boolean isSingle, String codeId, Activity context, ViewGroup container, View closeView, BannerAdCallback callback) {
        AdGroupRequester.request(isSingle, codeId,
                new BannerGroupCallback(this, callback, context, container, closeView));
    }
}
