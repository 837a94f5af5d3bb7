package com.dalsanex.lib_common_ad.loader;

import com.dalsanex.lib_common_ad.ad.alert_ad.interaction.template.InterstitialTemplateAd;
import com.dalsanex.lib_common_ad.ad.alert_ad.reward_video.RewardVideoAd;
import com.dalsanex.lib_common_ad.loader.ad.GroupAd;
import com.ralrobex.lib_common.AppConfig;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

public class GroupAdFactory {

    /**
     * The ad for the config's type: a rewarded video for "video", an interstitial for "full", and
     * null for the types there is no ad for.
     */
    public static GroupAd create(AdGroupBean.AdConfig config) {
        // The configured type is compared against the slot constants. A null type matches neither,
        // so the result is null.
        if (AppConfig.AdPlatform.AdSlot.videoSlot.equals(config.type)) {
            return new RewardVideoAd(config);
        }
        if (AppConfig.AdPlatform.AdSlot.fullSlot.equals(config.type)) {
            return new InterstitialTemplateAd(config);
        }
        // A null result means there is no ad for this type, so callers must skip null entries;
        // GroupPlayListener does.
        return null;
    }
}
