/*
 * Formats a count of seconds as a clock string.
 */
package com.xj.premiere.utils;

import java.util.Locale;

public class TimeFenMUtils {

    /** Seconds as mm:ss, or hh:mm:ss from one hour on. */
    public static String secToTime(long time) {
        // 3725 gives 1 hour, 2 minutes and 5 seconds, so "01:02:05"; 59 gives "00:59".
        long hour = time / 3600;
        long minute = time % 3600 / 60;
        long second = time % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }
}
