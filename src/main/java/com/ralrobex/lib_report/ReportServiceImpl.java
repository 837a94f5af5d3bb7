/*
 * ARouter service at REPORT_SERVICE: each event's name and params are logged at debug level, then
 * passed to NetWorkManager.report, which adds the event name and current uid and does not wait for
 * the answer.
 */
package com.ralrobex.lib_report;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.provider.lib_provider.report.ReportEvent;
import com.provider.lib_provider.report.ReportServiceProvider;
import com.ralrobex.lib_common.router.RoutePaths;
import com.ralrobex.lib_common.util.LogUtil;
import com.ralrobex.wanplus_api.net.NetWorkManager;

/**
 * Sends each event to the backend.
 */
@Route(path = RoutePaths.REPORT_SERVICE)
public class ReportServiceImpl implements ReportServiceProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void report(ReportEvent event) {
        LogUtil.log(" ==== report " + event.getName() + " " + event.getParams());
        NetWorkManager.report(event.getName(), event.getParams());
    }
}
