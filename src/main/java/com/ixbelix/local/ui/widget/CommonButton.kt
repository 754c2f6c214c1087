/*
 * A text view used as a form button. As a validation listener, it turns clickable or not, fades to
 * half opacity when disabled, and returns the state it was given.
 */
package com.ixbelix.local.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixbelix.local.ui.listener.OnValidationResultListener

/**
 * 通用按钮，表单校验不通过时不可点击
 */
class CommonButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), OnValidationResultListener {

    override fun enable(enable: Boolean): Boolean {
        isEnabled = enable
        alpha = if (enable) 1f else 0.5f
        return enable
    }
}
