package com.ralrobex.wanplus_api.url;

import com.ralrobex.wanplus_api.net.NetWorkManager;

/**
 * The app's web pages, served by the backend under its base URL.
 */
public class H5UrlProvider {

    public static String agreementUrl() {
        return NetWorkManager.getBaseUrl() + "h5/agreement.html";
    }

    public static String privacyPolicyUrl() {
        return NetWorkManager.getBaseUrl() + "h5/privacy.html";
    }

    /**
     * @param inTab whether the page is shown as a tab of the main page
     */
    public static String getIdiomUrl(boolean inTab) {
        // With inTab true this gives base + "h5/idiom.html?inTab=1", and with inTab false
        // "inTab=0".
        return NetWorkManager.getBaseUrl() + "h5/idiom.html?inTab=" + (inTab ? 1 : 0);
    }
}
