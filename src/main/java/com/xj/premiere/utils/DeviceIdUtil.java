/*
 * Keeps one random id per install.
 */
package com.xj.premiere.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id made on first use and kept in its own preferences file, so every call returns the same id.
 */
public class DeviceIdUtil {

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String id = sp.getString("id", "");
        // Empty means no id was stored yet; synchronized stops two first calls from each making a
        // different id, and the id is a UUID without its four hyphens.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("id", id).apply();
        }
        return id;
    }
}
