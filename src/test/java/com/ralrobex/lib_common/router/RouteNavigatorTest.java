package com.ralrobex.lib_common.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.provider.lib_provider.stat.StatProvider;
import com.ralrobex.AppTestBase;
import com.ralrobex.lib_base.base.WebViewActivity;
import com.ralrobex.lib_common.util.AppStateManager;
import com.ralrobex.module_main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RouteNavigatorTest extends AppTestBase {
    public static String stateWhenOpened;

    public static class Stat implements StatProvider {
        @Override
        public void init(Context context) {
        }

        @Override
        public void onMainActivityOpened() {
            stateWhenOpened = String.valueOf(AppStateManager.getInstance().get("new_devices")) + " " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
    }

    public static class Version2 extends Activity {
    }

    public static class Version3 extends Activity {
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void navigateToMainClearDevicesClearsTheStateOpensMainAndThenTellsTheStatProvider() throws Exception {
        AppStateManager.getInstance().put("new_devices", true);
        RouteNavigator.navigateToMainClearDevices("splash");
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals("splash", main.getStringExtra("rurl"));
        assertNull(AppStateManager.getInstance().get("new_devices"));
        assertNull(stateWhenOpened);

        registerRoute(RoutePaths.STAT_SERVICE, RouteType.PROVIDER, Stat.class);
        RouteNavigator.navigateToMainClearDevices("splash");
        assertEquals("null Intent", stateWhenOpened.substring(0, 11));
    }

    @Test
    public void scratchCardAndGuidePickVersionThreeOnlyForOne() throws Exception {
        for (String path : new String[]{RoutePaths.SCRATCH_CARD2_ACTIVITY, RoutePaths.GUIDE_SCRATCH_ACTIVITY2}) {
            registerRoute(path, RouteType.ACTIVITY, Version2.class);
        }
        for (String path : new String[]{RoutePaths.SCRATCH_CARD3_ACTIVITY, RoutePaths.GUIDE_SCRATCH_ACTIVITY3}) {
            registerRoute(path, RouteType.ACTIVITY, Version3.class);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] canScratch = {"1", "0", null};
        String[] expected = {Version3.class.getName(), Version2.class.getName(), Version2.class.getName()};
        for (int i = 0; i < canScratch.length; i++) {
            RouteNavigator.startScratchCardForResult(activity, 5, "card", "welfare", canScratch[i], true);
            Intent card = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(expected[i], card.getComponent().getClassName());
            assertEquals("card", card.getStringExtra("cardId"));
            RouteNavigator.navigateToGuideScratch(10, 20, "welfare", canScratch[i]);
            Intent guide = nextStarted();
            assertEquals(expected[i], guide.getComponent().getClassName());
            assertEquals(10, guide.getIntExtra("money", 0));
        }
    }

    @Test
    public void theWebViewForAResultOpensInTheCallersTask() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RouteNavigator.openWebViewForResult(activity, "http://localhost/page", 7, "tag", "main");
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(WebViewActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.intent.getIntExtra("code", 0));
        assertEquals(0, started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void intentBuildersResolveRegisteredPathsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(RouteNavigator.createIntentForPath(context, "/nothing/here"));
        assertNull(RouteNavigator.createSplashIntent(context, "main"));
        Intent web = RouteNavigator.createWebViewIntent(context, "http://localhost/page", "tag", "main");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost/page", web.getStringExtra("url"));
        assertEquals("tag", web.getStringExtra("path"));
        assertEquals("main", web.getStringExtra("rurl"));
    }
}
