/*
 * Runs tasks on one shared cached pool that adds threads on demand and reuses idle ones, all of
 * them daemon threads named "background".
 */
package com.ralrobex.lib_common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "background");
        thread.setDaemon(true);
        return thread;
    });

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
