/*
 * Contract for a checkable item with a settable state and a display label.
 */
package com.ixbelix.local.ui.listener

/**
 * 可勾选的条目
 */
interface OnCheckBean {
  fun check() : Boolean
  fun changeCheck(check: Boolean)
  fun showName() : CharSequence?
}
