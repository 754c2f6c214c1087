/*
 * Writes error logs only while isDebug is true. A Throwable is logged with its stack trace, and
 * anything else through toString(), so null prints as "null".
 */
package com.ixbelix.local.ui.utils

import android.util.Log

/**
 * 日志工具，isDebug 为 false 时不输出
 */
object Logger {

    var isDebug = true

    private const val TAG = "Logger"

    fun e(msg: Any?) {
        e(TAG, msg)
    }

    fun e(tag: String, msg: Any?) {
        if (!isDebug) return
        if (msg is Throwable) Log.e(tag, msg.message, msg) else Log.e(tag, msg.toString())
    }
}
