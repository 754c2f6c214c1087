/*
 * Shows the user's level card and a paged history of experience records. initView fills the card
 * from a GradeTask supplied by InjectBundle. initData sets the status bar and starts a
 * RefreshHelper, whose reload requests rewardGradeInfo for its current page. The title bar's right
 * text opens RewardLevelsDescActivity.
 */
package com.ixbelix.local.ui.activity.reward

import android.content.Intent
import android.view.View
import com.ixbelix.local.api.ExperienceInfo
import com.ixbelix.local.api.GradeTask
import com.ixbelix.local.api.beetonesApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ActivityRewardMyLevelsBinding
import com.ixbelix.local.ui.R
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.toColor
import com.ixbelix.local.ui.helper.InjectBundle
import com.ixbelix.local.ui.helper.RefreshHelper
import com.yanzhenjie.sofia.Utils

/**
 * 我的等级
 */

class RewardMyLevelsActivity : BaseActivity<ActivityRewardMyLevelsBinding>() {

    private val gradeTask: GradeTask by InjectBundle()

    override fun initView() {
        // Registers the right title text for clicks, which onClick then handles.
        bindViewClick(vb.titleBar.rightTextView)

        vb.tvLevelTitle.text = gradeTask.title
        vb.tvLevelCurrent.text = gradeTask.current
        vb.tvLevelUnit.text = gradeTask.unit
        vb.tvLevelMax.text = gradeTask.max
        vb.tvLevelDesc.text = gradeTask.tips
        // max first, otherwise the progress gets clamped to the default max
        vb.pbLevel.max = gradeTask.max.toInt()
        // Both values are strings turned into numbers with toInt, so text that is not a number
        // throws NumberFormatException. For example, max "500" and experience "120" fill 24% of
        // the bar.
        vb.pbLevel.progress = gradeTask.experience.toInt()
    }

    private val mAdapter = MyLevelsAdapter()
    private lateinit var mRefreshHelper: RefreshHelper<ExperienceInfo>

    override fun initData() {
        Utils.setStatusBarColor(this, toColor(R.color.rewardPrimary))
        Utils.setStatusBarDarkFont(this, false)
        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.recyclerView, mAdapter, onReload = ::onReload)
        mRefreshHelper.onRefresh()
    }

    private fun onReload() {
        launchUI({
            beetonesApi.rewardGradeInfo(mRefreshHelper.page).toData()
        }, mRefreshHelper.handleApiObserver())
    }

    override fun onClick(v: View) {
        when (v) {
            vb.titleBar.rightTextView -> startActivity(Intent(this, RewardLevelsDescActivity::class.java))
        }
    }
}
