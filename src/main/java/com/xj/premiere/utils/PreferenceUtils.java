/*
 * Reads and writes strings in the "preference_utils" private preferences file through whatever
 * context is passed.
 */
package com.xj.premiere.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's second preferences store (a file apart from SPUtils'); "username" lives here.
 */
public class PreferenceUtils {
    private static final String NAME = "preference_utils";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return get(context).getString(key, defValue);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * getString right after sees the new value.
     */
    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }
}
