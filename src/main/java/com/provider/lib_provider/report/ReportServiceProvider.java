package com.provider.lib_provider.report;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Sends app events to the backend; registered at RoutePaths.REPORT_SERVICE.
 */
public interface ReportServiceProvider extends IProvider {
    /**
     * Events arrive with their name and parameters already filled in by their constructors.
     */
    void report(ReportEvent event);
}
