/*
 * Lists withdrawal records page by page, under a titled bar, with divider lines between the rows.
 * initData builds a RefreshHelper over the refresh layout, the list and a WithdrawRecordAdapter,
 * then starts a refresh. The helper's onReload callback fetches the helper's current page and
 * passes the result to the helper's observer.
 */
package com.ixbelix.local.ui.activity.reward

import androidx.recyclerview.widget.DividerItemDecoration
import com.ixbelix.local.api.WithdrawInfo
import com.ixbelix.local.api.beetonesApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ActivityRewardIncomeDetailBinding
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.helper.RefreshHelper

class RewardWithdrawRecordActivity : BaseActivity<ActivityRewardIncomeDetailBinding>() {

    private lateinit var mRefreshHelper: RefreshHelper<WithdrawInfo>

    private val mAdapter = WithdrawRecordAdapter()

    override fun initData() {
        vb.titleBar.setTitleStr("提现记录")
        vb.rvList.addItemDecoration(DividerItemDecoration(mThis, DividerItemDecoration.VERTICAL))
        // mRefreshHelper is lateinit and onReload reads its page, so it must be assigned before
        // onRefresh runs.
        mRefreshHelper =
            RefreshHelper(vb.refreshLayout, vb.rvList, mAdapter, onReload = {
                onReload()
            })
        mRefreshHelper.onRefresh()
    }

    private fun onReload() {
        launchUI({
            // Unlike the ranks screen, the converted response itself is passed on, not a records
            // field taken from it.
            beetonesApi.rewardWithdrawalInfo(mRefreshHelper.page).toData()
        }, mRefreshHelper.handleApiObserver())
    }
}
