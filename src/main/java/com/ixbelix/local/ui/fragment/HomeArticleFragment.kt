/*
 * Shows a paged, refreshable list of nearby articles for one category. initView builds the adapter
 * and a RefreshHelper whose reload hook is nearby, then starts the first refresh. nearby requests
 * the helper's current page with the shared LocationHelper position and passes the result back
 * through the helper's observer.
 */
package com.ixbelix.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixbelix.local.api.ArticleBean
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.FragmentHomeArticleBinding
import com.ixbelix.local.ui.adapter.ArticleAdapter
import com.ixbelix.local.ui.base.BaseFragment
import com.ixbelix.local.ui.helper.InjectBundle
import com.ixbelix.local.ui.helper.LocationHelper
import com.ixbelix.local.ui.helper.RefreshHelper

class HomeArticleFragment : BaseFragment<FragmentHomeArticleBinding>() {

    private lateinit var mArticleAdapter: ArticleAdapter
    private lateinit var mRefreshHelper: RefreshHelper<ArticleBean>
    private val categoryId by InjectBundle<Int>()

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        mArticleAdapter = ArticleAdapter()
        vb.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        mRefreshHelper = RefreshHelper(
            refreshLayout = vb.refreshLayout,
            recyclerView = vb.recyclerView,
            adapter = mArticleAdapter,
            onReload = ::nearby
        )
        // Routes the adapter's refresh hook to the same helper, so both paths reload in the same
        // way.
        mArticleAdapter.onRefresh = mRefreshHelper::onRefresh

        mRefreshHelper.onRefresh()
    }

    private fun nearby() {
        // Latitude and longitude are sent as null while no location is known; the page number
        // comes from the helper.
        launchUI(
            block = { loginApi.nearby(categoryId, LocationHelper.aMapLocation?.latitude, LocationHelper.aMapLocation?.longitude, mRefreshHelper.page).toData() },
            callback = mRefreshHelper.handleApiObserver()
        )
    }
}
