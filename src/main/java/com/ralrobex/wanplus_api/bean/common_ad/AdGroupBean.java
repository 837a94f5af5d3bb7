package com.ralrobex.wanplus_api.bean.common_ad;

import com.ralrobex.lib_common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads configured for one code id, in the order they are tried.
 */
public class AdGroupBean extends BaseBean {
    /**
     * Where in the app the group is shown.
     */
    public String placement;
    /**
     * The list starts empty, so it is never null on a new instance. The parser fails when
     * adGroupList is missing.
     */
    public List<AdConfig> adGroupList = new ArrayList<>();

    public static class AdConfig {
        public String codeId;
        /**
         * An AppConfig.AdPlatform.AdSlot name, such as "video" or "full".
         */
        public String type;
        /**
         * Whether the ad is loaded again once it closes.
         */
        public boolean autoPreload;
    }
}
