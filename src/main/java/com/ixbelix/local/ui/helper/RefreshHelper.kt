/*
 * Drives a paged list: it attaches the adapter, wires pull-to-refresh and load-more, and tracks
 * the current page. onReload fetches the page held in page. The observer from handleApiObserver
 * applies the result, replacing data on page 1 and appending otherwise. A LoadSir service wraps
 * the refresh layout to show loading, empty and error states.
 */
package com.ixbelix.local.ui.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.ext.showLoadingCallback
import com.ixbelix.local.ui.helper.loadsir.EmptyCallback
import com.ixbelix.local.ui.helper.loadsir.ErrorCallback
import com.ixbelix.local.ui.helper.loadsir.LoadSirHelper
import com.ixbelix.local.ui.listener.SmartRefreshListener
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 分页列表：下拉刷新回到第一页，上拉加载下一页，onReload 按 page 请求数据
 */
class RefreshHelper<T>(
    private val refreshLayout: SmartRefreshLayout,
    recyclerView: RecyclerView,
    private val adapter: BaseRecyclerAdapter<*, T>,
    private val onReload: () -> Unit
) {
    /** 当前请求的页码，从 1 开始 */
    var page = 1
        private set

    /**
     * Shows loading at construction, and a retry from the error or empty state runs onRefresh.
     */
    val mLoadService: LoadService<*>? = LoadSirHelper.register(refreshLayout) { onRefresh() }.apply { showLoadingCallback() }

    private val refreshListener = SmartRefreshListener(refreshLayout)

    init {
        // A layout manager already set by the caller is kept.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = adapter
        refreshLayout.setOnRefreshListener { onRefresh() }
        refreshLayout.setOnLoadMoreListener {
            // The page advances before the request, so a failed load must step it back, which the
            // error handler does; a failure on page 1 shows the error state instead.
            page++
            onReload()
        }
    }

    fun onRefresh() {
        page = 1
        // Clears the no-more flag so load-more works again after a list had ended.
        refreshLayout.resetNoMoreData()
        onReload()
    }

    /**
     * 处理分页请求结果的观察者
     */
    fun handleApiObserver(): ApiObserver<List<T>?> = ApiObserver(
        showLoading = false,
        error = {
            if (page > 1) page-- else mLoadService?.showCallback(ErrorCallback::class.java)
        },
        onComplete = { refreshListener.stopRefresh() },
        success = { list ->
            val items = list ?: emptyList()
            if (page == 1) {
                adapter.setDatas(items)
                // An empty first page shows the empty state; otherwise the content view.
                if (items.isEmpty()) mLoadService?.showCallback(EmptyCallback::class.java) else mLoadService?.showSuccess()
            } else {
                // Appends with a ranged insert starting at the old size, e.g. 10 rows plus 10 new
                // ones inserts positions 10 to 19.
                val start = adapter.datas.size
                adapter.datas.addAll(items)
                adapter.notifyItemRangeInserted(start, items.size)
            }
            if (items.size < PAGE_SIZE) refreshLayout.finishLoadMoreWithNoMoreData()
        }
    )

    /**
     * A page of 7 items is short of 10, so load-more is closed with no more data.
     */
    companion object {
        /** 每页条数，少于此数表示没有更多 */
        const val PAGE_SIZE = 10
    }
}
