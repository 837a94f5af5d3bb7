package com.ralrobex.lib_common.router;

import com.provider.lib_provider.report.ReportServiceProvider;
import com.provider.lib_provider.stat.StatProvider;
import com.provider.lib_provider.tbk.ITbkProvider;
import com.provider.lib_provider.user.UserServiceProvider;
import com.ralrobex.wanplus_api.UserAccount;

/**
 * Looks the app's services up through ARouter by their RoutePaths path. Services of modules that
 * are not installed come back null.
 */
public class StatServiceLocator {

    /**
     * Each getter returns null when its module's route is not registered. Callers must check the
     * result.
     */
    public static ReportServiceProvider getReportService() {
        return RouteNavigator.navigateForResult(RoutePaths.REPORT_SERVICE);
    }

    public static UserServiceProvider getUserService() {
        return RouteNavigator.navigateForResult(RoutePaths.USER_SERVICE);
    }

    /**
     * Unlike the other getters, this one reads UserAccount directly rather than through ARouter.
     * Before any login it returns the guest account.
     */
    public static UserAccount getUserInfo() {
        return UserAccount.getCurrent();
    }

    public static ITbkProvider getTbkProvider() {
        return RouteNavigator.navigateForResult(RoutePaths.TBKS_PROVIDER);
    }

    public static StatProvider getStatProvider() {
        return RouteNavigator.navigateForResult(RoutePaths.STAT_SERVICE);
    }
}
