/*
 * Pairs a view holder with its binding and inflates the binding class that a subclass names as a
 * type argument, found by reflection.
 */
package com.ixbelix.local.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

class BaseViewHolder<VB : ViewBinding>(val vb: VB) : RecyclerView.ViewHolder(vb.root)

/**
 * 通过子类声明的 ViewBinding 泛型反射调用其 inflate(LayoutInflater, ViewGroup, boolean)
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB {
    /**
     * Walks up from the runtime class, and the first type argument that is a ViewBinding subtype
     * wins.
     */
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        (clazz.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { type ->
            val raw = (type as? ParameterizedType)?.rawType ?: type
            // Arguments that are not classes, or are the bare ViewBinding interface, are skipped
            // so the search goes on.
            if (raw is Class<*> && ViewBinding::class.java.isAssignableFrom(raw) && raw != ViewBinding::class.java) {
                // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean)
                // reflectively, with no receiver because it is static.
                return raw.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, attach) as VB
            }
        }
        clazz = clazz.superclass
    }
    /**
     * Reached when no class in the chain names a concrete binding type.
     */
    throw IllegalStateException("no ViewBinding type argument on ${javaClass.name}")
}
