/*
 * Sizes and empties both cache folders by walking them recursively. The folders themselves stay;
 * only their contents go.
 */
package com.xj.premiere.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** Size and clearing of the app's internal and external cache folders. */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when shared storage is unavailable; getFolderSize
        // then counts it as 0.
        double size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        String[] units = {"Byte", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the size is under 1024 or the unit is GB. For example, 1536 bytes
        // gives 1.5KB and 5,000,000 gives 4.8MB. Locale.US keeps the decimal point a dot.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so that file's own length is used.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied before delete, because File.delete fails on a non-empty
                // directory.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
