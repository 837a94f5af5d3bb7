/*
 * Starts with no presenters; in initView it adds every page from FragmentFactory to fl_container
 * in one transaction and hides all pages but the first.
 */
package com.ralrobex.module_main;

import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.lib_base.base.BaseFragment;
import com.ralrobex.lib_base.base.BasePresenter;
import com.ralrobex.lib_common.router.RoutePaths;

import java.util.Collections;
import java.util.List;

/**
 * The main page: the pages of FragmentFactory in its container, the first one shown.
 */
@Route(path = RoutePaths.MAIN_ACTIVITY)
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected List<BasePresenter> initPresenter() {
        return Collections.emptyList();
    }

    @Override
    protected void initView() {
        List<BaseFragment> pages = FragmentFactory.createFragmentList(this, getPath());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            // The tag is "page" plus the index, e.g. "page2" for the third page, so each page can
            // be found by its tag.
            transaction.add(R.id.fl_container, pages.get(i), "page" + i);
            // Hidden pages stay added with their views; only index 0 is visible at start.
            if (i > 0) {
                transaction.hide(pages.get(i));
            }
        }
        transaction.commit();
    }

    @Override
    protected String getPath() {
        // Also passed to FragmentFactory along with this activity.
        return "main";
    }
}
