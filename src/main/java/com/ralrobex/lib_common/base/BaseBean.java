package com.ralrobex.lib_common.base;

/**
 * The fields every backend answer carries: code 0 is success, msg says what went wrong otherwise.
 */
public class BaseBean {
    /**
     * A bean built by a NetWorkManager parser keeps the defaults, code 0 and msg null. The code
     * check is made on the raw answer instead.
     */
    public int code;
    public String msg;
}
