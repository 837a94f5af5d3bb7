/*
 * Stand-in for the UMeng share SDK (not served by any registry): the sign-in platforms.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only WEIXIN here, unlike UMeng's many platforms.
     */
    WEIXIN
}
