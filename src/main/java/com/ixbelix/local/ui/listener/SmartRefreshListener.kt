/*
 * Ends both refresh and load-more at once on a weakly held RefreshLayout.
 */
package com.ixbelix.local.ui.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ixbelix.local.ui.utils.Logger
import java.lang.ref.WeakReference

class SmartRefreshListener(refreshLayout: RefreshLayout) : RefreshListener {

  /**
   * A cleared reference makes stopRefresh a no-op and does not keep the layout alive.
   */
  private val wfRefreshLayout = WeakReference(refreshLayout)

  override fun stopRefresh() {
    try {
        wfRefreshLayout.get()?.finishRefresh(0)
        wfRefreshLayout.get()?.finishLoadMore(0)
    }catch (e: Exception) {
      Logger.e(e)
    }
  }
}
