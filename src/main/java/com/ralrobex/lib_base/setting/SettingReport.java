package com.ralrobex.lib_base.setting;

import com.provider.lib_provider.report.BaseReportEvent;

/**
 * A click on the settings screen, named "setting_" and the action, with the page's path.
 */
abstract class SettingReport extends BaseReportEvent {

    SettingReport(SettingActivity owner, String action) {
        super("setting_" + action);
        // The owner must be non-null. Its path is read once, when the event is built.
        params.put("path", owner.getPath());
    }
}
