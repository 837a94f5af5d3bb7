/*
 * Process-wide configuration kept as public static fields in nested classes: mutable values for
 * version, user, device, login and SDK settings, plus final string keys for ad platforms, ad slots
 * and pages. Nothing here synchronises access, so any code may read or assign these plain statics.
 * Most mutable strings start empty, but LoginState.token, ShareConfig.shareAppId and
 * ProfileCache.nickname start null. SettingActivity reads the version and server fields and
 * assigns currentServer, and BubbleLoadingDialog reads userTags.
 */
package com.ralrobex.lib_common;

public class AppConfig {

    /**
     * Shown as-is in the version row of the settings screen.
     */
    public static String versionName = "";
    /**
     * Compared with the server's versionCode in SettingActivity.onNewAppVersion; only a strictly
     * larger remote code brings up the update prompt.
     */
    public static int buildNumber = 0;
    public static String apiBaseUrl = "";
    public static String channel = "";

    /**
     * Taobao authorisation values; the key, secret and redirect are mutable, while the URL
     * template is a constant.
     */
    public static class TaobaoAuth {
        public static String taobaoAppKey = "";
        public static String taobaoAppSecret = "";
        public static String taobaoRedirectUri = "";
        /**
         * A String.format template with two %s slots, filled in order with the client id and then
         * the redirect URI; the other query values are fixed in the template.
         */
        public static final String taobaoAuthUrl = "https://oauth.m.taobao.com/authorize?response_type=code&client_id=%s&redirect_uri=%s&state=1212";
    }

    public static class UserState {
        public static String userId = "";
        public static String userName = "";
        public static String userAvatar = "";
        public static String userPhone = "";
        public static String userEmail = "";
        /**
         * BubbleLoadingDialog.getTips reads this with String.contains, so the tags live in one
         * string and matching works by substring, not by exact tag.
         */
        public static String userTags = "";
        /**
         * serverDev, serverTest and serverRelease are the values selectDialogItemClick picks for
         * positions 2, 1 and 0, with release for any other position.
         */
        public static String serverDev = "";
        public static String serverTest = "";
        public static String serverRelease = "";
        /**
         * Assignment copies the reference, so changing serverRelease later does not update a
         * currentServer already set from it; every assignment shown is followed by
         * NetWorkManager.refreshBaseUrl.
         */
        public static String currentServer = "";
    }

    /**
     * Device, app identity and session values, each starting as an empty string.
     */
    public static class ClientInfo {
        public static String androidId = "";
        public static String imei = "";
        public static String macAddress = "";
        public static String oaid = "";
        public static String deviceId = "";
        public static String appKey = "";
        public static String appSecret = "";
        public static String deviceModel = "";
        public static String deviceBrand = "";
        public static String osVersion = "";
        public static String sdkVersion = "";
        public static String channelName = "";
        public static String appId = "";
        public static String packageName = "";
        public static String region = "";
        public static String buildTime = "";
        public static String sessionToken = "";
    }

    public static class LoginState {
        /**
         * Unlike most fields here, token starts null, so it needs a null check before use.
         */
        public static String token;
    }

    public static class WxConfig {
        public static String wxAppId = "";
    }

    public static class ShareConfig {
        /**
         * Starts null, unlike the empty-string defaults in the neighbouring config classes.
         */
        public static String shareAppId;
    }

    public static class ReportConfig {
        public static String reportAppKey = "";
        public static String reportSecret = "";
    }

    public static class PushConfig {
        public static String pushAppKey = "";
        public static String pushSecret = "";
    }

    public static class StatsConfig {
        public static String statsAppKey = "";
        public static String statsChannel = "";
    }

    public static class AuthSession {
        /**
         * Separate from LoginState.token: this one starts empty and that one starts null, and
         * setting one does not change the other.
         */
        public static String token = "";
    }

    /**
     * Short string codes for ad networks; as compile-time String constants they can serve as
     * switch case labels and be compared with equals.
     */
    public static class AdPlatform {
        public static final String gdt = "gdt";
        public static final String toutiao = "tt";
        public static final String kuaishou = "ks";
        public static final String gromore = "gromore";
        public static final String topon = "topon";
        public static final String shPlatform = "sh";
        public static final String selfPlatform = "self";

