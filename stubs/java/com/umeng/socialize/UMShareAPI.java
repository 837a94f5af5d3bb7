/*
 * Stand-in for the UMeng share SDK's sign-in (a sign-in service, not rebuilt). No WeChat app is
 * asked: the user approves at once (or cancels, while `approve` is false), and the identity handed
 * over (openid, name, iconurl) is derived from the device's ANDROID_ID, so one device is always
 * the same WeChat user.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static final int ACTION_GET_INFO = 2;
    public static volatile boolean approve = true;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Unlike UMeng, which hands sign-in to the WeChat app, this stub never opens WeChat.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (!approve) {
                listener.onCancel(platform, ACTION_GET_INFO);
                return;
            }
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (device == null) {
                device = Build.FINGERPRINT;
            }
            String openid = UUID.nameUUIDFromBytes((platform + device).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            Map<String, String> data = new HashMap<>();
            data.put("openid", openid);
            data.put("name", "微信用户" + openid.substring(0, 4));
            data.put("iconurl", "");
            listener.onComplete(platform, ACTION_GET_INFO, data);
        });
    }
}
