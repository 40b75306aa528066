package com.zenvevel.common.util

import android.util.Log

/**
 * Logging for the whole app over android.util.Log, under one tag so the lines can be filtered
 * together. A null message is written as "null".
 */
object AppLog {

    private const val TAG = "AppLog"

    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    fun i(msg: String?) {
        Log.i(TAG, msg ?: "null")
    }
}
