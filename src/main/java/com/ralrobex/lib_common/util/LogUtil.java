/*
 * Writes debug-level messages to logcat under the tag "ralrobex".
 */
package com.ralrobex.lib_common.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "ralrobex";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