        /**
         * Keys for ad placements; several share a prefix, so a prefix test on pic would also match
         * pic_full and pic_full_screen, and matching needs the whole string.
         */
        public static class AdSlot {
            public static final String splashSlot = "splash";
            public static final String bannerSlot = "banner";
            public static final String videoSlot = "video";
            public static final String fullSlot = "full";
            public static final String picSlot = "pic";
            public static final String flowSlot = "flow";
            public static final String picFullSlot = "pic_full";
            public static final String flowNewcomerSlot = "flow_newcomer";
            public static final String flowDetainSlot = "flow_detain";
            public static final String flowDialogSlot = "flow_dialog";
            public static final String flowMineSlot = "flow_mine";
            public static final String flowTurntableSlot = "flow_turntable";
            public static final String picFullScreenSlot = "pic_full_screen";
            public static final String picHalfScreenSlot = "pic_half_screen";
            public static final String picRedEnvelopeSlot = "pic_red_envelope";
        }
    }

    /**
     * Page identifiers; most are lowercase snake_case, but reviewFood, reviewTossCoin,
     * reviewTurntable and reviewTurntable2 hold uppercase values, and String.equals is
     * case-sensitive, so review_food would not match reviewFood.
     */
    public static class PageKeys {
        public static final String indexPage = "index";
        public static final String newWalkPage = "new_walk";
        public static final String walkPage = "walk";
        public static final String idiomPage = "idiom";
        public static final String tbkPage = "tbk";
        public static final String minePage = "mine";
        public static final String bdFlowPage = "bd_flow";
        public static final String wifiMainPage = "wifi_main";
        public static final String newWifiPage = "new_wifi";
        public static final String ksVideoPage = "ks_video";
        public static final String luckDrawPage = "luck_draw";
        public static final String chargePage = "charge";
        public static final String hundredWheelPage = "hundred_wheel";

        /**
         * Keys beginning with review form a second group after the main pages; numbered variants
         * such as reviewTraffic2 to reviewTraffic5 are each distinct keys.
         */
        public static final String reviewWalk = "review_walk";
        public static final String reviewWalkRecord = "review_walk_record";
        public static final String reviewStepRecord = "review_step_record";
        public static final String reviewWeightRecord = "review_weight_record";
        public static final String reviewMine = "review_mine";
        public static final String reviewMine2 = "review_mine2";
        public static final String reviewPunchIn = "review_punch_in";
        public static final String reviewHealthy = "review_healthy";
        public static final String reviewMeditation = "review_meditation";
        public static final String reviewWalkRank = "review_walk_rank";
        public static final String reviewWifi = "review_wifi";
        public static final String reviewWifiNew = "review_wifi_new";
        public static final String reviewTraffic = "review_traffic";
        public static final String reviewTraffic2 = "review_traffic2";
        public static final String reviewTraffic3 = "review_traffic3";
        public static final String reviewTraffic4 = "review_traffic4";
        public static final String reviewTraffic5 = "review_traffic5";
        public static final String reviewFood = "REVIEW_FOOD";
        public static final String reviewTossCoin = "REVIEW_TOSS_COIN";
        public static final String reviewTurntable = "REVIEW_TURNTABLE";
        public static final String reviewTurntable2 = "REVIEW_TURNTABLE2";
        public static final String reviewWifiTest = "review_wifi_test";
        public static final String reviewAppUsage = "review_app_usage";
        public static final String reviewAppUsage2 = "review_app_usage2";
        public static final String reviewAppUsage3 = "review_app_usage3";
        public static final String reviewAppUsage4 = "review_app_usage4";
        public static final String reviewWalkGoal = "review_walk_goal";
        public static final String reviewWalkGoal2 = "review_walk_goal2";
        public static final String reviewWalkGoal3 = "review_walk_goal3";
        public static final String reviewWalkGoal4 = "review_walk_goal4";
        public static final String reviewWalkGoal5 = "review_walk_goal5";
        public static final String reviewCharge = "review_charge";
        public static final String reviewCharge2 = "review_charge2";
        public static final String reviewCharge3 = "review_charge3";
        public static final String reviewBattery = "review_battery";
        public static final String reviewBattery2 = "review_battery2";
        public static final String reviewBattery3 = "review_battery3";
        public static final String reviewChargeJournal = "review_charge_journal";
        public static final String reviewChargeJournal2 = "review_charge_journal2";
        public static final String reviewChargeRecord = "review_charge_record";
        public static final String reviewChargeStations = "review_charge_stations";
        public static final String reviewChargeStations2 = "review_charge_stations2";
        public static final String reviewChargeStations3 = "review_charge_stations3";
        public static final String reviewCollectedStations = "review_collected_stations";
    }

    /**
     * nickname starts null, unlike the empty-string defaults elsewhere, and lastSyncTime starts at
     * 0L.
     */
    public static class ProfileCache {
        public static String nickname;
        public static long lastSyncTime = 0L;
    }
}
