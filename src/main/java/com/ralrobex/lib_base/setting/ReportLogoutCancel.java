/*
 * Settings click event "setting_logout_cancel", sent with the screen's path.
 */
package com.ralrobex.lib_base.setting;

class ReportLogoutCancel extends SettingReport {
    ReportLogoutCancel(SettingActivity owner) {
        super(owner, "logout_cancel");
    }
}
