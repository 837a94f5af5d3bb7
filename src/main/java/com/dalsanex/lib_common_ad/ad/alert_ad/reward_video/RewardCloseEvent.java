/*
 * Reports the close of a rewarded video, with the code id and type of listener.host.
 */
package com.dalsanex.lib_common_ad.ad.alert_ad.reward_video;

import com.dalsanex.lib_common_ad.loader.ad.AdEvent;

class RewardCloseEvent extends AdEvent {
    RewardCloseEvent(RewardedAdListener listener) {
        super("reward_close", listener.host, null);
    }
}
