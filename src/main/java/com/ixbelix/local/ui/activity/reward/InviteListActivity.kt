/*
 * Lists the user's invited users with paged pull-to-refresh: RefreshHelper owns the page counter
 * and calls onReload, which fetches that page and hands its records back through the helper's
 * observer.
 */
package com.ixbelix.local.ui.activity.reward

import androidx.recyclerview.widget.DividerItemDecoration
import com.ixbelix.local.annotation.Router
import com.ixbelix.local.api.beetonesApi
import com.ixbelix.local.api.InvitationList
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ActivityInviteListBinding
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.helper.RefreshHelper

@Router(path = "needLogin")
class InviteListActivity : BaseActivity<ActivityInviteListBinding>() {
    private val mAdapter = InviteListAdapter()
    private lateinit var mRefreshHelper: RefreshHelper<InvitationList>
    override fun initData() {
        vb.rvList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // The helper must exist before onRefresh runs, since onReload reads mRefreshHelper.page,
        // and reading a lateinit before it is assigned throws.
        mRefreshHelper = RefreshHelper(
            vb.refreshLayout, vb.rvList, mAdapter, onReload = {
                onReload()
            })
        mRefreshHelper.onRefresh()
    }

    fun onReload() {
        launchUI({
            val list = beetonesApi.rewardInvitationList(mRefreshHelper.page)
                .toData()
            list?.records
        }, mRefreshHelper.handleApiObserver())
    }

}
