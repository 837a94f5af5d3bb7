package com.ralrobex.lib_base.setting;

import com.ralrobex.lib_base.base.BasePresenter;
import com.ralrobex.lib_base.base.BaseView;
import com.ralrobex.wanplus_api.bean.NewAppVersionBean;

public interface SettingContract {

    interface SettingView extends BaseView {
        /**
         * The alert and download fields arrive as empty strings when the backend leaves them out.
         */
        void onNewAppVersion(NewAppVersionBean data);

        void onStatusChanged(String status);
    }

    interface SettingPresenter extends BasePresenter<SettingView> {
        /**
         * Asks the backend for the newest version and hands it to onNewAppVersion.
         */
        void newAppVersion();
    }
}
