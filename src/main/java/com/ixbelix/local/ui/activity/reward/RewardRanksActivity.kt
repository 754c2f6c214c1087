/*
 * Shows a paged list of reward-withdrawal ranks. A RefreshHelper joins the refresh layout, the
 * list and the adapter, and calls back into onReload. onReload requests the helper's current page
 * and passes the records to the helper's observer.
 */
package com.ixbelix.local.ui.activity.reward

import com.ixbelix.local.api.Ranks
import com.ixbelix.local.api.beetonesApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ActivityRewardRanksBinding
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.fragment.RewardRankAdapter
import com.ixbelix.local.ui.helper.RefreshHelper

class RewardRanksActivity : BaseActivity<ActivityRewardRanksBinding>() {

    private lateinit var mRefreshHelper: RefreshHelper<Ranks>

    private val mAdapter = RewardRankAdapter()

    override fun initData() {
        mRefreshHelper =
            RefreshHelper(vb.refreshLayout, vb.rvList, mAdapter, onReload = {
                onReload()
            })
        mRefreshHelper.onRefresh()
    }

    private fun onReload() {
        launchUI({
            // The safe call makes the block yield null when toData returns null, rather than
            // throwing on records.
            beetonesApi.rewardWithdrawalRank(mRefreshHelper.page).toData()?.records
        }, mRefreshHelper.handleApiObserver())
    }
}
