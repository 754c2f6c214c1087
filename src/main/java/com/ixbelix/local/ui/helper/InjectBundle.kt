/*
 * Property delegate that reads a value from an activity's intent extras or a fragment's arguments,
 * using the property name as the key.
 */
package com.ixbelix.local.ui.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 读取 Activity 的 intent 参数或 Fragment 的 arguments，key 为属性名
 */
class InjectBundle<T> : ReadOnlyProperty<Any, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val bundle = when (thisRef) {
            is Activity -> thisRef.intent?.extras
            is Fragment -> thisRef.arguments
            else -> null
        }
        // A missing bundle or key returns null, and the cast to T is unchecked here.
        return bundle?.get(property.name) as T
    }
}
