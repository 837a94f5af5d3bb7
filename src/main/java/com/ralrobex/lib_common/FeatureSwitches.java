package com.ralrobex.lib_common;

/**
 * Feature switches. Like AppConfig, every switch is global static state that starts off and is
 * assigned at runtime from the app's configuration; callers read them through the methods.
 */
public class FeatureSwitches {

    /**
     * Every switch reads false until MainApplication.onCreate assigns it from the boolean
     * resources.
     */
    public static boolean autoPreload = false;
    public static boolean reviewMode = false;
    public static boolean turntable = false;
    public static boolean newWalk = false;
    public static boolean idiom = false;

    public static boolean isAutoPreloadEnabled() {
        return autoPreload;
    }

    public static boolean isReviewMode() {
        return reviewMode;
    }

    public static boolean isTurntableEnabled() {
        return turntable;
    }

    public static boolean isNewWalkEnabled() {
        return newWalk;
    }

    public static boolean isIdiomEnabled() {
        return idiom;
    }
}
