/*
 * Stand-in for the GroMore mediation SDK: which network filled an ad, its code id there and its
 * ecpm.
 */
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String platform;
    private final String ritId;
    private final String ecpm;

    public GMAdEcpmInfo(String platform, String ritId, String ecpm) {
        this.platform = platform;
        this.ritId = ritId;
        this.ecpm = ecpm;
    }

    public String getAdNetworkPlatformName() {
        return platform;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getPreEcpm() {
        return ecpm;
    }
}
