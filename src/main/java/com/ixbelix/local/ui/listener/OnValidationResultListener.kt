/*
 * Contract that receives an enabled flag and returns a Boolean in response.
 */
package com.ixbelix.local.ui.listener

/**
 * 校验结果监听
 */
interface OnValidationResultListener {
  fun enable(enable: Boolean): Boolean
}
