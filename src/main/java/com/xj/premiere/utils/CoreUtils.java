/*
 * Gives static access to the application Context held by MyApplication.
 */
package com.xj.premiere.utils;

import android.content.Context;

import com.xj.premiere.global.MyApplication;

public class CoreUtils {

    public static Context getContext() {
        return MyApplication.getAppContext();
    }
}
