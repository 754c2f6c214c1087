package com.ixbelix.local.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import java.lang.ref.WeakReference

/**
 * description：clickableText事件
 */
class ClickableEvent(back: View.OnClickListener) : ClickableSpan() {
    /**
     * Held weakly so the span does not keep the listener alive; once collected, clicks do nothing.
     */
    private var backRef = WeakReference(back)

    override fun onClick(widget: View) {
        backRef.get()?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false //去掉下划线
    }
}
