/*
 * Searches articles with the text in the search box and shows the results as a paged list.
 * RefreshHelper is given search() as its reload action and holds the page number, and search()
 * sends its result back through the helper's handleApiObserver.
 */
package com.ixbelix.local.ui.activity.main

import androidx.recyclerview.widget.DividerItemDecoration
import com.ixbelix.local.R
import com.ixbelix.local.api.ArticleBean
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.ActivityArticleSearchBinding
import com.ixbelix.local.ui.adapter.ArticleAdapter
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.toColor
import com.ixbelix.local.ui.helper.RefreshHelper
import com.yanzhenjie.sofia.Utils

/**
 *
 * @Description:    search界面
 */
class ArticleSearchActivity : BaseActivity<ActivityArticleSearchBinding>() {

    /**
     * 文章的适配器
     */
    private lateinit var mArticleAdapter: ArticleAdapter

    private lateinit var mRefreshHelper: RefreshHelper<ArticleBean>

    override fun initView() {
        Utils.setStatusBarColor(this, toColor(R.color.main_color))

        mArticleAdapter = ArticleAdapter()

        vb.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )

        mRefreshHelper = RefreshHelper<ArticleBean>(
            refreshLayout = vb.refreshLayout,
            recyclerView = vb.recyclerView,
            adapter = mArticleAdapter,
            onReload = { search() }
        )

        mArticleAdapter.onRefresh = { mRefreshHelper.onRefresh() }

        // showSuccess is called before any request, as there is nothing to load until the user
        // searches.
        mRefreshHelper.mLoadService?.showSuccess()


        // A new search (the search key, or clearing the box) starts again at page 1.
        vb.svSearch.setClearListener { mRefreshHelper.onRefresh() }


    }

    fun search() {
        launchUI({
            // The box text and the helper's page are read when the call is made, so a refresh or
            // the next page uses whatever is typed at that moment.
            loginApi.search(vb.svSearch.getText(), mRefreshHelper.page).toData()
        }, mRefreshHelper.handleApiObserver())

    }
}
