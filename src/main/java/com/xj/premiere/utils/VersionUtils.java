/*
 * Orders two dotted version strings by their numeric parts.
 */
package com.xj.premiere.utils;

public class VersionUtils {

    /**
     * Compares dotted versions part by part as numbers ("1.10" > "1.9", "1.0" == "1.0.0").
     * Returns 1 when version1 is newer, 0 when equal, -1 when version1 is older.
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        // The first differing part decides, so "2.1" against "2.0.5" returns 1 at the second part
        // and never looks at the third.
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            long diff = part(parts1, i) - part(parts2, i);
            if (diff != 0) {
                return diff > 0 ? 1 : -1;
            }
        }
        return 0;
    }

    /** The leading digits of part i, 0 when missing. */
    private static long part(String[] parts, int i) {
        // Everything from the first non-digit on is removed, so "3rc1" reads as 3 and "beta" as 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
