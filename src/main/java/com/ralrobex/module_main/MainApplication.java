/*
 * Prepares the process before any activity starts. AppConfig gets the build's version and three
 * server addresses from resources, the release server becomes current, and NetWorkManager takes it
 * as its base URL. The feature switches and the ad switch load from boolean resources, and
 * ToastUtil gets the application context. ActivityStack then tracks activity lifecycles, the
 * generated route tables are registered, ARouter starts, and finally the GroMore ad SDK starts.
 */
package com.ralrobex.module_main;

import android.app.Application;
import android.content.res.Resources;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.dalsanex.lib_common_ad.loader.GroMoreManager;
import com.ralrobex.lib_base.base.ActivityStack;
import com.ralrobex.lib_common.AppConfig;
import com.ralrobex.lib_common.FeatureSwitches;
import com.ralrobex.lib_common.util.ToastUtil;
import com.ralrobex.wanplus_api.net.NetWorkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's start: configuration, contexts, page routes and the ad SDK.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Resources res = getResources();
        AppConfig.versionName = BuildConfig.VERSION_NAME;
        AppConfig.buildNumber = BuildConfig.VERSION_CODE;
        AppConfig.UserState.serverRelease = res.getString(R.string.server_release);
        AppConfig.UserState.serverTest = res.getString(R.string.server_test);
        AppConfig.UserState.serverDev = res.getString(R.string.server_dev);
        // The next line copies this value into NetWorkManager, so the server addresses must be set
        // first; choosing another server later needs refreshBaseUrl to run again.
        AppConfig.UserState.currentServer = AppConfig.UserState.serverRelease;
        NetWorkManager.refreshBaseUrl();
        FeatureSwitches.autoPreload = res.getBoolean(R.bool.switch_auto_preload);
        FeatureSwitches.reviewMode = res.getBoolean(R.bool.switch_review_mode);
        FeatureSwitches.turntable = res.getBoolean(R.bool.switch_turntable);
        FeatureSwitches.newWalk = res.getBoolean(R.bool.switch_new_walk);
        FeatureSwitches.idiom = res.getBoolean(R.bool.switch_idiom);
        GroMoreManager.snAdsEnabled = res.getBoolean(R.bool.switch_sn_ads);

        ToastUtil.init(this);
        // Registered in onCreate, so ActivityStack sees each activity the process creates.
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());

        // ARouter finds its route tables by scanning the APK's dex files, which a JVM host does not
        // have, so the tables that arouter-compiler generated are handed over before init.
        registerRoutes(new ARouter$$Root$$arouterapi());
        registerRoutes(new ARouter$$Root$$app());
        ARouter.init(this);

        GMMediationAdSdk.initialize(this, getString(R.string.gromore_app_id));
    }

    /**
     * Lets a generated root fill a map from group name to group class, then creates each group
     * through its public no-argument constructor and adds it to LogisticsCenter; any reflection
     * failure aborts startup with IllegalStateException.
     */
    private static void registerRoutes(IRouteRoot root) {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        root.loadInto(groups);
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (Exception e) {
            throw new IllegalStateException("route tables", e);
        }
    }
}
