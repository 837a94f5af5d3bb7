/*
 * Settings click event "setting_logout_click", sent with the screen's path.
 */
package com.ralrobex.lib_base.setting;

class ReportLogoutClick extends SettingReport {
    ReportLogoutClick(SettingActivity owner) {
        super(owner, "logout_click");
    }
}
