/*
 * Shows a paged, pull-to-refresh list of income records. initData creates a RefreshHelper over the
 * refresh layout, list and adapter, then starts the first load. onReload requests rewardCoinsInfo
 * for the helper's current page and passes the result to the helper's own observer.
 */
package com.ixbelix.local.ui.activity.reward

import androidx.recyclerview.widget.DividerItemDecoration
import com.ixbelix.local.annotation.Router
import com.ixbelix.local.api.IncomeResponse
import com.ixbelix.local.api.beetonesApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ActivityRewardIncomeDetailBinding
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.helper.RefreshHelper

/**
 * 收益记录
 */
@Router(path = "needLogin")
class RewardIncomeDetailActivity : BaseActivity<ActivityRewardIncomeDetailBinding>() {

    private val mAdapter = IncomeDetailAdapter()
    /**
     * lateinit, so it is unset until initData assigns it. Any onReload call before that assignment
     * would throw when reading page.
     */
    private lateinit var mRefreshHelper: RefreshHelper<IncomeResponse>

    override fun initData() {
        vb.rvList.addItemDecoration(DividerItemDecoration(mThis, DividerItemDecoration.VERTICAL))
        mRefreshHelper = RefreshHelper(
            vb.refreshLayout,
            vb.rvList,
            mAdapter,
            onReload = ::onReload
        )
        // This must come after the assignment above, because onReload reads mRefreshHelper.
        mRefreshHelper.onRefresh()
    }

    private fun onReload() {
        launchUI({
            beetonesApi.rewardCoinsInfo(mRefreshHelper.page).toData()
        }, mRefreshHelper.handleApiObserver())
    }

}
