package com.ralrobex.wanplus_api.bean;

import com.ralrobex.lib_common.base.BaseBean;

/**
 * The newest app version: its code, the text of the update prompt and the package's address.
 */
public class NewAppVersionBean extends BaseBean {
    /**
     * A missing versionCode fails the parse and reaches onError. A missing alert or download
     * arrives as "".
     */
    public int versionCode;
    public String alert;
    public String download;
}
