package com.ralrobex.lib_base.contract;

import com.ralrobex.lib_base.base.BasePresenter;
import com.ralrobex.lib_base.base.BaseView;
import com.ralrobex.lib_common.base.BaseBean;

public interface HelperContract {

    /**
     * Called from HelperPresenterImpl only after the new account, token and user id are already
     * stored.
     */
    interface HelperView extends BaseView {
        /**
         * The WeChat login went through; the account is now the signed-in one.
         */
        void onLogoutSuccess(BaseBean bean);
    }

    interface HelperPresenter extends BasePresenter<HelperView> {
        /**
         * Signs in with the WeChat identity that the sign-in SDK handed over.
         */
        void wxLogin(String openid, String nickname, String avatar);
    }
}
