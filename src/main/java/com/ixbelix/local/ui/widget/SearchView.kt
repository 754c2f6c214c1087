/*
 * Builds a horizontal search box in code: an EditText takes the remaining width and a clear button
 * sits on the right. The keyboard's search action and the clear button both call the single
 * listener set by setClearListener, so that listener reads getText() to decide what to search.
 */
package com.ixbelix.local.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbelix.local.R
import com.ixbelix.local.ui.ext.getDp
import com.ixbelix.local.ui.ext.toColor
import com.ixbelix.local.ui.listener.OnSearchEditorActionListener

/**
 * 搜索框：键盘的搜索键和清除按钮都会回调监听
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val editText = EditText(context)
    private var listener: (() -> Unit)? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        editText.apply {
            hint = "搜索"
            background = null
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // The listener field is read when the action fires, so a listener set after
            // construction is still called. With none set, nothing happens.
            setOnEditorActionListener(OnSearchEditorActionListener { listener?.invoke() })
        }
        // A width of 0 with weight 1 makes the field fill whatever space the clear button leaves.
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val clear = TextView(context).apply {
            text = "×"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTextColor(R.color.text_hint_color_2.toColor())
            setPadding(getDp(10), 0, getDp(10), 0)
            setOnClickListener {
                // The text is cleared before the listener runs, so getText() returns an empty
                // string inside the callback.
                editText.setText("")
                listener?.invoke()
            }
        }
        addView(clear, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Trims the text, so "  tea " becomes "tea".
     */
    fun getText(): String = editText.text.toString().trim()

    fun setClearListener(listener: () -> Unit) {
        this.listener = listener
    }
}
