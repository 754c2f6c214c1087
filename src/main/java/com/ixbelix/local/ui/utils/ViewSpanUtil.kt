/*
 * Builds a SpannableString from the full text and styles the first match of the current spanText,
 * which changeSpanText replaces between calls. submit then puts the result into the TextView.
 * Clickable spans only respond with a movement method, so submit sets LinkMovementMethod when one
 * was added and the view has none.
 */
package com.ixbelix.local.ui.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

/**
 * 给 TextView 文本中的指定片段设置样式
 */
object ViewSpanUtil {

    /**
     * @param text 完整文本
     * @param spanText 当前要设置样式的片段，changeSpanText 切换到下一个片段
     */
    class Builder(private val textView: TextView, text: String, private var spanText: String) {
        private val spannable = SpannableString(text)
        private var hasClickable = false

        fun changeSpanText(spanText: String) = apply { this.spanText = spanText }

        fun setClickableSpan(span: ClickableSpan) = apply {
            hasClickable = true
            setSpan(span)
        }

        fun setSpan(span: Any) = apply {
            // Only the first match is styled: in "ab ab" with spanText "ab", the span covers
            // offsets 0 to 2. An empty or absent spanText leaves the text unchanged.
            val start = spannable.indexOf(spanText)
            if (spanText.isNotEmpty() && start >= 0) {
                spannable.setSpan(span, start, start + spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        fun submit() {
            textView.text = spannable
            if (hasClickable && textView.movementMethod == null) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
