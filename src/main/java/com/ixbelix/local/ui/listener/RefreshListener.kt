/*
 * Contract with a single method for stopping a refresh.
 */
package com.ixbelix.local.ui.listener

/**
 * 刷新监听
 */
interface RefreshListener {
  fun stopRefresh()
}
