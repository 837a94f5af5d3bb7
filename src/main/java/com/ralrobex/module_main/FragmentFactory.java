/*
 * Builds the ordered list of page fragments for the main module from a string-array resource of
 * page keys. createFragmentList picks one of two arrays according to
 * FeatureSwitches.isReviewMode(), then hands each key to createFragmentByType, whose switch maps
 * it to one private creator. Most creators put the return URL into a Bundle under RETURN_URL_KEY
 * and resolve a fragment from an ARouter path; the turntable and welfare pages go through
 * RouteNavigator, and the idiom page is a WebViewFragment. Creators may return null when a switch
 * or an account flag hides their page, and unknown keys also give null; every null is skipped, so
 * the list keeps the resource order minus dropped pages. No state is kept between calls.
 */
package com.ralrobex.module_main;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrobex.lib_base.base.BaseFragment;
import com.ralrobex.lib_base.base.WebViewFragment;
import com.ralrobex.lib_common.FeatureSwitches;
import com.ralrobex.lib_common.router.RouteNavigator;
import com.ralrobex.wanplus_api.UserAccount;
import com.ralrobex.wanplus_api.url.H5UrlProvider;

import java.util.ArrayList;

/**
 * 工厂类，通过配置动态提供fragment
 */
public class FragmentFactory {

    /**
     * Argument key shared by every Bundle built in this class; each routed fragment receives its
     * return URL under this name, so changing it changes what every target must read.
     */
    private static final String RETURN_URL_KEY = "rurl";

