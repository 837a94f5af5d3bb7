/*
 * Stand-in for the GroMore mediation SDK's entry point. initialize() starts the SDK afresh; its
 * config is ready once the main looper runs, and then every registered callback is told.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static volatile boolean configReady;
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    public static void initialize(Context context, String appId) {
        configReady = false;
        synchronized (callbacks) {
            callbacks.clear();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            configReady = true;
            List<GMSettingConfigCallback> waiting;
            synchronized (callbacks) {
                waiting = new ArrayList<>(callbacks);
            }
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configReady;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }
}
