/*
 * Makes a span of text clickable and passes each tap to the given listener.
 */
package com.ixbelix.local.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * description：clickableText事件
 */
class ClickableEvent(private val back: View.OnClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        back.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call sets the link colour and the underline, so the underline must be cleared
        // after it.
        super.updateDrawState(ds)
        ds.isUnderlineText = false //去掉下划线
    }
}
