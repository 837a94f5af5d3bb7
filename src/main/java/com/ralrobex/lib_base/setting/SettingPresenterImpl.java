/*
 * Requests the newest app version through NetWorkManager and passes the parsed NewAppVersionBean
 * to the view's onNewAppVersion via the presenter's callback wrapper.
 */
package com.ralrobex.lib_base.setting;

import com.ralrobex.lib_base.base.AbstractPresenter;
import com.ralrobex.wanplus_api.net.NetWorkManager;

public class SettingPresenterImpl extends AbstractPresenter<SettingContract.SettingView> implements SettingContract.SettingPresenter {

    @Override
    public void newAppVersion() {
        NetWorkManager.newAppVersion(callback(SettingContract.SettingView::onNewAppVersion));
    }
}
