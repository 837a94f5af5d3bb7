/*
 * Stand-in for the GroMore mediation SDK's ad loading. A load answers on the main looper: an empty
 * code id or one starting with "fail" gets no fill (error 20001); otherwise the ad is filled by
 * the network named before the code id's first "_" ("pangle" when there is none), with an ecpm
 * computed from the code id. Each attempt is kept in the load info list.
 */
package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class GMBaseAd {
    public static final int NO_FILL = 20001;
    public static final int NOT_READY = 20002;

    protected final String adUnitId;
    private final List<String> loadInfo = new ArrayList<>();
    private GMAdEcpmInfo ecpmInfo;

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId == null ? "" : adUnitId;
    }

    public interface LoadResult {
        void onLoad();

        void onFail(AdError error);
    }

    protected void load(LoadResult result) {
        post(() -> {
            if (adUnitId.isEmpty() || adUnitId.startsWith("fail")) {
                loadInfo.add(adUnitId + ":no_fill");
                result.onFail(new AdError(NO_FILL, "no ad filled for " + adUnitId));
                return;
            }
            int split = adUnitId.indexOf('_');
            String platform = split > 0 ? adUnitId.substring(0, split) : "pangle";
            ecpmInfo = new GMAdEcpmInfo(platform, adUnitId, String.valueOf(Math.floorMod(adUnitId.hashCode(), 1000)));
            loadInfo.add(adUnitId + ":" + platform);
            result.onLoad();
        });
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public boolean isReady() {
        return ecpmInfo != null;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public List<String> getAdLoadInfoList() {
        return loadInfo;
    }
}
