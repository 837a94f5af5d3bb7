/*
 * Central list of ARouter path strings, grouped by comment into providers, fragments, scratch card
 * and guide screens, services and activities. RouteNavigator and other callers build Postcards
 * from them. ARouter takes the first path segment as the route group, so "/wifi/fragment_wifi"
 * belongs to group "wifi" and the second segment names the target within it. A path only resolves
 * if a target is registered under exactly the same string, so changing a value without changing
 * its registration leaves navigation with no route.
 */
package com.ralrobex.lib_common.router;

/**
 * @describe 路由
 */
public class RoutePaths {

    //provider路由
    public static final String CONST_PROVIDER = "/const/provider";

    /**
     * Provider paths can be fetched through navigation(), for example with
     * RouteNavigator.navigateForResult, which returns the provider object instead of opening a
     * screen.
     */
    public static final String OAID_PROVIDER = "/oaid/provider";

    public static final String STEP_PROVIDER = "/step/step_provider";

    public static final String TTS_PROVIDER = "/tts/provider";

    public static final String WALLET_PROVIDER = "/wallet/wallet_provider";

    public static final String CALENDAR_PROVIDER = "/calendar/calendar_provider";

    /**
     * The "2" suffix is part of the path, so lookup needs the full "/main/main_provider2".
     */
    public static final String MAIN_PROVIDER2 = "/main/main_provider2";

    public static final String JPUSH_PROVIDER = "/jiguang/jpush_provider";

    public static final String GETUI_PROVIDER = "/getui/getui_provider";

    public static final String TBKS_PROVIDER = "/tbks/provider";

    public static final String WIFI_PROVIDER = "/wifi/wifi_provider";

    public static final String COMMON_AD_PROVIDER = "/common_ad/provider";

    public static final String RANGERS_APP_LOG_PROVIDER = "/rangers_app_log/provider";


    //Fragment路由
    public static final String STEP_CHARGE_FRAGMENT = "/step/fragment_charge";

    /**
     * WALK_FRAGMENT and WALK2_FRAGMENT are separate routes in group "step" that differ only in
     * their second segment.
     */
    public static final String WALK_FRAGMENT = "/step/fragment_walk";

    public static final String WALK2_FRAGMENT = "/step/fragment_walk2";

    /**
     * Resolved by RouteNavigator.createWelfareFragment, which casts the result to a support
     * Fragment.
     */
    public static final String WELFARE_FRAGMENT = "/welfare/fragment_welfare";

    /**
     * Resolved by RouteNavigator.createTurntableFragment in the same way.
     */
    public static final String TURNTABLE_FRAGMENT = "/turntable/fragment_turntable";

    public static final String WIFI_FRAGMENT = "/wifi/fragment_wifi";

    public static final String REVIEW_WIFI_FRAGMENT = "/wifi/fragment_review_wifi";


    /**
     * The review traffic and app usage fragments below also sit in group "wifi", not in a group of
     * their own.
     */
    public static final String REVIEW_WIFI_TEST_FRAGMENT = "/wifi/fragment_review_wifi_test";
    //WiFi评审新结果页
    public static final String REVIEW_WIFI_NEW_FRAGMENT = "/wifi/fragment_review_wifi_new";
    //流量评审结果页
    public static final String REVIEW_TRAFFIC_FRAGMENT = "/wifi/fragment_review_traffic";


    /**
     * Traffic variants 2 to 5 are each a distinct path; callers pick one by constant, since
     * nothing here maps a number to a path.
     */
    public static final String REVIEW_TRAFFIC2_FRAGMENT = "/wifi/fragment_review_traffic2";

    public static final String REVIEW_TRAFFIC3_FRAGMENT = "/wifi/fragment_review_traffic3";

    public static final String REVIEW_TRAFFIC4_FRAGMENT = "/wifi/fragment_review_traffic4";

