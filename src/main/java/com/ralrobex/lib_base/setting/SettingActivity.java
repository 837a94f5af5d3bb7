/*
 * Settings screen that binds each row to a handler in initView, reports most taps through
 * reportService, and hands the version check to the settings presenter created in initPresenter.
 * Both the label and the behaviour of the sign-out row depend on whether the user service reports
 * a guest. Guests choose between WeChat login and switching account, while other users are logged
 * out at once. The label is recomputed after a successful login result and after onLogoutSuccess.
 * Picking a server in a select dialog rewrites AppConfig.UserState.currentServer, refreshes the
 * network base URL, logs out and restarts at the splash screen.
 */
package com.ralrobex.lib_base.setting;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.ralrobex.lib_base.R;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.lib_base.contract.HelperContract;
import com.ralrobex.lib_base.presenter.HelperPresenterImpl;
import com.ralrobex.lib_base.widget.ConfirmDialog;
import com.ralrobex.lib_base.widget.LoadingDialog;
import com.ralrobex.lib_base.widget.SelectDialog;
import com.ralrobex.lib_base.widget.UpdateDialog;
import com.ralrobex.lib_common.AppConfig;
import com.ralrobex.lib_common.base.BaseBean;
import com.ralrobex.lib_common.router.RouteNavigator;
import com.ralrobex.lib_common.router.StatServiceLocator;
import com.ralrobex.lib_common.util.CacheUtil;
import com.ralrobex.lib_common.util.SpUtil;
import com.ralrobex.lib_common.util.ThreadUtil;
import com.ralrobex.lib_common.util.ToastUtil;
import com.ralrobex.wanplus_api.bean.NewAppVersionBean;
import com.ralrobex.wanplus_api.net.NetWorkManager;
import com.ralrobex.wanplus_api.url.H5UrlProvider;
import com.provider.lib_provider.report.ReportServiceProvider;
import com.provider.lib_provider.tbk.ITbkProvider;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;

@Route(path = "/base/setting_activity")
public class SettingActivity extends BaseActivity implements SettingContract.SettingView, SelectDialog.ItemClickListener, HelperContract.HelperView {
    /**
     * onActivityResult refreshes the login label only when a result carries this request code
     * together with RESULT_OK.
     */
    private static final int REQUEST_CODE_LOGIN = 100;

    HelperContract.HelperPresenter helperPresenter;

    private TextView textViewLoginState;
    private TextView cacheSizeText;
    /**
     * Both presenters are assigned only in initPresenter and stay null until it runs; mPresenter
     * answers newAppVersion through onNewAppVersion.
     */
    private SettingContract.SettingPresenter mPresenter;

    /**
     * Resolved once, when the activity instance is constructed, so every report call in this class
     * goes to the same provider object.
     */
    private ReportServiceProvider reportService = StatServiceLocator.getReportService();


    private void onAgreementClick(View view) {
        reportService.report(new ReportAgreementClick(this));
        // The agreement tap is reported before the web view opens, while the privacy policy row
        // below opens its page with no report.
        RouteNavigator.openWebView(H5UrlProvider.agreementUrl(), "", "");
    }

    private void onPrivacyPolicyClick(View view) {
        RouteNavigator.openWebView(H5UrlProvider.privacyPolicyUrl(), "", "");
    }

    private void onFeedbackClick(View view) {
        // getPath supplies the fixed source "setting" to the feedback route.
        RouteNavigator.navigateToFeedback(getPath());
    }

    private void onCacheClick(View view) {
        reportService.report(new ReportCacheClick(this));
        // The label is reset to 0 KB at once, before the background clearing has finished, so the
        // figure shown is not a measured size.
        cacheSizeText.setText("0 KB");
        // Glide requires clearMemory on the main thread, where this click handler runs; only the
        // disk part is moved to the background.
        Glide.get(this).clearMemory();
        // Disk cache must be cleared off the main thread
        ThreadUtil.runInBackground(() -> {
            Glide.get(getApplicationContext()).clearDiskCache();
            CacheUtil.clearCache(this);
        });
    }

