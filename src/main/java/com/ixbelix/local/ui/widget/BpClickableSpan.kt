/*
 * A clickable span that forwards clicks to a lambda and keeps the link colour set by super unless
 * color is given, always drawing without an underline.
 */
package com.ixbelix.local.ui.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 可点击的文字，color 为空时使用链接颜色，不显示下划线
 */
class BpClickableSpan(private val color: Int?, private val onClick: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick.invoke(widget)

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        color?.let { ds.color = it }
        ds.isUnderlineText = false
    }
}
