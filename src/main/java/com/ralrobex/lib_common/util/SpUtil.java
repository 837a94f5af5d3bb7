package com.ralrobex.lib_common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file. Values keep their type: String, Integer, Long, Boolean or
 * Float.
 */
public class SpUtil {
    private static final String NAME = "app_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The stored value, or defaultValue when the key is absent or the context is null.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        Object value = sp(context).getAll().get(key);
        return value == null ? defaultValue : value;
    }
}
