/*
 * Settings click event "setting_logout_confirm", sent with the screen's path.
 */
package com.ralrobex.lib_base.setting;

class ReportLogoutConfirm extends SettingReport {
    ReportLogoutConfirm(SettingActivity owner) {
        super(owner, "logout_confirm");
    }
}
