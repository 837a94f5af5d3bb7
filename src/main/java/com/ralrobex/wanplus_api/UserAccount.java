package com.ralrobex.wanplus_api;

import com.ralrobex.lib_common.base.BaseBean;

/**
 * The signed-in account, as the backend's login answers it. There is always a current account: a
 * guest until a login, and again after a logout.
 */
public class UserAccount extends BaseBean {
    /**
     * This field is volatile, so an account swapped in by setCurrent is seen by any thread that
     * calls getCurrent.
     */
    private static volatile UserAccount current = new UserAccount();

    /**
     * A guest's uid stays "", so its reports carry an empty uid.
     */
    public String uid = "";
    public String token;
    /**
     * "1" when the account holds a card, which hides the welfare page.
     */
    public String card;
    /**
     * Only accounts parsed by NetWorkManager.wxLogin set this to false.
     */
    public boolean guest = true;

    public static UserAccount getCurrent() {
        return current;
    }

    public static void setCurrent(UserAccount account) {
        current = account;
    }

    public String getUid() {
        return uid;
    }
}
