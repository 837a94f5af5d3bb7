package com.ralrobex.lib_base.setting;

import com.ralrobex.lib_base.widget.LoadingDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * The WeChat sign-in's answer: an approval signs in at the backend, an error or a cancel hides
 * the loading dialog.
 */
class WeChatAuthListener implements UMAuthListener {
    /**
     * The activity is held strongly for as long as the SDK keeps this listener.
     */
    private final SettingActivity activity;

    WeChatAuthListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // A missing key gives null, and post sends a null value to the backend as an empty string.
        activity.helperPresenter.wxLogin(data.get("openid"), data.get("name"), data.get("iconurl"));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        LoadingDialog.hide();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        LoadingDialog.hide();
    }
}
