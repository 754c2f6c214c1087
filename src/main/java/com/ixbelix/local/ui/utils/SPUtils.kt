/*
 * Reads and writes the app's private preferences file, named after the package, through
 * AppCore.app, so it only works once that is set. The sp getter looks up the SharedPreferences on
 * every access instead of keeping a reference.
 */
package com.ixbelix.local.ui.utils

import android.content.Context
import android.content.SharedPreferences
import com.ixbelix.local.ui.AppCore

/**
 * SharedPreferences 存储工具，AppCore.init 之后可用
 */
object SPUtils {

    private val sp: SharedPreferences
        get() = AppCore.app.getSharedPreferences(AppCore.app.packageName, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean = false) = sp.getBoolean(key, defValue)

    fun getString(key: String, defValue: String = ""): String = sp.getString(key, defValue) ?: defValue

    /**
     * Any type other than Boolean, Int, Long and Float is stored as its toString(), so a Double
     * 1.5 is saved as the string "1.5".
     */
    fun put(key: String, value: Any) = edit {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, value.toString())
        }
    }

    fun edit(block: SharedPreferences.Editor.() -> Unit) {
        // apply() writes to disk in the background, but reads made right after through sp already
        // see the new values.
        sp.edit().apply(block).apply()
    }
}
