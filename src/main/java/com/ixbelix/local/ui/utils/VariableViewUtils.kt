/*
 * Watches the added text views and, after each text change, tells every listener whether all of
 * them hold non-blank text. variableView creates one for a LifecycleOwner and configures it in the
 * given block.
 */
package com.ixbelix.local.ui.utils

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ixbelix.local.ui.listener.OnValidationResultListener
import com.ixbelix.local.ui.listener.TextWatcher

/**
 * 表单校验：所有输入框都有内容时通知监听者可用
 */
class VariableViewUtils(val owner: LifecycleOwner) {

    private val textViews = mutableListOf<TextView>()
    private val resultListeners = mutableListOf<OnValidationResultListener>()

    fun addTextView(textView: TextView) {
        textViews.add(textView)
        // A listener added after this is only told the state on the next text change or an
        // explicit validator() call.
        textView.addTextChangedListener(TextWatcher(textView, afterTextChanged = { _, _ -> validator() }))
    }

    fun addOnValidationResultListener(listener: OnValidationResultListener) {
        resultListeners.add(listener)
    }

    fun validator(): Boolean {
        // all is true for an empty list, so with no text views the form counts as valid. Text made
        // only of spaces counts as empty.
        val enable = textViews.all { it.text.toString().isNotBlank() }
        resultListeners.forEach { it.enable(enable) }
        return enable
    }
}

fun LifecycleOwner.variableView(block: VariableViewUtils.() -> Unit) = VariableViewUtils(this).apply(block)
