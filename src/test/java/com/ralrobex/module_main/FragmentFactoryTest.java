package com.ralrobex.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.ralrobex.AppTestBase;
import com.ralrobex.lib_base.base.BaseFragment;
import com.ralrobex.lib_base.base.WebViewFragment;
import com.ralrobex.lib_common.FeatureSwitches;
import com.ralrobex.lib_common.router.RoutePaths;
import com.ralrobex.wanplus_api.UserAccount;
import com.ralrobex.wanplus_api.url.H5UrlProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class FragmentFactoryTest extends AppTestBase {

    /**
     * Stands for the pages of the modules that are not in this code.
     */
    public static class Page extends BaseFragment {
    }

    @Before
    public void registerPages() throws Exception {
        for (String path : new String[]{RoutePaths.WALK_FRAGMENT, RoutePaths.WALK2_FRAGMENT, RoutePaths.WELFARE_FRAGMENT,
                RoutePaths.TURNTABLE_FRAGMENT, RoutePaths.WALLET_MINE_FRAGMENT, RoutePaths.REVIEW_WALK_FRAGMENT, RoutePaths.WALLET_REVIEW_MINE_FRAGMENT}) {
            registerRoute(path, RouteType.FRAGMENT, Page.class);
        }
        FeatureSwitches.reviewMode = false;
        FeatureSwitches.newWalk = true;
        FeatureSwitches.idiom = true;
        FeatureSwitches.turntable = true;
    }

    private static List<String> pages() {
        List<String> pages = new ArrayList<>();
        for (BaseFragment page : FragmentFactory.createFragmentList(RuntimeEnvironment.getApplication(), "main")) {
            assertEquals("main", page.getArguments().getString("rurl"));
            pages.add(page instanceof WebViewFragment ? "idiom " + page.getArguments().getString("url") : page.getClass().getSimpleName());
        }
        return pages;
    }

    @Test
    public void buildsTheConfiguredPagesInOrderWithTheReturnUrl() {
        assertEquals(List.of("Page", "Page", "idiom " + H5UrlProvider.getIdiomUrl(true), "Page", "Page", "Page"), pages());
    }

    @Test
    public void switchedOffPagesAndTheWelfarePageOfACardHolderAreLeftOut() {
        FeatureSwitches.newWalk = false;
        FeatureSwitches.idiom = false;
        FeatureSwitches.turntable = false;
        UserAccount.getCurrent().card = "1";
        assertEquals(List.of("Page", "Page"), pages());
    }

    @Test
    public void reviewModeReadsTheReviewListAndSkipsPagesWithoutARoute() {
        FeatureSwitches.reviewMode = true;
        assertEquals(2, pages().size());
    }

    @Test
    public void mainActivityShowsTheListWithOnlyTheFirstPageVisible() {
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        List<android.support.v4.app.Fragment> shown = activity.getSupportFragmentManager().getFragments();
        assertEquals(6, shown.size());
        assertTrue(!shown.get(0).isHidden() && shown.get(1).isHidden() && shown.get(5).isHidden());
    }
}
