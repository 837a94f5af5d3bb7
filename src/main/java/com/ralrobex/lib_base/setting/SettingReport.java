package com.ralrobex.lib_base.setting;

import com.provider.lib_provider.report.ReportEvent;

import java.util.Collections;
import java.util.Map;

/**
 * A click on the settings screen, named "setting_" and the action, with the page's path.
 */
abstract class SettingReport implements ReportEvent {
    private final String name;
    private final Map<String, String> params;

    SettingReport(SettingActivity owner, String action) {
        name = "setting_" + action;
        params = Collections.singletonMap("path", owner.getPath());
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
