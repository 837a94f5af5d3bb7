package com.ralrobex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrobex.lib_common.AppConfig;
import com.ralrobex.wanplus_api.UserAccount;
import com.ralrobex.wanplus_api.net.NetWorkManager;
import com.sntech.ads.SNADS;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app (MainApplication) under Robolectric against the backend replacement on a free
 * loopback port, as a guest with the sign-in approving.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;
    protected static String backendUrl;

    @Before
    public void startBackend() throws Exception {
        // The server is started once and shared by every test. Port 0 lets it take any free port.
        if (backend == null) {
            backend = new BackendServer(0);
            backend.start();
            backendUrl = "http://localhost:" + backend.getPort() + "/";
        }
        // Cleared per test because the server and its report list are shared.
        backend.reports().clear();
        // Both servers point at the backend, and the base URL is refreshed so requests go there.
        AppConfig.UserState.serverRelease = backendUrl;
        AppConfig.UserState.currentServer = backendUrl;
        NetWorkManager.refreshBaseUrl();
        // Every test starts as a guest.
        UserAccount.setCurrent(new UserAccount());
        SNADS.samples.clear();
        // Sign-in approves unless a test turns this off.
        UMShareAPI.approve = true;
    }

    /**
     * ARouter keeps its first application for the whole process; each test's application starts
     * it again.
     */
    @After
    public void resetRouter() throws Exception {
        for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = type.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        LogisticsCenter.suspend();
    }

    /**
     * Registers a route of a module that is not in this code, to see what a jump hands on.
     */
    protected static void registerRoute(String path, RouteType type, Class<?> destination) throws Exception {
        // The group is the first path segment: "/setting/feedback" gives "setting". The path must
        // start with '/' and hold a second '/', or substring throws.
        String group = path.substring(1, path.indexOf('/', 1));
        LogisticsCenter.addRouteGroupDynamic(group, atlas -> atlas.put(path, RouteMeta.build(type, destination, path, group, null, -1, Integer.MIN_VALUE)));
    }

    /**
     * Runs the main looper until the condition holds, while background work goes on.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with 10 ms sleeps, so roughly five seconds before it fails with "timed out".
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // One last check after the final sleep.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Waits for the backend to record a report named event and returns it.
     */
    protected static Map<String, String> awaitReport(String event) throws InterruptedException {
        await(() -> findReport(event) != null);
        return findReport(event);
    }

    protected static Map<String, String> findReport(String event) {
        // The list is held while iterating, because the backend adds reports from its own threads.
        synchronized (backend.reports()) {
            for (Map<String, String> report : backend.reports()) {
                if (event.equals(report.get("event"))) {
                    // The first matching report wins. Null is returned when none matches.
                    return report;
                }
            }
        }
        return null;
    }
}
