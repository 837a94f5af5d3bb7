/*
 * Reports a click on a rewarded video, with the code id and type of listener.host.
 */
package com.dalsanex.lib_common_ad.ad.alert_ad.reward_video;

import com.dalsanex.lib_common_ad.loader.ad.AdEvent;

class RewardClickEvent extends AdEvent {
    RewardClickEvent(RewardedAdListener listener) {
        super("reward_click", listener.host, null);
    }
}
