/*
 * Reports a click on an interstitial, with the code id and type of listener.owner and no message.
 */
package com.dalsanex.lib_common_ad.ad.alert_ad.interaction.template;

import com.dalsanex.lib_common_ad.loader.ad.AdEvent;

class InterstitialClickEvent extends AdEvent {
    InterstitialClickEvent(InterstitialAdListener listener) {
        super("interstitial_click", listener.owner, null);
    }
}
