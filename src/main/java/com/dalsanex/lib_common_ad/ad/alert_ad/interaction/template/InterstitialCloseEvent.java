/*
 * Reports the close of an interstitial, with the code id and type of listener.owner and no
 * message.
 */
package com.dalsanex.lib_common_ad.ad.alert_ad.interaction.template;

import com.dalsanex.lib_common_ad.loader.ad.AdEvent;

class InterstitialCloseEvent extends AdEvent {
    InterstitialCloseEvent(InterstitialAdListener listener) {
        super("interstitial_close", listener.owner, null);
    }
}
