/*
 * ARouter user service at USER_SERVICE, built over UserAccount's current account: isGuest reads
 * its guest flag, and logout installs a fresh guest account and blanks the login token, session
 * token and user id.
 */
package com.ralrobex.wanplus_api;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.provider.lib_provider.user.UserServiceProvider;
import com.ralrobex.lib_common.AppConfig;
import com.ralrobex.lib_common.router.RoutePaths;

@Route(path = RoutePaths.USER_SERVICE)
public class UserServiceImpl implements UserServiceProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isGuest() {
        return UserAccount.getCurrent().guest;
    }

    /**
     * The account turns back into a guest and the login state is cleared.
     */
    @Override
    public void logout() {
        UserAccount.setCurrent(new UserAccount());
        // With no token, NetWorkManager.post stops sending the token header.
        AppConfig.LoginState.token = null;
        AppConfig.AuthSession.token = "";
        AppConfig.UserState.userId = "";
    }
}
