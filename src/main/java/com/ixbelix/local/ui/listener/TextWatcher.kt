/*
 * Bridges Android's TextWatcher to optional lambdas and adds the watched TextView to the
 * after-change callback.
 */
package com.ixbelix.local.ui.listener

import android.text.Editable
import android.widget.TextView

/**
 * EditText文字发生改变的时候的回调
 */
class TextWatcher(
  private val textView: TextView,
  private val onTextChanged: ((CharSequence?, Int, Int) -> Unit)? = null,
  private val beforeTextChanged: ((CharSequence?, Int, Int) -> Unit)? = null,
  private val afterTextChanged: ((TextView, Editable?) -> Unit)? = null) : android.text.TextWatcher {
  /**
   * Supplies the stored TextView alongside the edited text.
   */
  override fun afterTextChanged(editable: Editable) {
    afterTextChanged?.invoke(textView, editable)
  }

  /**
   * Passes s, start and count; the after argument is dropped.
   */
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    beforeTextChanged?.invoke(s, start, count)
  }

  /**
   * Passes s, start and count; the before argument is dropped.
   */
  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    onTextChanged?.invoke(s, start, count)
  }
}
