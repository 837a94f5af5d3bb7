/*
 * Settings click event "setting_logout_direct", sent with the screen's path.
 */
package com.ralrobex.lib_base.setting;

class ReportLogoutDirect extends SettingReport {
    ReportLogoutDirect(SettingActivity owner) {
        super(owner, "logout_direct");
    }
}
