/*
 * Reports the show of an interstitial, with the code id and type of listener.owner and no message.
 */
package com.dalsanex.lib_common_ad.ad.alert_ad.interaction.template;

import com.dalsanex.lib_common_ad.loader.ad.AdEvent;

class InterstitialShowEvent extends AdEvent {
    InterstitialShowEvent(InterstitialAdListener listener) {
        super("interstitial_show", listener.owner, null);
    }
}
