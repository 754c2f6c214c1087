/*
 * Loads and shows the level-rules screen: an upgrade section, an effects section and a list of
 * level rows, all from one rewardGradeDesc call. initView colours the status bar, registers a
 * LoadSir load service in its loading state, sets up the list and calls onReload. The same
 * onReload is the retry callback, and the ApiObserver gets the load service, so request state is
 * shown through that service.
 */
package com.ixbelix.local.ui.activity.reward

import com.kingja.loadsir.core.LoadService
import com.ixbelix.local.api.beetonesApi
import com.ixbelix.local.api.core.FirmException
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ActivityLevelsDescBinding
import com.ixbelix.local.ui.R
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.showLoadingCallback
import com.ixbelix.local.ui.ext.toColor
import com.ixbelix.local.ui.helper.loadsir.registerLoadSir
import com.ixbelix.local.ui.utils.FullyLinearLayoutManager
import com.yanzhenjie.sofia.Utils

class RewardLevelsDescActivity : BaseActivity<ActivityLevelsDescBinding>() {

    private val mAdapter = RewardLevelsDescAdapter()
    private lateinit var mLoadService: LoadService<*>

    override fun initView() {
        Utils.setStatusBarColor(this, toColor(R.color.rewardPrimary))
        Utils.setStatusBarDarkFont(this, false)

        // onReload is registered as the retry handler, so a retry runs the same request again. The
        // load service starts in its loading state before the first request.
        mLoadService = vb.loadView.registerLoadSir(::onReload).apply { showLoadingCallback() }
        vb.recyclerView.layoutManager = FullyLinearLayoutManager(this)
        vb.recyclerView.adapter = mAdapter
        onReload()
    }

    private fun onReload() {
        launchUI({
            // A null body is turned into a FirmException, so the ApiObserver receives a failure
            // instead of the block going on with no data.
            val data = beetonesApi.rewardGradeDesc().toData() ?: throw FirmException("等级说明读取失败")
            vb.apply {
                tvUpTitle.text = data.upgrader.title
                tvUpDesc.text = data.upgrader.desc

                tvLevelTitle.text = data.effects.title
                tvLevelDesc.text = data.effects.desc

                mAdapter.setDatas(data.effects.list)
                mAdapter.notifyDataSetChanged()
            }
        }, ApiObserver(loadService = mLoadService))
    }
}
