/*
 * Shows a paged list of winners for the injected lotteryId. RefreshHelper is handed the refresh
 * layout, the list, the adapter and a callback to onReload. onReload requests page
 * mRefreshHelper.page and passes the returned list to the helper's observer.
 */
package com.ixbelix.local.ui.activity.reward

import androidx.recyclerview.widget.DividerItemDecoration
import com.ixbelix.local.api.LotteryRecord
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.ActivityRewardIncomeDetailBinding
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.fragment.LuckDrawWinUserAdapter
import com.ixbelix.local.ui.helper.InjectBundle
import com.ixbelix.local.ui.helper.RefreshHelper

class LotteryRecordActivity: BaseActivity<ActivityRewardIncomeDetailBinding>() {

    private val lotteryId: Int by InjectBundle()
    private val mAdapter = LuckDrawWinUserAdapter()

    private lateinit var mRefreshHelper: RefreshHelper<LotteryRecord>

    override fun initData() {
        vb.titleBar.setTitleStr("中奖列表")
        vb.rvList.addItemDecoration(DividerItemDecoration(mThis,DividerItemDecoration.VERTICAL))

        // mRefreshHelper must be assigned before onReload runs, because onReload reads its page.
        mRefreshHelper = RefreshHelper(
            vb.refreshLayout,
            vb.rvList,
            mAdapter
        ) { onReload() }

        // This call starts the first load; without it the list stays empty until the user acts.
        mRefreshHelper.onRefresh()
    }

    private fun onReload(){
        launchUI({
            // The block's result is the List<LotteryRecord>, which the helper's observer receives.
            loginApi.lotteryRecord(lotteryId,mRefreshHelper.page).toData<List<LotteryRecord>>()
        },mRefreshHelper.handleApiObserver())
    }

}
