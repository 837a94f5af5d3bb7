/*
 * An ARouter service with a single hook, onMainActivityOpened.
 */
package com.provider.lib_provider.stat;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface StatProvider extends IProvider {
    void onMainActivityOpened();
}
