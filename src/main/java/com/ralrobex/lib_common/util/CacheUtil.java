package com.ralrobex.lib_common.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class CacheUtil {

    /**
     * Total size of the files under dir: "0 KB" when there are none, else KB below 1 MB and MB
     * from there, with two decimals.
     */
    public static String getCacheSize(File dir) {
        long bytes = size(dir);
        // An empty, missing or null dir reports "0 KB" rather than "0.00 KB".
        if (bytes == 0) {
            return "0 KB";
        }
        // Example: 1536 bytes gives "1.50 KB", and 1048576 bytes gives kb = 1024, which is "1.00
        // MB". Locale.US keeps the decimal point a dot on every device.
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2f KB", kb);
        }
        return String.format(Locale.US, "%.2f MB", kb / 1024);
    }

    /**
     * Deletes the files under the app's internal and external cache folders; the folders stay.
     */
    public static void clearCache(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; deleteChildren
        // treats that as nothing to delete.
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long size(File file) {
        // A file that cannot be read counts as 0 bytes instead of failing the whole total.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles returns null on an I/O error, and such a directory counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A folder is emptied before its own delete, because File.delete fails on a non-empty
            // directory. Failed deletes are ignored.
            deleteChildren(child);
            child.delete();
        }
    }
}
