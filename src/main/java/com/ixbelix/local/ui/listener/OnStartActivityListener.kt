/*
 * Contract for opening a screen by class with an optional bundle and request code.
 */
package com.ixbelix.local.ui.listener

import android.os.Bundle

/**
 * 页面跳转
 */
interface OnStartActivityListener {
  fun goActivity(clazz: Class<*>, bundle: Bundle? = null, requestCode: Int? = null)
  fun goActivityFinish(clazz: Class<*>, bundle: Bundle? = null, requestCode: Int? = null)
}