    public static final String REVIEW_TRAFFIC5_FRAGMENT = "/wifi/fragment_review_traffic5";

    public static final String REVIEW_APP_USAGE_FRAGMENT = "/wifi/fragment_review_app_usage";

    public static final String REVIEW_APP_USAGE2_FRAGMENT = "/wifi/fragment_review_app_usage2";

    public static final String REVIEW_APP_USAGE3_FRAGMENT = "/wifi/fragment_review_app_usage3";

    public static final String REVIEW_APP_USAGE4_FRAGMENT = "/wifi/fragment_review_app_usage4";

    /**
     * The walk, punch-in, healthy, step record, meditation, goal, rank and weight review fragments
     * all use group "step".
     */
    public static final String REVIEW_WALK_FRAGMENT = "/step/fragment_review_walk";

    public static final String REVIEW_WALK_RECORD_FRAGMENT = "/step/fragment_review_walk_record";

    //健康打卡
    public static final String REVIEW_PUNCH_IN_FRAGMENT = "/step/fragment_review_punch_in";

    public static final String REVIEW_HEALTHY_FRAGMENT = "/step/fragment_review_healthy";

    public static final String REVIEW_STEP_RECORD_FRAGMENT = "/step/fragment_review_step_record";

    //冥想评审结果页
    public static final String REVIEW_MEDITATION_FRAGMENT = "/step/fragment_review_meditation";

    //目标步数
    public static final String REVIEW_WALK_GOAL_FRAGMENT = "/step/fragment_review_walk_goal";

    /**
     * Goal fragments 2 to 5 follow the same numbering as the traffic variants, each with its own
     * path.
     */
    public static final String REVIEW_WALK_GOAL2_FRAGMENT = "/step/fragment_review_walk_goal2";

    public static final String REVIEW_WALK_GOAL3_FRAGMENT = "/step/fragment_review_walk_goal3";

    public static final String REVIEW_WALK_GOAL4_FRAGMENT = "/step/fragment_review_walk_goal4";

    public static final String REVIEW_WALK_GOAL5_FRAGMENT = "/step/fragment_review_walk_goal5";

    public static final String REVIEW_WALK_RANK_FRAGMENT = "/step/fragment_review_walk_rank";

    public static final String REVIEW_WEIGHT_RECORD_FRAGMENT = "/step/fragment_review_weight_record";


    /**
     * Second WiFi fragment route, separate from WIFI_FRAGMENT.
     */
    public static final String WIFI2_FRAGMENT = "/wifi/fragment_wifi2";


    //充电法审核版页面

    public static final String REVIEW_CHARGE_JOURNAL_FRAGMENT = "/charge/fragment_review_charge_journal";

    /**
     * The charge review routes use group "charge", while STEP_CHARGE_FRAGMENT above sits in group
     * "step".
     */
    public static final String REVIEW_CHARGE_JOURNAL2_FRAGMENT = "/charge/fragment_review_charge_journal2";

    public static final String REVIEW_BATTERY_FRAGMENT = "/charge/fragment_review_battery";

    public static final String REVIEW_BATTERY2_FRAGMENT = "/charge/fragment_review_battery2";

    public static final String REVIEW_BATTERY3_FRAGMENT = "/charge/fragment_review_battery3";

    public static final String REVIEW_CHARGE_STATIONS_FRAGMENT = "/charge/fragment_review_charge_stations";

    public static final String REVIEW_CHARGE_STATIONS2_FRAGMENT = "/charge/fragment_review_charge_stations2";

    public static final String REVIEW_CHARGE_STATIONS3_FRAGMENT = "/charge/fragment_review_charge_stations3";

    public static final String REVIEW_CHARGE_RECORD_FRAGMENT = "/charge/fragment_review_charge_record";

    public static final String REVIEW_COLLECTED_STATIONS_FRAGMENT = "/charge/fragment_review_collected_stations";

