/*
 * Reads File.length() and hands the byte count, whole or integer-divided by 2 or 3, to one shared
 * formatter.
 */
package com.xj.premiere.utils;

import java.io.File;
import java.util.Locale;

/** The size of a file, and half and a third of it, as "512.00KB" or "1.23MB". */
public class FileUtils {

    public static String getFileSize(String path) {
        return formatSize(new File(path).length());
    }

    public static String getFileHalfSize(String path) {
        return formatSize(new File(path).length() / 2);
    }

    public static String getFileThreeSize(String path) {
        return formatSize(new File(path).length() / 3);
    }

    private static String formatSize(long bytes) {
        // Below 1,048,576 bytes the value is shown in KB, so 524,288 gives "512.00KB" while
        // 1,572,864 gives "1.50MB"; Locale.US keeps the decimal point a dot.
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.2fMB", bytes / 1024f / 1024f);
    }
}
