/*
 * Settings click event "setting_update_click", sent with the screen's path.
 */
package com.ralrobex.lib_base.setting;

class ReportUpdateClick extends SettingReport {
    ReportUpdateClick(SettingActivity owner) {
        super(owner, "update_click");
    }
}
