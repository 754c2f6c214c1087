/*
 * Builds a title bar in code inside a RelativeLayout. It has a back arrow at the start that
 * finishes the host Activity, a centred single-line title, and a public right-hand text view. The
 * titleStr and rightText XML attributes fill the two texts at creation, and setters later change
 * the title, the background and the right-hand click handler.
 */
package com.ixbelix.local.ui.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.ixbelix.local.R
import com.ixbelix.local.ui.ext.getDp
import com.ixbelix.local.ui.ext.toColor

/**
 * 标题栏：返回、标题、右侧文字；属性 titleStr、rightText
 */
class TitleBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val titleView = TextView(context)
    val rightTextView = TextView(context)

    init {
        // One size, 48 dp, sets the bar's row height, the back arrow's width and height, and the
        // title's side margins.
        val height = getDp<Int>(48)
        val back = TextView(context).apply {
            text = "‹"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            setTextColor(R.color.text_color.toColor())
            gravity = Gravity.CENTER
            // Works only when the view's context is itself an Activity. Otherwise the click does
            // nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }
        // Uses START rather than LEFT, so the arrow moves to the right in right-to-left layouts.
        addView(back, LayoutParams(height, height).apply { addRule(ALIGN_PARENT_START) })
        titleView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(R.color.text_color.toColor())
            gravity = Gravity.CENTER
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }
        // The same margin on both sides keeps a long title centred and clear of the back arrow.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, height).apply {
            addRule(CENTER_IN_PARENT)
            setMargins(height, 0, height, 0)
        })
        rightTextView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(R.color.text_color.toColor())
            gravity = Gravity.CENTER
            setPadding(getDp(15), 0, getDp(15), 0)
        }
        addView(rightTextView, LayoutParams(LayoutParams.WRAP_CONTENT, height).apply { addRule(ALIGN_PARENT_END) })
        // A missing attribute gives null and leaves that text empty. The typed array is recycled
        // once both values are read.
        context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout).apply {
            titleView.text = getString(R.styleable.TitleBarLayout_titleStr)
            rightTextView.text = getString(R.styleable.TitleBarLayout_rightText)
            recycle()
        }
    }

    fun setTitleStr(title: String) {
        titleView.text = title
    }

    fun setBgColor(@ColorRes color: Int) {
        // Takes a colour resource id and resolves it through toColor, not a colour value.
        setBackgroundColor(color.toColor())
    }

    fun setOnRightTextClickListener(listener: OnClickListener) {
        rightTextView.setOnClickListener(listener)
    }
}
