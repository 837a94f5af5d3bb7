package com.ralrobex.lib_common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file; values are stored as text.
 */
public class SpUtil {
    private static final String NAME = "app_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Every value is stored as text, so put(key, 5) is read back as "5", and a null value is
     * stored as "null".
     */
    public static void put(Context context, String key, Object value) {
        sp(context).edit().putString(key, String.valueOf(value)).apply();
    }

    /**
     * The stored value, or defaultValue when the key is absent or the context is null.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        // The value is returned as stored and never converted to defaultValue's type. defaultValue
        // is used only when the key is absent.
        Object value = sp(context).getAll().get(key);
        return value == null ? defaultValue : value;
    }
}
