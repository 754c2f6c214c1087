// Stand-in for the SpannableX library (com.itxca.spannablex): a small DSL that builds a
// SpannableStringBuilder from plain text, styled pieces and images.
package com.itxca.spannablex

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

fun spannable(builderAction: SpanDsl.() -> Unit): SpannableStringBuilder = SpanDsl().apply(builderAction).builder

class SpanDsl {
    internal val builder = SpannableStringBuilder()

    fun text(text: CharSequence?) {
        builder.append(text ?: return)
    }

    fun span(text: CharSequence?, style: SpanStyle.() -> Unit) {
        val start = builder.length
        builder.append(text ?: return)
        SpanStyle().apply(style).spans.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    @JvmName("spanText")
    fun CharSequence?.span(style: SpanStyle.() -> Unit) = span(this, style)

    fun color(text: CharSequence?, @ColorInt color: Int) = span(text) { color(color) }

    @JvmName("colorText")
    fun CharSequence?.color(@ColorInt color: Int) = color(this, color)

    /** The drawable, centred on the line. */
    fun image(context: Context, @DrawableRes resId: Int) {
        val start = builder.length
        builder.append("\uFFFC")
        builder.setSpan(ImageSpan(context, resId, DynamicDrawableSpan.ALIGN_CENTER), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

class SpanStyle {
    internal val spans = mutableListOf<Any>()

    fun color(@ColorInt color: Int) {
        spans += ForegroundColorSpan(color)
    }

    /** A Typeface style, e.g. Typeface.BOLD. */
    fun style(style: Int) {
        spans += StyleSpan(style)
    }

    /** In pixels, or in dp when dip is true. */
    fun absoluteSize(size: Int, dip: Boolean = false) {
        spans += AbsoluteSizeSpan(size, dip)
    }
}
