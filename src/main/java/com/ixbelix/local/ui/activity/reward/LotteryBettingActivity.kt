/*
 * Shows the participants of one lottery batch in a list. initData wires the title, the load-state
 * wrapper and the list, then fetches once. onReload asks for betting entries by the injected
 * record's lotteryId and batchNum. ApiObserver reports the request's state to mLoadService, whose
 * retry calls onReload again.
 */
package com.ixbelix.local.ui.activity.reward

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixbelix.local.api.LotteryRecord
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.ActivityRewardIncomeDetailBinding
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.fragment.LuckDrawWinUserAdapter
import com.ixbelix.local.ui.helper.InjectBundle
import com.ixbelix.local.ui.helper.loadsir.registerLoadSir

class LotteryBettingActivity : BaseActivity<ActivityRewardIncomeDetailBinding>() {

    private lateinit var mLoadService: LoadService<*>

    private val lotteryRecord: LotteryRecord by InjectBundle()

    private val mAdapter = LuckDrawWinUserAdapter()

    override fun initData() {
        vb.titleBar.setTitleStr("参与人")
        // The retry callback re-runs onReload, so a failed fetch can be retried from the
        // load-state view.
        mLoadService = vb.refreshLayout.registerLoadSir { onReload() }

        vb.rvList.addItemDecoration(DividerItemDecoration(mThis,DividerItemDecoration.VERTICAL))
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = mAdapter

        // Pull-to-refresh and load-more are both off, so onReload is the only way data arrives.
        vb.refreshLayout.setEnableRefresh(false)
        vb.refreshLayout.setEnableLoadMore(false)

        onReload()
    }

    private fun onReload(){
        launchUI({
            // A null result becomes an empty list, which clears earlier rows instead of keeping
            // them.
            mAdapter.setDatas(
                loginApi.lotteryBetting(
                    lotteryRecord.lotteryId, lotteryRecord.batchNum
                ).toData() ?: arrayListOf()
            )
            mAdapter.notifyDataSetChanged()
        }, ApiObserver(loadService = mLoadService))
    }

}
