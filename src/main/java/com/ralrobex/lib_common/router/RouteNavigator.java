/*
 * Wraps ARouter so callers can open screens by route constant. Each navigate, start or open method
 * builds a Postcard for a RoutePaths entry, attaches the extras the target reads, adds flags or a
 * request code where needed, and calls navigation(). Most of them send the return URL under
 * RETURN_URL, so a target reads it the same way whichever method launched it. The fragment
 * factories return the object navigation() resolves instead of starting a screen. The
 * create*Intent helpers resolve the route through LogisticsCenter into a plain Intent, add extras
 * by hand under the same keys, and return null when the route cannot be resolved.
 */
package com.ralrobex.lib_common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrobex.lib_common.util.AppStateManager;
import com.provider.lib_provider.stat.StatProvider;

/**
 * Holder of static methods only; no state is kept between calls, so the methods can be called in
 * any order.
 */
public class RouteNavigator {

    //页面的跳转

    public static final String HISTORY = "history";
    public static final String STORE = "store";
    public static final String RANK = "rank";
    /**
     * Extra key for the return URL; being protected, code outside this package and its subclasses
     * hands the URL to these methods instead of naming the key.
     */
    protected static final String RETURN_URL = "rurl";

    /**
     * 登录
     */
    public static void navigateToLogin(String rUrl, boolean isNewDevice, boolean clearTask) {
        // The Postcard is kept in a local so the task flags can be added conditionally before
        // navigation.
        Postcard postcard = ARouter.getInstance().build(RoutePaths.LOGIN_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withBoolean("isNewDevice", isNewDevice);
        // With clearTask true, NEW_TASK|CLEAR_TASK makes the login screen the root of a fresh task
        // and drops every activity below it; with false the login screen is pushed onto the
        // current stack.
        if (clearTask) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        postcard.navigation();
    }

    /**
     * Shortcut for navigateToLogin with isNewDevice and clearTask both false.
     */
    public static void navigateToLoginSimple(String rUrl) {
        navigateToLogin(rUrl, false, false);
    }

    /**
     * Same as navigateToLogin with clearTask false, so the existing back stack is kept.
     */
    public static void navigateToLoginWithDeviceFlag(String rUrl, boolean isNewDevice) {
        navigateToLogin(rUrl, isNewDevice, false);
    }

    /**
     * 绑定微信账号
     */
    public static void navigateToBindWechat(String rUrl) {
        ARouter.getInstance().build(RoutePaths.BIND_WECHAT_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .navigation();
    }

    /**
     * 开屏的跳走
     */
    public static void navigateToSplash(String rUrl, boolean isUser) {
        // The isUser argument is sent under the "onlyShow" key, and withTransition(0, 0) passes no
        // animation resources for the enter and exit transitions.
        ARouter.getInstance().build(RoutePaths.SPLASH_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withBoolean("onlyShow", isUser)
                .withTransition(0, 0)
                .navigation();
    }

    /**
     * 热启动闪屏页
     */
    public static void navigateToHotRestartSplash(String rUrl, String sceneId) {
        ARouter.getInstance().build(RoutePaths.HOT_RESTART_SPLASH_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withString("sceneId", sceneId)
                .navigation();
    }


    /**
     * Unlike navigateToSplash, this sends no "onlyShow" extra and sets no transition;
     * NEW_TASK|CLEAR_TASK restarts the task with the splash screen as its only activity.
     */
    public static void navigateToSplashNewTask(String rUrl) {
        ARouter.getInstance().build(RoutePaths.SPLASH_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    public static void navigateToMainClearDevices(String rUrl) {
        // The "new_devices" entry is removed before the main screen is opened, so anything the
        // main screen reads from AppStateManager already sees it gone.
        AppStateManager.getInstance().remove("new_devices");
        ARouter.getInstance().build(RoutePaths.MAIN_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        // The stat notification comes after navigation() has been called, and it is skipped
        // silently when StatServiceLocator returns no provider.
        StatProvider statProvider = StatServiceLocator.getStatProvider();
        if (statProvider != null) {
            statProvider.onMainActivityOpened();
        }
    }

    public static void startVerifyCodeForResult(Activity context, int requestCode
            , String phone, boolean isLogin, String rUrl) {
        // navigation(context, requestCode) starts the verify code screen for a result, so its
        // outcome comes back to context's onActivityResult under requestCode.
        ARouter.getInstance()
                .build(RoutePaths.VERIFY_CODE_ACTIVITY)
                .withString("phone", phone)
                .withBoolean("isLogin", isLogin)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .navigation(context, requestCode);
    }


    public static void startScratchCardForResult(Activity context, int requestCode
            , String cardId, String rUrl, String canScratch, boolean needLogin) {
        String path;
        // "1".equals is null-safe: canScratch "1" opens the third scratch card screen, while "0",
        // null or any other value falls back to the second.
        if ("1".equals(canScratch)) {
            path = RoutePaths.SCRATCH_CARD3_ACTIVITY;
        } else {
            path = RoutePaths.SCRATCH_CARD2_ACTIVITY;
        }
        // The NavigationCallbackAdapter is passed as ARouter's callback for this launch, together
        // with the request code.
        ARouter.getInstance()
                .build(path)
                .withString("cardId", cardId)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withBoolean("needLogin", needLogin)
                .navigation(context, requestCode, new NavigationCallbackAdapter());
    }

    /**
     * reward is sent as "money" and todayReward as "reward"; canScratch picks the screen with the
     * same test as startScratchCardForResult, so "1" opens the third variant and anything else the
     * second.
     */
    public static void navigateToGuideScratch(int reward, int todayReward, String rUrl, String canScratch) {
        String path;
        if ("1".equals(canScratch)) {
            path = RoutePaths.GUIDE_SCRATCH_ACTIVITY3;
        } else {
            path = RoutePaths.GUIDE_SCRATCH_ACTIVITY2;
        }
        ARouter.getInstance()
                .build(path)
                .withInt("money", reward)
                .withInt("reward", todayReward)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .navigation();
    }

    public static void navigateToUserInfo(String rUrl) {
        ARouter.getInstance().build(RoutePaths.USER_INFO_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .navigation();
    }

    public static void navigateToSetting(String rUrl) {
        ARouter.getInstance().build(RoutePaths.SETTING_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .navigation();
    }

    public static void openWebViewForResult(Activity context
            , String path, int requestCode, String queryParams, String rUrl) {
        // path is sent as "url" and queryParams as "path"; requestCode is used for the result and
        // is also put in the "code" extra, so the web screen can read which request opened it.
        ARouter.getInstance()
                .build(RoutePaths.WEBVIEW_ACTIVITY)
                .withString("url", path)
                .withString("path", queryParams)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withInt("code", requestCode)
                .navigation(context, requestCode);
    }

    public static void openWebView(String path, String queryParams, String rurl) {
        // Same extras as openWebViewForResult, but no result is requested, no "code" extra is set,
        // and FLAG_ACTIVITY_NEW_TASK is added.
        ARouter.getInstance()
                .build(RoutePaths.WEBVIEW_ACTIVITY)
                .withString("url", path)
                .withString("path", queryParams)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }


    public static void navigateToQueryOrder(String rUrl) {
        ARouter.getInstance()
                .build(RoutePaths.QUERY_ORDER_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .navigation();
    }

    public static void navigateToFreePurchase(String rurl) {
        ARouter.getInstance().build(RoutePaths.FREE_PURCHASE_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .navigation();
    }

    public static void navigateToWifiTest(String rurl) {
        ARouter.getInstance().build(RoutePaths.WIFI_TEST_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .navigation();
    }

    public static void navigateToFeedback(String rurl) {
        ARouter.getInstance().build(RoutePaths.FEEDBACK_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .navigation();
    }

    /**
     * All five strings are passed through unchanged, null included.
     */
    public static void navigateToNavigation(String rurl, String storeId, String cateId, String title, String slotId) {
        ARouter.getInstance().build(RoutePaths.NAVIGATION_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .withString("storeId", storeId)
                .withString("cateId", cateId)
                .withString("title", title)
                .withString("slotId", slotId)
                .navigation();
    }

    public static void navigateToGoodsSearch(String rurl) {
        ARouter.getInstance().build(RoutePaths.GOODS_SEARCH_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .navigation();
    }

    public static void navigateToWithdraw(String rurl) {
        ARouter.getInstance().build(RoutePaths.WITHDRAW_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .navigation();
    }

    /**
     * The select argument is sent under the "index" key.
     */
    public static void navigateToOrderList(int select, String rurl) {
        ARouter.getInstance().build(RoutePaths.ORDER_LIST_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .withInt("index", select)
                .navigation();
    }

    public static void navigateToGoodsSearchResult(String rurl, String keyword) {
        ARouter.getInstance().build(RoutePaths.GOODS_SEARCH_RESULT_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .withString("keyword", keyword)
                .navigation();
    }

    public static void navigateToGoodsDetail(String rurl, String goodsId, String fresher) {
        ARouter.getInstance().build(RoutePaths.GOODS_DETAIL_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .withString("goodsId", goodsId)
                .withString("fresher", fresher)
                .navigation();
    }

    public static void navigateToChooseGender(String rurl) {
        ARouter.getInstance().build(RoutePaths.CHOOSE_GENDER_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rurl)
                .navigation();
    }

    /**
     * Activity form of the welfare screen; "inTab" is always false here, while
     * createWelfareFragment lets the caller choose it.
     */
    public static void navigateToWelfare(String rUrl) {
        ARouter.getInstance().build(RoutePaths.WELFARE_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withBoolean("inTab", false)
                .navigation();
    }

    /**
     * For a fragment route, navigation() returns a new instance carrying this Bundle as its
     * arguments instead of starting a screen; the cast throws ClassCastException if the route
     * resolves to anything other than a support Fragment.
     */
    public static Fragment createWelfareFragment(String rUrl, boolean inTab) {
        Bundle bundle = new Bundle();
        bundle.putString(RouteNavigator.RETURN_URL, rUrl);
        bundle.putBoolean("inTab", inTab);
        return (Fragment) ARouter.getInstance().build(RoutePaths.WELFARE_FRAGMENT)
                .with(bundle)
                .navigation();
    }

    public static void navigateToTurntable(String rUrl) {
        ARouter.getInstance().build(RoutePaths.TURNTABLE_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withBoolean("inTab", false)
                .navigation();
    }

    /**
     * Built the same way as createWelfareFragment, for the turntable fragment route.
     */
    public static Fragment createTurntableFragment(String rUrl, boolean inTab) {
        Bundle bundle = new Bundle();
        bundle.putString(RouteNavigator.RETURN_URL, rUrl);
        bundle.putBoolean("inTab", inTab);
        return (Fragment) ARouter.getInstance().build(RoutePaths.TURNTABLE_FRAGMENT)
                .with(bundle)
                .navigation();
    }

    public static void navigateToFullProgressDialog(String rUrl, String sceneId) {
        ARouter.getInstance().build(RoutePaths.FULL_PROGRESS_DIALOG)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withString("sceneId", sceneId)
                .navigation();
    }


    public static void navigateToWifiEnhance(String rUrl) {
        ARouter.getInstance().build(RoutePaths.WIFI_ENHANCE_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .navigation();
    }

    public static void navigateToWelfareCenter(String rUrl) {
        ARouter.getInstance().build(RoutePaths.STEP_WELFARE_CENTER_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .navigation();
    }

    public static void navigateToOnlyFull(String rUrl, String sceneId) {
        ARouter.getInstance().build(RoutePaths.ONLY_FULL_ACTIVITY)
                .withString(RouteNavigator.RETURN_URL, rUrl)
                .withString("sceneId", sceneId)
                .navigation();
    }

    // 按路径导航，返回 ARouter 给出的对象（如 Provider、Fragment）
    public static <T> T navigateForResult(String path) {
        // The cast to T is unchecked and erased, so a wrong T only fails, with ClassCastException,
        // where the caller uses the result.
        return (T) ARouter.getInstance()
                .build(path)
                .navigation();
    }

    /**
     * The Postcard is completed against ARouter's route table only to learn the destination class;
     * no extras or flags are copied, so callers add their own.
     */
    public static Intent createIntentForPath(Context context, String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            // completion throws when the path has no registered route, and any exception here
            // becomes a null result, which each create*Intent helper below returns as is.
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            return null;
        }

        return new Intent(context, postcard.getDestination());
    }

    public static Intent createWebViewIntent(Context context, String path
            , String queryParams, String rUrl) {
        // The extras mirror openWebView: "url" holds path and "path" holds queryParams.
        Intent intent = createIntentForPath(context, RoutePaths.WEBVIEW_ACTIVITY);
        if (intent == null) {
            return null;
        }
        intent.putExtra("url", path);
        intent.putExtra("path", queryParams);
        intent.putExtra(RouteNavigator.RETURN_URL, rUrl);

        return intent;
    }

    public static Intent createSplashIntent(Context context, String rUrl) {
        // The returned Intent carries only the return URL and no flags; the caller decides how to
        // start it.
        Intent intent = createIntentForPath(context, RoutePaths.SPLASH_ACTIVITY);
        if (intent == null) {
            return null;
        }
        intent.putExtra(RouteNavigator.RETURN_URL, rUrl);
        return intent;
    }

    public static Intent createWifiStatusIntent(Context context, String rUrl) {
        // Among these methods, the WiFi status dialog route is reached only through this Intent;
        // null is returned if the route is missing.
        Intent intent = createIntentForPath(context, RoutePaths.WIFI_STATUS_DIALOG);
        if (intent == null) {
            return null;
        }
        intent.putExtra(RouteNavigator.RETURN_URL, rUrl);
        return intent;
    }

}
