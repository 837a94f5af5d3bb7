/*
 * Sends the WeChat identity to the backend; on success the returned account becomes current, its
 * token and uid go into AppConfig, and the view receives the account through onLogoutSuccess.
 */
package com.ralrobex.lib_base.presenter;

import com.ralrobex.lib_base.base.AbstractPresenter;
import com.ralrobex.lib_base.contract.HelperContract;
import com.ralrobex.lib_common.AppConfig;
import com.ralrobex.wanplus_api.UserAccount;
import com.ralrobex.wanplus_api.net.NetWorkManager;

public class HelperPresenterImpl extends AbstractPresenter<HelperContract.HelperView> implements HelperContract.HelperPresenter {

    @Override
    public void wxLogin(String openid, String nickname, String avatar) {
        NetWorkManager.wxLogin(openid, nickname, avatar, callback((view, account) -> {
            UserAccount.setCurrent(account);
            // From here on, NetWorkManager.post sends this token as a header on every later
            // request.
            AppConfig.LoginState.token = account.token;
            AppConfig.UserState.userId = account.uid;
            view.onLogoutSuccess(account);
        }));
    }
}
