/*
 * A text view whose movement method handles a touch only when the touch lands on a ClickableSpan.
 * Touches elsewhere return false, so the text does not consume them and they can reach the parent.
 */
package com.ixbelix.local.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 含可点击文字的 TextView
 */
class ContactTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * 只有点到可点击文字时才处理触摸，其余交给父布局
     */
    class LocalLinkMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            // Before the first layout there is nothing to hit-test, so the touch is passed on.
            val layout = widget.layout ?: return false
            // Turns the touch point into layout coordinates by removing the padding and adding the
            // scroll, then finds the line and the character offset under it.
            val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
            val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
            if (buffer.getSpans(offset, offset, ClickableSpan::class.java).isEmpty()) return false
            return super.onTouchEvent(widget, buffer, event)
        }

        companion object {
            /**
             * One shared instance is created lazily on the first getInstance() call.
             */
            private val sInstance by lazy { LocalLinkMovementMethod() }
            fun getInstance() = sInstance
        }
    }
}
