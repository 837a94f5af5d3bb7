package com.provider.lib_provider.user;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The current user; registered at RoutePaths.USER_SERVICE.
 */
public interface UserServiceProvider extends IProvider {
    boolean isGuest();

    void logout();
}
