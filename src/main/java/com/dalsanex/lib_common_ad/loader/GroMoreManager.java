package com.dalsanex.lib_common_ad.loader;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.provider.lib_provider.common_ad.callback.PreloadCallback;
import com.ralrobex.lib_common.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preloads GroMore interstitials and rewarded videos, and gives the SNADS sampling its values.
 */
public class GroMoreManager {
    /**
     * Loaded interstitials by code id.
     */
    public static final Map<String, GMInterstitialFullAd> interstitialCache = new ConcurrentHashMap<>();

    /**
     * The SNADS show and click sampling switch; off until the app's configuration turns it on.
     */
    public static boolean snAdsEnabled = false;

    /**
     * Reads the plain static switch, which stays false unless something sets it.
     */
    public static boolean isSnAdsEnabled() {
        return snAdsEnabled;
    }

    /**
     * Each of these SNADS getters gives an empty string instead of failing when there is no info.
     */
    public static String snAdsPlatform(GMAdEcpmInfo info) {
        return info == null ? "" : info.getAdNetworkPlatformName();
    }

    public static String snAdsCodeId(GMAdEcpmInfo info) {
        return info == null ? "" : info.getAdNetworkRitId();
    }

    public static String snAdsEcpm(GMAdEcpmInfo info) {
        return info == null ? "" : info.getPreEcpm();
    }

    /**
     * Loads an interstitial for every code id into interstitialCache. Before the SDK config is
     * ready it waits for it. The callback hears onSuccess once all have loaded, or onFailure at the
     * first failure, never both.
     */
    public static void preloadInterstitial(Context context, boolean fullScreen, List<String> codeIds, String placement, PreloadCallback callback) {
        // Until the SDK config is ready, the batch is handed as a whole to ConfigLoadCallback with
        // the same arguments, and nothing loads now.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new ConfigLoadCallback(context, fullScreen, codeIds, placement, callback));
            return;
        }
        // Every load of this batch shares one flag, one loaded-id list and the full codeIds list.
        AtomicBoolean completed = new AtomicBoolean(true);
        // The list is synchronized because every load callback of the batch holds it.
        List<String> loadedIds = Collections.synchronizedList(new ArrayList<>());
        // When codeIds is empty, no load starts and the callback hears neither onSuccess nor
        // onFailure.
        for (String codeId : codeIds) {
            GMInterstitialFullAd ad = new GMInterstitialFullAd(context, codeId);
            ad.loadAd(new InterstitialLoadCallback(codeId, placement, ad, completed, callback, loadedIds, codeIds));
        }
    }

    /**
     * Loads a rewarded video for every code id, so the SDK has them ready.
     */
    public static void preloadRewardVideo(Context context, boolean fullScreen, List<String> codeIds, String placement) {
        // Results are only logged, and this class keeps none of the loaded ads.
        for (String codeId : codeIds) {
            new GMRewardAd(context, codeId).loadAd(new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                    LogUtil.log(" ==== App 预加载 激励视频 onRewardVideoAdLoad " + codeId + " " + placement);
                }

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    LogUtil.log(" ==== App 预加载 激励视频 onRewardVideoLoadFail " + codeId + " " + placement + " " + adError.code + " " + adError.message);
                }

                @Override
                public void onRewardVideoCached() {
                }
            });
        }
    }
}
