/*
 * Contract for validating a view; the result is a nullable Boolean.
 */
package com.ixbelix.local.ui.listener

import android.view.View

/**
 * 校验拦截
 */
interface OnValidationInterceptListener {
  fun validator(view: View): Boolean?
}
