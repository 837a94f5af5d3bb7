package com.ralrobex.lib_base.base;

/**
 * A presenter is attached to its view when the activity is created and detached when it is
 * destroyed.
 */
public interface BasePresenter<V> {
    void attachView(V view);

    /**
     * After this the presenter must no longer touch the view.
     */
    void detachView();
}
