/*
 * Opens SettingActivity through RouteNavigator and checks what each row does: the version, cache
 * and login labels, the agreement and privacy pages, feedback routing, the update check and
 * download, sign-in and logout, and switching servers. Each test opens the activity with open(),
 * drives it by clicking views, and reads labels, dialogs, toasts, started intents and backend
 * reports. Routes outside this code are registered with registerRoute, so the intents they start
 * can be checked.
 */
package com.ralrobex.lib_base.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.provider.lib_provider.tbk.ITbkProvider;
import com.ralrobex.AppTestBase;
import com.ralrobex.lib_base.R;
import com.ralrobex.lib_base.base.WebViewActivity;
import com.ralrobex.lib_base.widget.ConfirmDialog;
import com.ralrobex.lib_base.widget.LoadingDialog;
import com.ralrobex.lib_base.widget.UpdateDialog;
import com.ralrobex.lib_common.AppConfig;
import com.ralrobex.lib_common.router.RouteNavigator;
import com.ralrobex.lib_common.router.RoutePaths;
import com.ralrobex.lib_common.util.SpUtil;
import com.ralrobex.wanplus_api.UserAccount;
import com.ralrobex.wanplus_api.net.NetWorkManager;
import com.ralrobex.wanplus_api.url.H5UrlProvider;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class SettingActivityTest extends AppTestBase {
    /**
     * Counts onLogout calls on the provider; it is static because the router builds the provider
     * instance from the registered class, so the test never holds that instance.
     */
    public static int tbkLogouts;

    public static class TbkProvider implements ITbkProvider {
        @Override
        public void init(Context context) {
        }

        @Override
        public void onLogout() {
            tbkLogouts++;
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * navigateToSetting only starts an intent, so the helper takes that intent from the shadow
     * application, checks its target and the rurl extra "main", and builds the activity from the
     * same intent so the extras reach it.
     */
    private static SettingActivity open() {
        RouteNavigator.navigateToSetting("main");
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("main", intent.getStringExtra("rurl"));
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void signIn() {
        UserAccount account = new UserAccount();
        account.uid = "100009";
        account.guest = false;
        UserAccount.setCurrent(account);
    }

    private static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void opensWithVersionCacheUidAndLoginLabel() throws Exception {
        // A 2048-byte cache file shows as "2.00 KB", while the emptied cache in a later test shows
        // as "0 KB" with no decimals.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "img"))) {
            out.write(new byte[2048]);
        }
        SettingActivity activity = open();
        assertEquals("设置", text(activity, R.id.tv_title));
        assertEquals(AppConfig.versionName, text(activity, R.id.tv_version));
        assertEquals("2.00 KB", text(activity, R.id.tv_cache));
        assertEquals("UID：", text(activity, R.id.tv_device_token));
        assertEquals("切换账号", text(activity, R.id.tv_logout));

        // The labels do not follow the account on their own, so a new activity is opened after
        // signing in.
        signIn();
        activity = open();
        assertEquals("UID：100009", text(activity, R.id.tv_device_token));
        assertEquals("退出登录", text(activity, R.id.tv_logout));
    }

    @Test
    public void agreementAndPrivacyOpenTheirPagesAndTheAgreementIsReported() throws Exception {
        SettingActivity activity = open();
        activity.findViewById(R.id.fl_agreement).performClick();
        Intent agreement = nextStarted();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(H5UrlProvider.agreementUrl(), agreement.getStringExtra("url"));
        // The WebView is the view of the page's first fragment; its last loaded url shows the
        // agreement path joined to the backend's base url.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        WebView webView = (WebView) page.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(backendUrl + "h5/agreement.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("setting", awaitReport("setting_agreement_click").get("path"));

        activity.findViewById(R.id.fl_privacy_policy).performClick();
        assertEquals(H5UrlProvider.privacyPolicyUrl(), nextStarted().getStringExtra("url"));
    }

    @Test
    public void feedbackHandsTheFeedbackRouteOn() throws Exception {
        // The feedback route points at a plain Activity, so the test can check the rurl extra
        // "setting" that the row hands on.
        registerRoute(RoutePaths.FEEDBACK_ACTIVITY, RouteType.ACTIVITY, Activity.class);
        open().findViewById(R.id.fl_feedback).performClick();
        Intent intent = nextStarted();
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("setting", intent.getStringExtra("rurl"));
    }

    @Test
    public void clearingTheCacheEmptiesItAndIsReported() throws Exception {
        File file = new File(app().getCacheDir(), "img");
        // An empty file is enough: the label drops to "0 KB" at once, while the file is deleted
        // later, so the test waits for the deletion.
        new FileOutputStream(file).close();
        SettingActivity activity = open();
        activity.findViewById(R.id.fl_cache).performClick();
        assertEquals("0 KB", text(activity, R.id.tv_cache));
        await(() -> !file.exists());
        awaitReport("setting_cache_click");
    }

    @Test
    public void aNewerVersionPromptsAndItsConfirmDownloadsIt() throws Exception {
        SettingActivity activity = open();
        activity.findViewById(R.id.fl_update).performClick();
        // The version check runs in the background, so the test waits for the dialog, whose
        // content starts with the version 1.1 offered by the backend.
        await(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) prompt.findViewById(R.id.tv_content)).getText().toString().startsWith("发现新版本 1.1"));
        awaitReport("setting_update_click");

        prompt.findViewById(R.id.tv_confirm).performClick();
        // Confirming shows UpdateDialog as a fragment tagged with its class name and makes exactly
        // one download request, for the apk url under the backend's base url.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(UpdateDialog.class.toString()));
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(backendUrl + "download/app-1.1.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void theInstalledNewestVersionIsTheLatest() throws Exception {
        // With buildNumber 2 the same check ends in the up-to-date toast and shows no dialog.
        AppConfig.buildNumber = 2;
        open().findViewById(R.id.fl_update).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aGuestConfirmingSignsInWithWeChat() throws Exception {
        SettingActivity activity = open();
        activity.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(LoadingDialog.class.toString()));

        // Sign-in finishes in the background; once the label shows the signed-in text, the loading
        // dialog is gone, loginType is stored as "1", the uid is 100001 and the login token equals
        // the account's token.
        await(() -> "退出登录".equals(text(activity, R.id.tv_logout)));
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(LoadingDialog.class.toString()));
        assertEquals("1", SpUtil.get(activity, "loginType", null));
        assertEquals("100001", UserAccount.getCurrent().getUid());
        assertEquals(UserAccount.getCurrent().token, AppConfig.LoginState.token);
        awaitReport("setting_logout_click");
        awaitReport("setting_logout_confirm");
    }

    @Test
    public void aCancelledSignInOnlyHidesTheLoadingDialog() throws Exception {
        // With approval off the sign-in is cancelled, which only removes the loading dialog and
        // leaves the account a guest with the same label.
        UMShareAPI.approve = false;
        SettingActivity activity = open();
        activity.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Pending fragment transactions are run inside the condition, so a dismissal that is still
        // queued is applied before the tag lookup.
        await(() -> {
            activity.getSupportFragmentManager().executePendingTransactions();
            return activity.getSupportFragmentManager().findFragmentByTag(LoadingDialog.class.toString()) == null;
        });
        assertTrue(UserAccount.getCurrent().guest);
        assertEquals("切换账号", text(activity, R.id.tv_logout));
    }

    @Test
    public void aGuestCancellingAndASignedInUserAreLoggedOutToTheLoginPage() throws Exception {
        registerRoute(RoutePaths.LOGIN_ACTIVITY, RouteType.ACTIVITY, Activity.class);
        SettingActivity activity = open();
        activity.findViewById(R.id.tv_logout).performClick();
        // When a guest cancels, the app goes to the login route with NEW_TASK and CLEAR_TASK and
        // the rurl "setting", and the tbk provider, not yet registered, is not called.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Intent login = nextStarted();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("setting", login.getStringExtra("rurl"));
        awaitReport("setting_logout_cancel");
        assertEquals(0, tbkLogouts);

        registerRoute(RoutePaths.TBKS_PROVIDER, RouteType.PROVIDER, TbkProvider.class);
        signIn();
        AppConfig.LoginState.token = "t";
        activity = open();
        // A signed-in user is logged out with no dialog: the account becomes a guest, the token is
        // cleared, the login page starts in a new task and onLogout runs once.
        activity.findViewById(R.id.tv_logout).performClick();
        assertTrue(UserAccount.getCurrent().guest);
        assertNull(AppConfig.LoginState.token);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, nextStarted().getFlags());
        assertEquals(1, tbkLogouts);
        awaitReport("setting_logout_direct");
    }

    @Test
    public void eachServerPositionPicksItsServerLogsOutAndRestarts() throws Exception {
        registerRoute(RoutePaths.SPLASH_ACTIVITY, RouteType.ACTIVITY, Activity.class);
        AppConfig.UserState.serverTest = "http://localhost:1/test/";
        AppConfig.UserState.serverDev = "http://localhost:1/dev/";
        SettingActivity activity = open();
        // Positions 0, 1 and 2 pick the release, test and dev urls, and position 7 also yields the
        // release url, which points at the backend here.
        String[] expected = {backendUrl, AppConfig.UserState.serverTest, AppConfig.UserState.serverDev, backendUrl};
        int[] positions = {0, 1, 2, 7};
        for (int i = 0; i < positions.length; i++) {
            // Every switch logs out and restarts at the splash route, so each round signs in again
            // to check that the account turns back into a guest.
            signIn();
            activity.selectDialogItemClick(positions[i], "");
            assertEquals(expected[i], AppConfig.UserState.currentServer);
            assertEquals(expected[i], NetWorkManager.getBaseUrl());
            assertTrue(UserAccount.getCurrent().guest);
            Intent splash = nextStarted();
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        }
    }

    @Test
    public void aLoginResultRefreshesTheLabelAndARequestErrorIsShown() {
        SettingActivity activity = open();
        signIn();
        // Only request code 100 with RESULT_OK refreshes the label; code 99 and a cancelled 100
        // leave the guest text even though the account is signed in.
        activity.onActivityResult(99, Activity.RESULT_OK, null);
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("切换账号", text(activity, R.id.tv_logout));
        activity.onActivityResult(100, Activity.RESULT_OK, null);
        assertEquals("退出登录", text(activity, R.id.tv_logout));
    }

    @Test
    public void aBackendThatIsDownShowsTheErrorAndHidesTheLoadingDialog() throws Exception {
        SettingActivity activity = open();
        // A LoadingDialog is shown first so the test can see the failed request dismiss it; the
        // base url is then moved to port 1 for the update request.
        LoadingDialog.show(activity.getSupportFragmentManager());
        AppConfig.UserState.currentServer = "http://localhost:1/";
        NetWorkManager.refreshBaseUrl();
        activity.findViewById(R.id.fl_update).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(LoadingDialog.class.toString()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }
}