    private void onUpdateClick(View view) {
        // The presenter delivers its answer later to onNewAppVersion, which chooses between the
        // update prompt and a toast.
        mPresenter.newAppVersion();
        reportService.report(new ReportUpdateClick(this));
    }

    private void onDebugClick(View view) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected List initPresenter() {
        mPresenter = new SettingPresenterImpl();
        helperPresenter = new HelperPresenterImpl();
        return Arrays.asList(mPresenter, helperPresenter);
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.setting));

        cacheSizeText = findViewById(R.id.tv_cache);
        TextView version = findViewById(R.id.tv_version);
        version.setText(AppConfig.versionName);
        findViewById(R.id.fl_agreement).setOnClickListener(this::onAgreementClick);
        findViewById(R.id.fl_privacy_policy).setOnClickListener(this::onPrivacyPolicyClick);
        findViewById(R.id.fl_feedback).setOnClickListener(this::onFeedbackClick);
        textViewLoginState = findViewById(R.id.tv_logout);
        textViewLoginState.setOnClickListener(this::onLogoutClick);
        findViewById(R.id.fl_cache).setOnClickListener(this::onCacheClick);
        findViewById(R.id.fl_update).setOnClickListener(this::onUpdateClick);
        findViewById(R.id.fl_debug).setOnClickListener(this::onDebugClick);

        // The cache size is read once, for the app cache directory; after that it only changes
        // through the 0 KB reset in onCacheClick.
        String cacheSize = CacheUtil.getCacheSize(getCacheDir());
        cacheSizeText.setText(cacheSize);

        // Guests see the switch-account text and other users the sign-out text; the same
        // expression appears in onActivityResult and onLogoutSuccess, so a change here must be
        // made in all three places.
        textViewLoginState.setText(getString(StatServiceLocator.getUserService().isGuest() ? R.string.switch_account : R.string.sign_out));

        TextView textViewDeviceToken = findViewById(R.id.tv_device_token);
        // Shows the uid from the user info service after a full-width colon and forces the row
        // visible.
        textViewDeviceToken.setText("UID：" + StatServiceLocator.getUserInfo().getUid());
        textViewDeviceToken.setVisibility(View.VISIBLE);
    }

    /**
     * For guests the tap is reported, then a dialog opens whose confirm button starts WeChat login
     * and whose cancel button, labelled switch account, logs out; other users are logged out
     * directly under a separate report event.
     */
    private void onLogoutClick(View view) {
        if (StatServiceLocator.getUserService().isGuest()) {
            reportService.report(new ReportLogoutClick(this));
            ConfirmDialog.create(this)
                    .setDialogTitle(getString(R.string.tips))
                    .setContent(getString(R.string.switch_account_tips))
                    .setConfirmClickListener(view1 -> {
                        reportService.report(new ReportLogoutConfirm(this));
                        loginWithWeChat();
                    })
                    .setCancelClickListener(v -> {
                        reportService.report(new ReportLogoutCancel(this));
                        // Cancel is not a no-op here: it runs the same logout as the non-guest
                        // path.
                        logoutAccount();
                    })
                    .setConfirmButtonText(getString(R.string.login_in_immediateyly))
                    .setCancelButtonText(getString(R.string.switch_account))
                    .showClose()
                    .show();
        } else {
            reportService.report(new ReportLogoutDirect(this));
            logoutAccount();
        }
    }


    @Override
    public void onStatusChanged(String status) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the label as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_LOGIN) {
            textViewLoginState.setText(getString(StatServiceLocator.getUserService().isGuest() ? R.string.switch_account : R.string.sign_out));
        }
    }

    @Override
    public void showMessage(String str) {
        ToastUtil.show(str);
    }

    @Override
    public void selectDialogItemClick(int position, String item) {
        // Positions 0, 1 and 2 pick release, test and dev; any other position, for example 5 or
        // -1, falls back to release.
        switch (position) {
            case 0:
                AppConfig.UserState.currentServer = AppConfig.UserState.serverRelease;
                break;
            case 1:
                AppConfig.UserState.currentServer = AppConfig.UserState.serverTest;
                break;
            case 2:
                AppConfig.UserState.currentServer = AppConfig.UserState.serverDev;
                break;
            default:
                AppConfig.UserState.currentServer = AppConfig.UserState.serverRelease;
                break;
        }
        // The base URL is refreshed only after currentServer is assigned, so later requests go to
        // the server just chosen.
        NetWorkManager.refreshBaseUrl();

        // The session is then ended and the app restarted at the splash screen as a new task.
        StatServiceLocator.getUserService().logout();
        RouteNavigator.navigateToSplashNewTask(getPath());
    }

    /**
     * A null context is ignored without error; the caller's path travels in the rurl extra.
     */
    public static void start(Context context, String from) {
        if (context != null) {
            Intent intent = new Intent(context, SettingActivity.class);
            intent.putExtra("rurl", from);
            context.startActivity(intent);
        }
    }

    private void logoutAccount() {
        // Logout runs before navigating to the login screen; the provider from getTbkProvider may
        // be null and is notified only when one is returned.
        StatServiceLocator.getUserService().logout();
        RouteNavigator.navigateToLogin(getPath(),false,true);
        ITbkProvider tbkProvider = StatServiceLocator.getTbkProvider();
        if (tbkProvider != null) {
            tbkProvider.onLogout();
        }
    }

    @Override
    public void onLogoutSuccess(BaseBean bean) {
        // Stores the string 1 under loginType, then recomputes the label from the current guest
        // status and hides any loading dialog, such as the one loginWithWeChat shows.
        SpUtil.put(this, "loginType", "1");
        textViewLoginState.setText(getString(StatServiceLocator.getUserService().isGuest() ? R.string.switch_account : R.string.sign_out));
        LoadingDialog.hide();
    }

    @Override
    public void onNewAppVersion(NewAppVersionBean data) {
        // A version code above the installed build number shows the update prompt, and any other
        // shows the "latest version" toast.
        if (data.versionCode > AppConfig.buildNumber) {
            // For example, versionCode 12 against buildNumber 11 opens this dialog, while 11
            // against 11 reaches the toast.
            ConfirmDialog.create(this)
                    .setDialogTitle(getString(R.string.tips))
                    .setContent(data.alert)
                    .setContentGravity(Gravity.START)
                    .setConfirmClickListener(view -> {
                        // Confirm passes the download field to UpdateDialog; the cancel listener
                        // has an empty body.
                        UpdateDialog.create(data.download)
                                .show(getSupportFragmentManager(), UpdateDialog.class.toString());
                    })
                    .setCancelClickListener(view -> {

                    })
                    .show();
        } else {
            ToastUtil.show(getString(R.string.current_latest_version));
        }
    }

    private void loginWithWeChat() {
        // The loading dialog stays up until onLogoutSuccess or onRequestError hides it; the result
        // of the WeChat request goes to WeChatAuthListener.
        LoadingDialog.show(getSupportFragmentManager());
        UMShareAPI.get(this).getPlatformInfo(SettingActivity.this, SHARE_MEDIA.WEIXIN, new WeChatAuthListener(this));
    }

    @Override
    public void onRequestError(Throwable throwable, Runnable setter) {
        // Shows the throwable's message and hides the loading dialog; the setter runnable is not
        // run here.
        ToastUtil.show(throwable.getMessage());
        LoadingDialog.hide();
    }

    @Override
    protected String getPath() {
        // This fixed path is the source passed to the feedback, login and splash navigation calls.
        return "setting";
    }
}
