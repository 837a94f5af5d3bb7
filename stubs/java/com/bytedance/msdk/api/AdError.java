/*
 * Stand-in for the GroMore mediation SDK (not served by any registry): an ad's load or show
 * error.
 */
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
