/*
 * Copies every non-static field value from src into dst by reflection, walking up the superclasses
 * until Any.
 */
package com.ixbelix.local.ui.helper

import java.lang.reflect.Modifier

/**
 * 把 src 的字段值逐个拷到同类的 dst（含 val 字段），持有 dst 的地方即看到新值
 */
fun <T : Any> beanPropertiesCopy(src: T, dst: T) {
    var clazz: Class<*>? = src.javaClass
    while (clazz != null && clazz != Any::class.java) {
        clazz.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
            it.isAccessible = true
            // References are assigned as they are, so both objects then point to the same nested
            // lists and objects.
            it.set(dst, it.get(src))
        }
        clazz = clazz.superclass
    }
}
