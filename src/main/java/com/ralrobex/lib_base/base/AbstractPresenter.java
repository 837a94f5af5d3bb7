package com.ralrobex.lib_base.base;

import com.ralrobex.wanplus_api.net.NetWorkManager;

/**
 * Keeps the attached view; answers that arrive after the view is detached are dropped.
 */
public abstract class AbstractPresenter<V extends BaseView> implements BasePresenter<V> {
    protected V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public interface Success<V, T> {
        void onSuccess(V view, T data);
    }

    /**
     * A backend callback that hands a success to onSuccess and an error to the view.
     */
    protected <T> NetWorkManager.Callback<T> callback(Success<V, T> onSuccess) {
        // The view is read when the answer arrives, not when the request starts.
        return new NetWorkManager.Callback<T>() {
            @Override
            public void onSuccess(T data) {
                if (view != null) {
                    onSuccess.onSuccess(view, data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (view != null) {
                    // The setter is null, so the view cannot repeat the request from here.
                    view.onRequestError(throwable, null);
                }
            }
        };
    }
}
