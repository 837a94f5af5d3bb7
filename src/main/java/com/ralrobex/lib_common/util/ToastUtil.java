package com.ralrobex.lib_common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /**
     * This is held statically, so it should be the application context. Before init() no toast is
     * shown.
     */
    private static Context context;

    /**
     * The application hands its context over at start.
     */
    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    /**
     * A null or empty text shows nothing.
     */
    public static void show(String text) {
        // Toasts are shown at short length.
        if (context != null && text != null && !text.isEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
