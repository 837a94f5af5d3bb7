/*
 * Handles the load result for one interstitial code id in a batch preload. Each instance shares
 * the completed flag, loadedIds and allIds with the rest of its batch. A loaded ad is cached in
 * GroMoreManager.interstitialCache under its code id, and each outcome is reported to the stat
 * service.
 */
package com.dalsanex.lib_common_ad.loader;

import android.support.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.ralrobex.lib_common.router.StatServiceLocator;
import com.ralrobex.lib_common.util.LogUtil;
import com.provider.lib_provider.common_ad.callback.PreloadCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

class InterstitialLoadCallback implements GMInterstitialFullAdLoadCallback {
    InterstitialLoadCallback(String codeId, String placement, GMInterstitialFullAd fullAd, AtomicBoolean completed, PreloadCallback callback, List<String> loadedIds, List<String> allIds) {
        this.codeId = codeId;
        this.placement = placement;
        this.fullAd = fullAd;
        this.completed = completed;
        this.callback = callback;
        this.loadedIds = loadedIds;
        this.allIds = allIds;
    }

    final String codeId;
    final String placement;
    final GMInterstitialFullAd fullAd;
    final AtomicBoolean completed;
    final PreloadCallback callback;
    final List<String> loadedIds;
    final List<String> allIds;

    @Override
    public void onInterstitialFullAdLoad() {
        LogUtil.log(" ==== App 预加载 插全屏 onInterstitialFullAdLoad " + codeId + " " + placement);
        StatServiceLocator.getReportService().report(new InterstitialLoadedStat(this));
        GroMoreManager.interstitialCache.put(codeId, fullAd);
        loadedIds.add(codeId);
        // Success is reported only after every id has loaded. Example: with allIds [a, b], a's
        // load brings the count to 1 and does nothing, and b's load brings it to 2 and claims the
        // flag.
        if (loadedIds.size() == allIds.size()) {
            // completed must start true for either callback to fire.
            if (completed.compareAndSet(true, false)) {
                if (callback != null) callback.onSuccess();
            }
        }
    }

    @Override
    public void onInterstitialFullLoadFail(@NonNull AdError adError) {
        LogUtil.log(" ==== App 预加载 插全屏 onInterstitialFullLoadFail " + codeId + " " + placement + " " + adError.code + "  " + adError.message + " " + fullAd.getAdLoadInfoList());
        StatServiceLocator.getReportService().report(new InterstitialLoadFailedStat(this, adError));
        // The first failure claims the shared flag, so onFailure fires at most once, and a batch
        // with a failure before its last load never reaches onSuccess. Ads that did load stay
        // cached.
        if (completed.compareAndSet(true, false)) {
            if (callback != null) callback.onFailure();
        }
    }

    @Override
    public void onInterstitialFullCached() {
    }
}
