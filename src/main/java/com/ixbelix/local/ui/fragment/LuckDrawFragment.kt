/*
 * Shows one lottery round: a gradient header, the prize pool, the betting state, a row of bettor
 * avatars and a list of winners. The user can bet on the round once or open its record screen.
 * newInstance puts the LotteryVo and an index into the arguments, and the InjectBundle properties
 * read them back. onReload draws everything from the held lottery object. refresh reloads the
 * lottery list, finds the entry with the same id, passes it with the held object to
 * beanPropertiesCopy, then redraws. A successful bet sets isBetting locally, returns RESULT_OK to
 * the host activity and refreshes.
 */
package com.ixbelix.local.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbelix.local.R
import com.ixbelix.local.api.LotteryVo
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.FragmentLuckDrawBinding
import com.ixbelix.local.ui.activity.reward.LotteryRecordActivity
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseFragment
import com.ixbelix.local.ui.helper.InjectBundle
import com.ixbelix.local.ui.helper.beanPropertiesCopy
import com.ixbelix.local.ui.utils.FullyLinearLayoutManager

class LuckDrawFragment : BaseFragment<FragmentLuckDrawBinding>() {
    /**
     * newInstance stores this value under "position" and the lottery under "lottery", the same
     * strings as the property names.
     */
    private val position: Int by InjectBundle()
    /**
     * refresh and onClick both change this one object in place, and onReload reads only from it.
     */
    private val lottery: LotteryVo by InjectBundle()
    private val mLuckDrawUserAdapter = LuckDrawUserAdapter()
    private val mLuckDrawWinUserAdapter = LuckDrawWinUserAdapter()
    companion object {
        fun newInstance(position: Int, lotteryVo: LotteryVo): Fragment {
            val fragment = LuckDrawFragment()
            val bundle = Bundle()
            bundle.putParcelable("lottery", lotteryVo)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }

        // Four header gradients, chosen by position. Because they live in the companion object,
        // every instance of this fragment shares the same drawable objects.
        private val COLOR_BG = arrayOf(
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#FF4444"), Color.parseColor("#FFA851"))
            ),
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#5244FF"), Color.parseColor("#519BFF"))
            ),
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#775FFF"), Color.parseColor("#E32DF2"))
            ),
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#28BFB3"), Color.parseColor("#2D71F2"))
            )
        )
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        bindViewClick(vb.buttonChoujiang, vb.tvCjUserMore)
        vb.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        vb.refreshLayout.setOnRefreshListener { refresh() }
        // Bettor avatars scroll horizontally in a single row.
        vb.rvUser.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        vb.rvUser.adapter = mLuckDrawUserAdapter

        vb.rvCjUser.layoutManager = FullyLinearLayoutManager(requireContext())
        vb.rvCjUser.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        vb.rvCjUser.adapter = mLuckDrawWinUserAdapter
        // The first render uses only the lottery from the arguments; no request is made until a
        // pull-to-refresh or a bet.
        onReload()
    }

    private fun refresh() {
        launchUI({
            // If toData yields null or no entry has a matching id, nothing is copied and nothing
            // is redrawn. onComplete still stops the refresh spinner.
            loginApi.lotteryList().toData()?.firstOrNull { it.id == lottery.id }?.let {
                beanPropertiesCopy(it, lottery)
                // onReload runs after beanPropertiesCopy, so the redraw reads the lottery after
                // that call.
                onReload()
            }
        }, ApiObserver(onComplete = {
            vb.refreshLayout.isRefreshing = false
        }))
    }

    private fun onReload() {
        // For a non-negative position the colours cycle: position 5 gives 5 rem 4 = 1, the second
        // gradient.
        vb.clTop.background = COLOR_BG[position.rem(COLOR_BG.size)]
        // If there is no winner the marquee is set to an empty string, so stale text from an
        // earlier render does not remain.
        vb.tvMarquee.text = lottery.winUser?.let {
            "恭喜 ${it.nickName} 获得${it.winQuota}金币"
        } ?: ""
        vb.tvOpenDate.text = "本期奖池：${lottery.prizePool}金币"
        if(lottery.isBetting) {
            // For example, maxNum 10 and processNum 7 show that 3 more people are needed.
            vb.buttonChoujiang.text = "还差${lottery.maxNum - lottery.processNum}人即可开奖"
        } else {
            vb.buttonChoujiang.text = "投注"
        }
        // A null list becomes an empty one, so the old rows are cleared; each setDatas is followed
        // by notifyDataSetChanged to redraw.
        mLuckDrawUserAdapter.setDatas(lottery.bettingList ?: mutableListOf())
        mLuckDrawUserAdapter.notifyDataSetChanged()
        mLuckDrawWinUserAdapter.setDatas(lottery.lotteryRecordList ?: mutableListOf())
        mLuckDrawWinUserAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        when (v) {
            vb.buttonChoujiang -> {
                // Once isBetting is true the button does nothing, so a second bet cannot be sent
                // from this screen.
                if (!lottery.isBetting) {
                    launchUI({
                        loginApi.lotteryBetting(lottery.id).toData()
                        // These lines run only if toData returns normally, so isBetting, the
                        // result and the refresh follow a completed bet call.
                        lottery.isBetting = true
                        activity?.setResult(Activity.RESULT_OK)
                        refresh()
                    }, ApiObserver(requireContext()))
                }
            }
            vb.tvCjUserMore -> {
                startActivity(Intent(requireContext(), LotteryRecordActivity::class.java).apply {
                    // The record screen gets the round's id under the key "lotteryId".
                    putExtra("lotteryId", lottery.id)
                })
            }
        }
    }
}