    /**
     * Each review creator follows the same three steps: wrap the return URL in a fresh Bundle,
     * build the ARouter path, and cast the object from navigation() to BaseFragment. A null from
     * navigation() passes through the cast and is later dropped by createFragmentList, while an
     * object of another type makes the cast throw ClassCastException. This one resolves the
     * healthy review page under the /step path for the REVIEW_HEALTHY key.
     */
    private static BaseFragment createHealthyReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        // with(b) attaches the Bundle to the ARouter postcard before navigation() resolves the
        // route, so the argument must be in the Bundle before this chain runs.
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_healthy")
                .with(b)
                .navigation();
    }

    /**
     * Meditation review page for REVIEW_MEDITATION, also under /step, built with the same
     * Bundle-and-route steps as the healthy review creator.
     */
    private static BaseFragment createMeditationReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_meditation")
                .with(b)
                .navigation();
    }

    /**
     * REVIEW_MINE page; this creator and the REVIEW_MINE2 one below both route into the /wallet
     * path and differ only in the final path segment.
     */
    private static BaseFragment createMineReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wallet/fragment_review_mine")
                .with(b)
                .navigation();
    }

    private static BaseFragment createMineReview2Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wallet/fragment_review_mine2")
                .with(b)
                .navigation();
    }

    /**
     * REVIEW_PUNCH_IN page under /step.
     */
    private static BaseFragment createPunchInReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_punch_in")
                .with(b)
                .navigation();
    }

    /**
     * REVIEW_STEP_RECORD page; the walk, step and weight record review pages are separate routes,
     * all under /step.
     */
    private static BaseFragment createStepRecordReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_step_record")
                .with(b)
                .navigation();
    }

    /**
     * REVIEW_TOSS_COIN page; like the turntable and food review pages it resolves under
     * /lock_draw.
     */
    private static BaseFragment createTossCoinReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/lock_draw/fragment_review_toss_coin")
                .with(b)
                .navigation();
    }

    /**
     * First of five traffic review creators for REVIEW_TRAFFIC through REVIEW_TRAFFIC5; all route
     * under /wifi, with the unsuffixed path for this one and a matching number suffix for each of
     * the others.
     */
    private static BaseFragment createTrafficReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_traffic")
                .with(b)
                .navigation();
    }

    private static BaseFragment createTrafficReview2Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_traffic2")
                .with(b)
                .navigation();
    }

    private static BaseFragment createTrafficReview3Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_traffic3")
                .with(b)
                .navigation();
    }

    private static BaseFragment createTrafficReview4Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_traffic4")
                .with(b)
                .navigation();
    }

    private static BaseFragment createTrafficReview5Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_traffic5")
                .with(b)
                .navigation();
    }

    /**
     * Turntable review pages go through ARouter directly and have no switch check, unlike
     * createTurntableFragment, so they appear whenever the chosen array lists them.
     */
    private static BaseFragment createTurntableReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/lock_draw/fragment_review_turntable")
                .with(b)
                .navigation();
    }

    private static BaseFragment createTurntableReview2Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/lock_draw/fragment_review_turntable2")
                .with(b)
                .navigation();
    }

    /**
     * REVIEW_WALK page; separate from createWalkFragment, which resolves /step/fragment_walk for
     * the WALK key.
     */
    private static BaseFragment createWalkReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_walk")
                .with(b)
                .navigation();
    }

    /**
     * Walk-goal review creators for REVIEW_WALK_GOAL to REVIEW_WALK_GOAL5 share one pattern under
     * /step; each numbered key maps to the path ending in the same number.
     */
    private static BaseFragment createWalkGoalReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_walk_goal")
                .with(b)
                .navigation();
    }

    private static BaseFragment createWalkGoalReview2Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_walk_goal2")
                .with(b)
                .navigation();
    }

    private static BaseFragment createWalkGoalReview3Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_walk_goal3")
                .with(b)
                .navigation();
    }

    private static BaseFragment createWalkGoalReview4Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_walk_goal4")
                .with(b)
                .navigation();
    }

    private static BaseFragment createWalkGoalReview5Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_walk_goal5")
                .with(b)
                .navigation();
    }

    /**
     * REVIEW_WALK_RANK page under /step.
     */
    private static BaseFragment createWalkRankReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_walk_rank")
                .with(b)
                .navigation();
    }

    private static BaseFragment createWalkRecordReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_walk_record")
                .with(b)
                .navigation();
    }

    /**
     * REVIEW_WEIGHT_RECORD page under /step.
     */
    private static BaseFragment createWeightRecordReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_review_weight_record")
                .with(b)
                .navigation();
    }

    /**
     * Two distinct wifi review routes exist: this one for REVIEW_WIFI and the one below, ending in
     * _new, for REVIEW_WIFI_NEW.
     */
    private static BaseFragment createWifiReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_wifi")
                .with(b)
                .navigation();
    }

    private static BaseFragment createNewWifiReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_wifi_new")
                .with(b)
                .navigation();
    }

    /**
     * REVIEW_WIFI_TEST page under /wifi.
     */
    private static BaseFragment createWifiTestReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_wifi_test")
                .with(b)
                .navigation();
    }

    /**
     * Page keys exactly as they must appear in the fragment_page_config arrays. They serve as case
     * labels in createFragmentByType, so each must stay a compile-time constant, and matching is
     * exact and case-sensitive because a String switch compares with equals. Each value equals its
     * own constant name.
     */
    static class PageKeys{
        /**
         * Dropped by createWelfareFragment when the current account's card field is "1".
         */
        static final String WELFARE = "WELFARE";
        static final String WALK = "WALK";
        static final String NEW_WALK = "NEW_WALK";
        static final String CHARGE = "CHARGE";
        static final String TURNTABLE = "TURNTABLE";
        static final String MINE = "MINE";
        static final String IDIOM = "IDIOM";
        /**
         * WIFI and NEW_WIFI route to different paths, /wifi/fragment_wifi and
         * /wifi/fragment_wifi2, and neither creator has a switch check.
         */
        static final String WIFI = "WIFI";
        static final String NEW_WIFI = "NEW_WIFI";
        static final String BD_FLOW = "BD_FLOW";
        static final String KS_VIDEO = "KS_VIDEO";
        static final String LUCK_DRAW = "LUCK_DRAW";

        /**
         * Review keys; each maps to its own review creator, and whether a page is shown depends
         * only on whether the chosen array lists its key.
         */
        static final String REVIEW_WALK = "REVIEW_WALK";
        static final String REVIEW_WALK_RECORD = "REVIEW_WALK_RECORD";
        static final String REVIEW_STEP_RECORD = "REVIEW_STEP_RECORD";
        static final String REVIEW_WEIGHT_RECORD = "REVIEW_WEIGHT_RECORD";
        static final String REVIEW_MINE = "REVIEW_MINE";
        static final String REVIEW_WIFI = "REVIEW_WIFI";
        static final String REVIEW_WIFI_NEW = "REVIEW_WIFI_NEW";
        static final String REVIEW_TRAFFIC = "REVIEW_TRAFFIC";
        static final String REVIEW_TRAFFIC2 = "REVIEW_TRAFFIC2";
        static final String REVIEW_TRAFFIC3 = "REVIEW_TRAFFIC3";
        static final String REVIEW_TRAFFIC4 = "REVIEW_TRAFFIC4";
        static final String REVIEW_TRAFFIC5 = "REVIEW_TRAFFIC5";
        /**
         * App-usage review keys route under /wifi rather than a path group of their own.
         */
        static final String REVIEW_APP_USAGE = "REVIEW_APP_USAGE";
        static final String REVIEW_APP_USAGE2 = "REVIEW_APP_USAGE2";
        static final String REVIEW_APP_USAGE3 = "REVIEW_APP_USAGE3";
        static final String REVIEW_APP_USAGE4 = "REVIEW_APP_USAGE4";
        static final String REVIEW_WIFI_TEST = "REVIEW_WIFI_TEST";
        static final String REVIEW_PUNCH_IN = "REVIEW_PUNCH_IN";
        static final String REVIEW_HEALTHY = "REVIEW_HEALTHY";
        static final String REVIEW_MEDITATION = "REVIEW_MEDITATION";
        static final String REVIEW_MINE2 = "REVIEW_MINE2";
        static final String REVIEW_WALK_GOAL = "REVIEW_WALK_GOAL";
        static final String REVIEW_WALK_RANK = "REVIEW_WALK_RANK";
        static final String REVIEW_WALK_GOAL2 = "REVIEW_WALK_GOAL2";
        static final String REVIEW_WALK_GOAL3 = "REVIEW_WALK_GOAL3";
        static final String REVIEW_WALK_GOAL4 = "REVIEW_WALK_GOAL4";
        static final String REVIEW_WALK_GOAL5 = "REVIEW_WALK_GOAL5";
        static final String REVIEW_FOOD = "REVIEW_FOOD";
        static final String REVIEW_TOSS_COIN = "REVIEW_TOSS_COIN";
        static final String REVIEW_TURNTABLE = "REVIEW_TURNTABLE";
        static final String REVIEW_TURNTABLE2 = "REVIEW_TURNTABLE2";
        static final String REVIEW_CHARGE = "REVIEW_CHARGE";
        static final String REVIEW_CHARGE2 = "REVIEW_CHARGE2";
        static final String REVIEW_CHARGE3 = "REVIEW_CHARGE3";
        static final String REVIEW_CHARGE_JOURNAL = "REVIEW_CHARGE_JOURNAL";
        static final String REVIEW_CHARGE_JOURNAL2 = "REVIEW_CHARGE_JOURNAL2";
        static final String REVIEW_CHARGE_RECORD = "REVIEW_CHARGE_RECORD";
        static final String REVIEW_CHARGE_STATIONS = "REVIEW_CHARGE_STATIONS";
        static final String REVIEW_CHARGE_STATIONS2 = "REVIEW_CHARGE_STATIONS2";
        static final String REVIEW_CHARGE_STATIONS3 = "REVIEW_CHARGE_STATIONS3";
        static final String REVIEW_COLLECTED_STATIONS = "REVIEW_COLLECTED_STATIONS";
        /**
         * Battery and charge review keys all route under /charge.
         */
        static final String REVIEW_BATTERY = "REVIEW_BATTERY";
        static final String REVIEW_BATTERY2 = "REVIEW_BATTERY2";
        static final String REVIEW_BATTERY3 = "REVIEW_BATTERY3";

    }

    /**
     * Builds the pages in array order. Example: with the array {"WALK", "IDIOM", "OTHER"} and the
     * idiom switch off, WALK yields a fragment, IDIOM yields null from createIdiomFragment and
     * OTHER hits the switch default, so the list holds one fragment. An empty array gives an empty
     * list, never null.
     */
    public static ArrayList<BaseFragment> createFragmentList(Context context, String returnUrl) {
        ArrayList<BaseFragment> baseFragments = new ArrayList<>();
        // The review flag is read once here, at call time; if it changes later, a list already
        // built keeps the pages from the earlier array. A key added to either array but not to
        // createFragmentByType falls to the default and is left out without any error.
        String[] fragmentPageConfig = context.getResources().getStringArray((FeatureSwitches.isReviewMode()) ? R.array.fragment_page_config_review : R.array.fragment_page_config);
        // Each entry is resolved on its own, so a key listed twice is resolved twice.
        for (String type : fragmentPageConfig) {
            BaseFragment baseFragment = createFragmentByType(type, returnUrl);
            // Null comes from a creator that hides its page, from the switch default for an
            // unknown key, or from navigation() returning null; skipping it keeps the list free of
            // gaps.
            if (baseFragment != null) {
                baseFragments.add(baseFragment);
            }
        }
        // The caller receives a mutable ArrayList it can reorder or extend; this class keeps no
        // reference to it.
        return baseFragments;
    }

    /**
     * Returns null when the turntable switch is off, so the page is dropped from the list. The
     * argument is the return URL, which RouteNavigator.createTurntableFragment puts in the
     * route's Bundle under "rurl".
     */
    private static BaseFragment createTurntableFragment(String returnUrl) {
        // The switch is checked before any route lookup, so no fragment is created for a disabled
        // turntable.
        if (!FeatureSwitches.isTurntableEnabled()) {
            return null;
        }

        // The RouteNavigator result is cast like the ARouter results, so it must be a BaseFragment
        // or null.
        return (BaseFragment) RouteNavigator.createTurntableFragment(returnUrl, true);
    }

    /**
     * CHARGE page; its route sits under /step, while every charge review page below routes under
     * /charge.
     */
    private static BaseFragment createChargeFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_charge")
                .with(b)
                .navigation();
    }

    /**
     * WALK page with no switch check; compare createNewWalkFragment, which is gated.
     */
    private static BaseFragment createWalkFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_walk")
                .with(b)
                .navigation();
    }

    /**
     * IDIOM page is a web page rather than a routed fragment, and it is dropped when
     * FeatureSwitches.isIdiomEnabled() is false.
     */
    private static BaseFragment createIdiomFragment(String returnUrl) {
        if (!FeatureSwitches.isIdiomEnabled()) {
            return null;
        }
        // The return URL is passed as a direct argument of WebViewFragment.create instead of
        // through a RETURN_URL_KEY Bundle, next to the URL from H5UrlProvider.getIdiomUrl(true)
        // and the "idiom" string.
        return WebViewFragment.create(H5UrlProvider.getIdiomUrl(true), "idiom", returnUrl);
    }

    /**
     * WELFARE page, hidden for accounts whose card field is "1".
     */
    private static BaseFragment createWelfareFragment(String returnUrl) {
        // Calling equals on the literal means a null card counts as not "1", so the page still
        // appears; any other value, such as "0", also keeps it.
        if ("1".equals(UserAccount.getCurrent().card)) {
            return null;
        }
        // Built through RouteNavigator with the return URL and true as arguments, then cast to
        // BaseFragment.
        return (BaseFragment) RouteNavigator.createWelfareFragment(returnUrl, true);
    }

    /**
     * KS_VIDEO page, resolved under /common_ad like the BD_FLOW page.
     */
    private static BaseFragment createKsVideoFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/common_ad/fragment_ks_video")
                .with(b)
                .navigation();
    }

    /**
     * WIFI page at /wifi/fragment_wifi.
     */
    private static BaseFragment createWifiFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_wifi")
                .with(b)
                .navigation();
    }

    /**
     * LUCK_DRAW page under /lock_draw, the same path group as the turntable, toss-coin and food
     * review pages.
     */
    private static BaseFragment createLuckDrawFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/lock_draw/fragment_luck_draw")
                .with(b)
                .navigation();
    }

    /**
     * MINE page under /wallet, beside the two mine review pages.
     */
    private static BaseFragment createMineFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wallet/fragment_mine")
                .with(b)
                .navigation();
    }

    /**
     * NEW_WALK page, gated by a switch like the idiom and turntable pages.
     */
    private static BaseFragment createNewWalkFragment(String returnUrl) {
        // Returning before the Bundle is built means a disabled switch costs no route lookup and
        // the NEW_WALK entry is simply absent from the list.
        if (!FeatureSwitches.isNewWalkEnabled()) {
            return null;
        }
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/step/fragment_walk2")
                .with(b)
                .navigation();
    }

    /**
     * NEW_WIFI page with no switch check.
     */
    private static BaseFragment createNewWifiFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_wifi2")
                .with(b)
                .navigation();
    }

    /**
     * App-usage review creators for REVIEW_APP_USAGE to REVIEW_APP_USAGE4 all route under /wifi,
     * each numbered key to the path ending in the same number.
     */
    private static BaseFragment createAppUsageReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_app_usage")
                .with(b)
                .navigation();
    }

    private static BaseFragment createAppUsageReview2Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_app_usage2")
                .with(b)
                .navigation();
    }

    private static BaseFragment createAppUsageReview3Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_app_usage3")
                .with(b)
                .navigation();
    }

    private static BaseFragment createAppUsageReview4Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/wifi/fragment_review_app_usage4")
                .with(b)
                .navigation();
    }

    /**
     * Battery review creators for REVIEW_BATTERY to REVIEW_BATTERY3 route under /charge, numbered
     * the same way as their keys.
     */
    private static BaseFragment createBatteryReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_battery")
                .with(b)
                .navigation();
    }
    private static BaseFragment createBatteryReview2Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_battery2")
                .with(b)
                .navigation();
    }
    private static BaseFragment createBatteryReview3Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_battery3")
                .with(b)
                .navigation();
    }

    /**
     * Charge review creators for REVIEW_CHARGE to REVIEW_CHARGE3 under /charge, again matching key
     * number to path suffix.
     */
    private static BaseFragment createChargeReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_charge")
                .with(b)
                .navigation();
    }
    private static BaseFragment createChargeReview2Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_charge2")
                .with(b)
                .navigation();
    }
    private static BaseFragment createChargeReview3Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_charge3")
                .with(b)
                .navigation();
    }
    /**
     * Charge journal review for REVIEW_CHARGE_JOURNAL; the variant below for
     * REVIEW_CHARGE_JOURNAL2 differs only by the path suffix.
     */
    private static BaseFragment createChargeJournalReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_charge_journal")
                .with(b)
                .navigation();
    }
    private static BaseFragment createChargeJournalReview2Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_charge_journal2")
                .with(b)
                .navigation();
    }
    /**
     * REVIEW_CHARGE_RECORD page under /charge.
     */
    private static BaseFragment createChargeRecordReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_charge_record")
                .with(b)
                .navigation();
    }

    /**
     * Charge-stations review creators for REVIEW_CHARGE_STATIONS to REVIEW_CHARGE_STATIONS3 under
     * /charge.
     */
    private static BaseFragment createChargeStationsReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_charge_stations")
                .with(b)
                .navigation();
    }

    private static BaseFragment createChargeStationsReview2Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_charge_stations2")
                .with(b)
                .navigation();
    }

    private static BaseFragment createChargeStationsReview3Fragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_charge_stations3")
                .with(b)
                .navigation();
    }

    /**
     * REVIEW_COLLECTED_STATIONS page under /charge.
     */
    private static BaseFragment createCollectedStationsReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/charge/fragment_review_collected_stations")
                .with(b)
                .navigation();
    }

    /**
     * REVIEW_FOOD page, resolved under /lock_draw.
     */
    private static BaseFragment createFoodReviewFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/lock_draw/fragment_review_food")
                .with(b)
                .navigation();
    }

    /**
     * Maps one page key to its creator through a String switch, which compares with equals after
     * hashing, so keys must match exactly. Every PageKeys constant currently has a case; a key
     * without one returns null. type must not be null, since switching on a null String throws
     * NullPointerException; here the entries come from a resource string array.
     */
    private static BaseFragment createFragmentByType(String type, String returnUrl) {
        switch (type) {
            // The welfare, new walk, idiom and turntable cases may return null even for a matched
            // key, because their creators check a switch or an account flag first.
            case PageKeys.WELFARE:
                return createWelfareFragment(returnUrl);
            case PageKeys.WALK:
                return createWalkFragment(returnUrl);
            case PageKeys.NEW_WALK:
                return createNewWalkFragment(returnUrl);
            case PageKeys.CHARGE:
                return createChargeFragment(returnUrl);
            // Charge-side review keys, all resolved under the /charge path.
            case PageKeys.REVIEW_CHARGE:
                return createChargeReviewFragment(returnUrl);
            case PageKeys.REVIEW_CHARGE2:
                return createChargeReview2Fragment(returnUrl);
            case PageKeys.REVIEW_CHARGE3:
                return createChargeReview3Fragment(returnUrl);
            case PageKeys.REVIEW_CHARGE_JOURNAL:
                return createChargeJournalReviewFragment(returnUrl);
            case PageKeys.REVIEW_CHARGE_JOURNAL2:
                return createChargeJournalReview2Fragment(returnUrl);
            case PageKeys.REVIEW_CHARGE_RECORD:
                return createChargeRecordReviewFragment(returnUrl);
            case PageKeys.REVIEW_CHARGE_STATIONS:
                return createChargeStationsReviewFragment(returnUrl);
            case PageKeys.REVIEW_CHARGE_STATIONS2:
                return createChargeStationsReview2Fragment(returnUrl);
            case PageKeys.REVIEW_CHARGE_STATIONS3:
                return createChargeStationsReview3Fragment(returnUrl);
            case PageKeys.REVIEW_COLLECTED_STATIONS:
                return createCollectedStationsReviewFragment(returnUrl);
            case PageKeys.REVIEW_BATTERY:
                return createBatteryReviewFragment(returnUrl);
            case PageKeys.REVIEW_BATTERY2:
                return createBatteryReview2Fragment(returnUrl);
            case PageKeys.REVIEW_BATTERY3:
                return createBatteryReview3Fragment(returnUrl);
            // This case passes returnUrl on as the single argument of createTurntableFragment,
            // which forwards it to RouteNavigator.createTurntableFragment as its first parameter.
            case PageKeys.TURNTABLE:
                return createTurntableFragment(returnUrl);
            // The order of cases has no effect on matching; list order comes only from the
            // resource array.
            case PageKeys.MINE:
                return createMineFragment(returnUrl);
            case PageKeys.IDIOM:
                return createIdiomFragment(returnUrl);
            case PageKeys.WIFI:
                return createWifiFragment(returnUrl);
            case PageKeys.NEW_WIFI:
                return createNewWifiFragment(returnUrl);
            case PageKeys.REVIEW_WALK:
                return createWalkReviewFragment(returnUrl);
            case PageKeys.REVIEW_WALK_RECORD:
                return createWalkRecordReviewFragment(returnUrl);
            case PageKeys.REVIEW_STEP_RECORD:
                return createStepRecordReviewFragment(returnUrl);
            case PageKeys.REVIEW_WEIGHT_RECORD:
                return createWeightRecordReviewFragment(returnUrl);
            case PageKeys.REVIEW_MINE:
                return createMineReviewFragment(returnUrl);
            case PageKeys.REVIEW_WIFI:
                return createWifiReviewFragment(returnUrl);
            case PageKeys.REVIEW_WIFI_NEW:
                return createNewWifiReviewFragment(returnUrl);
            case PageKeys.REVIEW_TRAFFIC:
                return createTrafficReviewFragment(returnUrl);
            case PageKeys.REVIEW_TRAFFIC2:
                return createTrafficReview2Fragment(returnUrl);
            case PageKeys.REVIEW_TRAFFIC3:
                return createTrafficReview3Fragment(returnUrl);
            case PageKeys.REVIEW_TRAFFIC4:
                return createTrafficReview4Fragment(returnUrl);
            case PageKeys.REVIEW_TRAFFIC5:
                return createTrafficReview5Fragment(returnUrl);
            case PageKeys.REVIEW_APP_USAGE:
                return createAppUsageReviewFragment(returnUrl);
            case PageKeys.REVIEW_APP_USAGE2:
                return createAppUsageReview2Fragment(returnUrl);
            case PageKeys.REVIEW_APP_USAGE3:
                return createAppUsageReview3Fragment(returnUrl);
            case PageKeys.REVIEW_APP_USAGE4:
                return createAppUsageReview4Fragment(returnUrl);
            case PageKeys.REVIEW_WIFI_TEST:
                return createWifiTestReviewFragment(returnUrl);
            case PageKeys.BD_FLOW:
                return createBdFlowFragment(returnUrl);
            case PageKeys.KS_VIDEO:
                return createKsVideoFragment(returnUrl);
            case PageKeys.REVIEW_PUNCH_IN:
                return createPunchInReviewFragment(returnUrl);
            case PageKeys.REVIEW_HEALTHY:
                return createHealthyReviewFragment(returnUrl);
            case PageKeys.REVIEW_MEDITATION:
                return createMeditationReviewFragment(returnUrl);
            case PageKeys.REVIEW_MINE2:
                return createMineReview2Fragment(returnUrl);
            case PageKeys.REVIEW_WALK_GOAL:
                return createWalkGoalReviewFragment(returnUrl);
            case PageKeys.REVIEW_WALK_RANK:
                return createWalkRankReviewFragment(returnUrl);
            case PageKeys.REVIEW_WALK_GOAL2:
                return createWalkGoalReview2Fragment(returnUrl);
            case PageKeys.REVIEW_WALK_GOAL3:
                return createWalkGoalReview3Fragment(returnUrl);
            case PageKeys.REVIEW_WALK_GOAL4:
                return createWalkGoalReview4Fragment(returnUrl);
            case PageKeys.REVIEW_WALK_GOAL5:
                return createWalkGoalReview5Fragment(returnUrl);
            case PageKeys.LUCK_DRAW:
                return createLuckDrawFragment(returnUrl);
            case PageKeys.REVIEW_FOOD:
                return createFoodReviewFragment(returnUrl);
            case PageKeys.REVIEW_TOSS_COIN:
                return createTossCoinReviewFragment(returnUrl);
            case PageKeys.REVIEW_TURNTABLE:
                return createTurntableReviewFragment(returnUrl);
            case PageKeys.REVIEW_TURNTABLE2:
                return createTurntableReview2Fragment(returnUrl);
            // Unknown keys end here; createFragmentList drops the null, so a misspelled key in the
            // array hides a page without any error.
            default:
                return null;
        }
    }

    /**
     * BD_FLOW page under /common_ad, built the same way as the KS_VIDEO page.
     */
    private static BaseFragment createBdFlowFragment(String returnUrl) {
        Bundle b = new Bundle();
        b.putString(RETURN_URL_KEY, returnUrl);
        return (BaseFragment) ARouter.getInstance()
                .build("/common_ad/fragment_bd_flow")
                .with(b)
                .navigation();
    }

}
