package com.ixbelix.local.ui.listener

import android.os.Bundle

/**
 * 页面跳转
 */
interface OnStartActivityListener {
  /**
   * bundle and requestCode are optional and default to null.
   */
  fun goActicity(clazz: Class<*>, bundle: Bundle? = null, requestCode: Int? = null)
  fun goActicityFinish(clazz: Class<*>, bundle: Bundle? = null, requestCode: Int? = null)
}
