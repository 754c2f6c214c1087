/*
 * Reacts to the keyboard search action by hiding the soft keyboard and passing the field's text to
 * an optional callback.
 */
package com.ixbelix.local.ui.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ixbelix.local.ui.utils.Utils

/**
 * 监听编辑操作(主要用于搜索按钮点击事件)
 */
class OnSearchEditorActionListener(
  private val onSuccess: ((String) -> Unit)? = null
): TextView.OnEditorActionListener {
  override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?) = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
    Utils.hideSoftInput(textView)
    onSuccess?.invoke(textView.text.toString())
    true
  }else {
    // Other actions return false, so they are left unconsumed.
    false
  }
}
