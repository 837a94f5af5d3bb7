/*
 * Settings click event "setting_cache_click", sent with the screen's path.
 */
package com.ralrobex.lib_base.setting;

class ReportCacheClick extends SettingReport {
    ReportCacheClick(SettingActivity owner) {
        super(owner, "cache_click");
    }
}
