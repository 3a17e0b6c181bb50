/*
 * Gives every Activity a debug-log helper tagged with its concrete class name.
 */
@file:JvmName("ExtKt")

package com.belralix.library

import android.app.Activity
import android.util.Log

fun Activity.log(message: String) {
    Log.d(javaClass.simpleName, message)
}