    public static final String REVIEW_CHARGE_FRAGMENT = "/charge/fragment_review_charge";

    public static final String REVIEW_CHARGE2_FRAGMENT = "/charge/fragment_review_charge2";
    public static final String REVIEW_CHARGE3_FRAGMENT = "/charge/fragment_review_charge3";

    /**
     * Group is spelled "lock_draw" for these routes, and lookups must use that exact spelling.
     */
    public static final String REVIEW_TOSS_COIN_FRAGMENT = "/lock_draw/fragment_review_toss_coin";

    public static final String REVIEW_FOOD_FRAGMENT = "/lock_draw/fragment_review_food";


    public static final String REVIEW_TURNTABLE_FRAGMENT = "/lock_draw/fragment_review_turntable";

    public static final String REVIEW_TURNTABLE2_FRAGMENT = "/lock_draw/fragment_review_turntable2";

    /**
     * Also in group "lock_draw", though it has no review prefix.
     */
    public static final String LUCK_DRAW_FRAGMENT = "/lock_draw/fragment_luck_draw";

    /**
     * Deprecated; RouteNavigator.startScratchCardForResult chooses only between
     * SCRATCH_CARD2_ACTIVITY and SCRATCH_CARD3_ACTIVITY.
     */
    @Deprecated
    public static final String SCRATCH_CARD_ACTIVITY = "/welfare/scratch_card";

    /**
     * Opened by startScratchCardForResult when canScratch is anything other than "1", null
     * included.
     */
    public static final String SCRATCH_CARD2_ACTIVITY = "/welfare/scratch_card2";

    /**
     * Opened by startScratchCardForResult only when canScratch equals "1".
     */
    public static final String SCRATCH_CARD3_ACTIVITY = "/welfare/scratch_card3";

    /**
     * Deprecated; navigateToGuideScratch chooses only between the two variants below, with the
     * same "1" test.
     */
    @Deprecated
    public static final String GUIDE_SCRATCH_ACTIVITY = "/welfare/guide_scratch_activity";

    /**
     * Opened by navigateToGuideScratch when canScratch is not "1".
     */
    public static final String GUIDE_SCRATCH_ACTIVITY2 = "/welfare/guide_scratch_activity2";

    /**
     * Opened by navigateToGuideScratch when canScratch equals "1".
     */
    public static final String GUIDE_SCRATCH_ACTIVITY3 = "/welfare/guide_scratch_activity3";

    /**
     * The ad fragments use group "common_ad", which COMMON_AD_PROVIDER also uses.
     */
    public static final String KS_VIDEO_FRAGMENT = "/common_ad/fragment_ks_video";

    public static final String BD_FLOW_FRAGMENT = "/common_ad/fragment_bd_flow";
    //wifi test
    public static final String WIFI_TEST_ACTIVITY = "/wifi/activity_wifi_test";
    /**
     * Wallet fragments share group "wallet" with the wallet provider, the withdraw screen and the
     * full progress dialog.
     */
    public static final String WALLET_MINE_FRAGMENT = "/wallet/fragment_mine";
    public static final String WALLET_REVIEW_MINE_FRAGMENT = "/wallet/fragment_review_mine";

    public static final String WALLET_REVIEW_MINE2_FRAGMENT = "/wallet/fragment_review_mine2";

    /**
     * USER_SERVICE and THIRD_LOGIN_SERVICE share group "user" with the login, bind, verify code
     * and user info screens.
     */
    public static final String USER_SERVICE = "/user/user_service";
    public static final String STAT_SERVICE = "/stat/statservice";
    public static final String THIRD_LOGIN_SERVICE = "/user/third_login_service";
    public static final String SIGNED_SERVICE = "/signed/signed_service";
    public static final String GAME_SERVICE = "/game/game_service";
    public static final String NEWS_SERVICE = "/news/news_service";
    public static final String BASE_SERVICE = "/base/baseservice";

