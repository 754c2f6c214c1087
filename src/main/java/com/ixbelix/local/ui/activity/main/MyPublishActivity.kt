/*
 * Shows a paged list of the user's own articles, with paging and pull-to-refresh driven by
 * RefreshHelper. The helper calls myArticle to load a page, and myArticle reports the result back
 * through the helper's observer.
 */
package com.ixbelix.local.ui.activity.main

import androidx.recyclerview.widget.DividerItemDecoration
import com.ixbelix.local.api.ArticleBean
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ActivityMyPublishBinding
import com.ixbelix.local.ui.adapter.ArticleAdapter
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.helper.RefreshHelper

class MyPublishActivity : BaseActivity<ActivityMyPublishBinding>() {

    private lateinit var mArticleAdapter: ArticleAdapter
    private lateinit var mRefreshHelper: RefreshHelper<ArticleBean>

    override fun initView() {
        mArticleAdapter = ArticleAdapter(true)

        vb.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // This must be assigned before onRefresh below, because myArticle reads the page from this
        // lateinit helper.
        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.recyclerView, mArticleAdapter, onReload = ::myArticle)
        // Lets the adapter trigger the same refresh that the helper runs.
        mArticleAdapter.onRefresh = mRefreshHelper::onRefresh
        mRefreshHelper.onRefresh()
    }

    fun myArticle() {
        launchUI({
            // Requests the helper's current page; the helper's observer handles both success and
            // failure.
            loginApi.myArticle(mRefreshHelper.page).toData()

        }, mRefreshHelper.handleApiObserver())
    }
}
