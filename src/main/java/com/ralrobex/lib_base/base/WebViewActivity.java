/*
 * An ARouter-routed page that puts a WebViewFragment into fl_container. The page's path extra
 * becomes the title, and the url, path and rurl extras are passed to the fragment. It has no
 * presenters.
 */
package com.ralrobex.lib_base.base;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.R;
import com.ralrobex.lib_common.router.RoutePaths;

import java.util.Collections;
import java.util.List;

/**
 * Hosts a WebViewFragment for the extras url, path (the page's tag) and rurl.
 */
@Route(path = RoutePaths.WEBVIEW_ACTIVITY)
public class WebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected List<BasePresenter> initPresenter() {
        return Collections.emptyList();
    }

    @Override
    protected void initView() {
        String path = getIntent().getStringExtra("path");
        // tvTitle is looked up by BaseActivity.onCreate before initView runs.
        tvTitle.setText(path);
        // replace swaps out whatever fragment fl_container currently holds.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, WebViewFragment.create(getIntent().getStringExtra("url"), path, getIntent().getStringExtra("rurl")))
                .commit();
    }

    @Override
    protected String getPath() {
        // This fixed name is the value that getPath gives for this page.
        return "webview";
    }
}
