package com.ralrobex.lib_base.base;

/**
 * What every presenter may tell its view.
 */
public interface BaseView {
    void showMessage(String str);

    /**
     * A request failed; setter, when given, repeats it.
     */
    void onRequestError(Throwable throwable, Runnable setter);
}
