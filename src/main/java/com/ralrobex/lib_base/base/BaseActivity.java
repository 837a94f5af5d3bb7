package com.ralrobex.lib_base.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.ralrobex.lib_base.R;

import java.util.List;

/**
 * Sets the layout, finds the title (tv_title, when the layout has one), attaches the presenters
 * to this activity and then lets the subclass set its views up.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected TextView tvTitle;
    private List<BasePresenter> presenters;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // tvTitle is null when the layout has no tv_title, so subclasses must check it before use.
        tvTitle = findViewById(R.id.tv_title);
        // This must not return null, because both onCreate and onDestroy iterate it.
        presenters = initPresenter();
        for (BasePresenter presenter : presenters) {
            // Presenters are attached before initView runs, so initView may already start
            // requests.
            presenter.attachView(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        // Presenters are detached before super.onDestroy, so answers that arrive late are dropped
        // instead of reaching this activity.
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract List<BasePresenter> initPresenter();

    protected abstract void initView();

    /**
     * The page's name, handed on as the return URL of the pages it opens.
     */
    protected abstract String getPath();
}
