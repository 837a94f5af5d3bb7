/*
 * Reports that a rewarded video played to its end, with the code id and type of listener.host.
 */
package com.dalsanex.lib_common_ad.ad.alert_ad.reward_video;

import com.dalsanex.lib_common_ad.loader.ad.AdEvent;

class RewardVideoCompleteEvent extends AdEvent {
    RewardVideoCompleteEvent(RewardedAdListener listener) {
        super("reward_video_complete", listener.host, null);
    }
}
