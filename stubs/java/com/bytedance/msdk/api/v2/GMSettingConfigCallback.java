/*
 * Stand-in for the GroMore mediation SDK: told when the SDK's config is ready.
 */
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
