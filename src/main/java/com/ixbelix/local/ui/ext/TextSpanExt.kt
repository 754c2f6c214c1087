/*
 * Styles parts of a TextView's text. textSpan wraps the text in a ViewSpanUtil builder and runs
 * the block, which chooses fragments and adds spans through TextSpan. It then submits the result
 * to the view.
 */
package com.ixbelix.local.ui.ext

import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.ixbelix.local.ui.utils.ViewSpanUtil

/**
 * 给 TextView 文本中的片段设置样式：先 setSpanText 选中片段，再添加样式
 */
class TextSpan internal constructor(private val builder: ViewSpanUtil.Builder) {
    fun setSpanText(spanText: String) {
        builder.changeSpanText(spanText)
    }

    fun addForegroundColorSpan(color: Int) {
        builder.setSpan(ForegroundColorSpan(color))
    }

    fun addClickableSpan(span: ClickableSpan) {
        builder.setClickableSpan(span)
    }
}

fun TextView.textSpan(text: String, block: TextSpan.() -> Unit) {
    val builder = ViewSpanUtil.Builder(this, text, "")
    TextSpan(builder).block()
    // Nothing reaches the view until submit, after the whole block has run.
    builder.submit()
}