    public static final String MAIN_SERVICE = "/main/main_service";
    public static final String LOGIN_INFO_SERVICE = "/login/logininfoservice";
    public static final String UM_SERVICE = "/um/umservice";
    public static final String REPORT_SERVICE = "/report/reportservice";

    /**
     * 登录
     */
    public static final String LOGIN_ACTIVITY = "/user/login_activity";
    /**
     * Opened by navigateToBindWechat with only the return URL.
     */
    public static final String BIND_WECHAT_ACTIVITY = "/user/bind_wechat_activity";
    //设置页
    public static final String SETTING_ACTIVITY = "/base/setting_activity";
    //webview activity
    public static final String WEBVIEW_ACTIVITY = "/base/webview_activity";
    //验证码页
    public static final String VERIFY_CODE_ACTIVITY = "/user/verify_code_activity";
    //开屏页
    public static final String SPLASH_ACTIVITY = "/main/splash_activity";
    //用户信息页
    public static final String USER_INFO_ACTIVITY = "/user/user_info";

    /**
     * Opened by navigateToMainClearDevices with NEW_TASK|CLEAR_TASK, after "new_devices" has been
     * removed.
     */
    public static final String MAIN_ACTIVITY = "/main/main_activity";

    /**
     * Opened by navigateToFeedback with only the return URL.
     */
    public static final String FEEDBACK_ACTIVITY = "/base/activity_feedback";

    /**
     * Opened by navigateToOnlyFull with the return URL and a "sceneId" extra.
     */
    public static final String ONLY_FULL_ACTIVITY = "/main/activity_only_full";
    //自由购
    public static final String FREE_PURCHASE_ACTIVITY = "/tbks/activity_free_purchase";
    /**
     * Fragment route in group "tbks" next to the free purchase screen; RouteNavigator opens only
     * the activity.
     */
    public static final String FREE_PURCHASE_ITEM_FRAGMENT = "/tbks/fragment_free_purchase_item";
    //导航页
    public static final String NAVIGATION_ACTIVITY = "/tbks/activity_navigation";
    /**
     * Opened by navigateToGoodsSearch; the results screen gets its "keyword" through
     * navigateToGoodsSearchResult.
     */
    public static final String GOODS_SEARCH_ACTIVITY = "/tbks/activity_goods_search";
    //商品搜索结果页
    public static final String GOODS_SEARCH_RESULT_ACTIVITY = "/tbks/activity_goods_search_result";
    //商品详情页
    public static final String GOODS_DETAIL_ACTIVITY = "/tbks/activity_goods_detail";

    //订单列表页
    public static final String ORDER_LIST_ACTIVITY = "/tbks/activity_order_list";

    //订单查询
    public static final String QUERY_ORDER_ACTIVITY = "/tbks/activity_query_order";

    //选择性别页
    public static final String CHOOSE_GENDER_ACTIVITY = "/tbks/activity_choose_gender";

    //大转盘页
    public static final String TURNTABLE_ACTIVITY = "/turntable/activity_turntable";

    //福利页
    public static final String WELFARE_ACTIVITY = "/welfare/activity_welfare";

    //福利中心
    public static final String STEP_WELFARE_CENTER_ACTIVITY = "/step/activity_welfare_center";

    //热启动页
    public static final String HOT_RESTART_SPLASH_ACTIVITY = "/main/hot_restart_splash_activity";

    //金额提现页
    public static final String WITHDRAW_ACTIVITY = "/wallet/activity_withdraw";

    //全屏的金额进度弹窗
    public static final String FULL_PROGRESS_DIALOG = "/wallet/dialog_activity_full_progress";
    //WiFi增强页
    public static final String WIFI_ENHANCE_ACTIVITY = "/wifi/activity_wifi_enhance";
    //WiFi状态弹窗
    public static final String WIFI_STATUS_DIALOG = "/wifi/dialog_activity_wifi_status";

}
