/*
 * Gives every ARouter navigation outcome an empty default.
 */
package com.ralrobex.lib_common.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * NavigationCallback with empty methods; override only the outcomes of interest.
 */
public class NavigationCallbackAdapter implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {
    }

    /**
     * Called when no route matches the postcard's path.
     */
    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    /**
     * Called when an interceptor stops the navigation.
     */
    @Override
    public void onInterrupt(Postcard postcard) {
    }
}
