/*
 * Shows the reward screen: a coin balance, the sign-in, invitation, lottery, video and share
 * tasks, a short withdrawal ranking and a help text, all filled from a reward request plus a
 * ranking request. initData registers the LoadSir wrapper and starts onReload, which
 * pull-to-refresh and the LoadSir retry also call. onReload stores the response and the sign-in
 * state that onClick reads later. onClick sends users who are not logged in to login; otherwise it
 * opens the task's screen or plays a reward video, and reloads the data when that finishes.
 */
package com.ixbelix.local.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.itxca.spannablex.spannable
import com.kingja.loadsir.core.LoadService
import com.ixbelix.local.R
import com.ixbelix.local.annotation.Router
import com.ixbelix.local.api.RewardResponse
import com.ixbelix.local.api.beetonesApi
import com.ixbelix.local.api.core.FirmException
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.databinding.FragmentRewardBinding
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.activity.reward.InviteFriendActivity
import com.ixbelix.local.ui.activity.reward.LuckDrawActivity
import com.ixbelix.local.ui.activity.reward.RewardIncomeDetailActivity
import com.ixbelix.local.ui.activity.reward.RewardRanksActivity
import com.ixbelix.local.ui.activity.reward.RewardWithdrawActivity
import com.ixbelix.local.ui.activity.reward.ShareActivity
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.base.BaseFragment
import com.ixbelix.local.ui.ext.showLoadingCallback
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.AdManager
import com.ixbelix.local.ui.helper.AppConfigHelper
import com.ixbelix.local.ui.helper.getImei
import com.ixbelix.local.ui.helper.loadsir.LoadSirHelper
import com.ixbelix.local.ui.utils.FullyLinearLayoutManager
import com.ixbelix.local.ui.utils.Logger
import kotlinx.coroutines.delay

class RewardFragment : BaseFragment<FragmentRewardBinding>() {
    /**
     * Assigned only in initData, and onReload reads it, so calling onReload before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLoadService: LoadService<*>
    /**
     * Holds the last successful reward response and stays null until the first load completes;
     * onClick reads the video task count from it.
     */
    private var rewardResponse: RewardResponse? = null
    /**
     * Starts as true, so until a load succeeds the sign button opens the income detail page rather
     * than the sign-in video.
     */
    private var isSigned = true
    private val mRewardRankAdapter = RewardRankAdapter()

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // onClick dispatches on each of these views; onReload later sets or clears the listeners
        // of the lottery, video and share buttons again.
        bindViewClick(
            vb.buttonWithdraw, vb.buttonChoujiang, vb.buttonSign,
            vb.textTixianMore, vb.buttonYaoqing, vb.buttonFenxiang,
            vb.buttonShiping
        )
        vb.rvRank.layoutManager = FullyLinearLayoutManager(requireContext())
        vb.rvRank.adapter = mRewardRankAdapter
        vb.refreshLayout.setOnRefreshListener { onReload() }
    }

    override fun initData(rootView: View, savedInstanceState: Bundle?) {
        // The retry callback of the LoadSir layout calls onReload, the same entry point as
        // pull-to-refresh.
        mLoadService = LoadSirHelper.register(vb.loadView) { onReload() }
        // After the registration: this makes the refresh layout take its child, which must be LoadSir's layout.
        vb.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        mLoadService.showLoadingCallback()
        onReload()
    }

    fun onReload() {
        // The reward request and the ranking request run one after another. A null reward result
        // throws FirmException before any field or view is changed, while a null ranking becomes
        // an empty list. The observer's onComplete callback clears the pull-to-refresh spinner.
        launchUI({
            val reward = beetonesApi.rewardInfoDesc(getImei())
                .toData() ?: throw FirmException("奖励信息获取失败")
            val listWithdrawal = beetonesApi.rewardWithdrawalRank(1)
                .toData()?.records ?: mutableListOf()
            // Runs before amountTaskTips is read from UserCache below.
            AppConfigHelper.refreshUserInfo()
            rewardResponse = reward
            // Only the literal "0" counts as not signed in; any other value, including null, sets
            // isSigned to true.
            isSigned = !TextUtils.equals(reward.signInTask.isSign, "0")
            vb.apply {
                reward.info.let {
                    tvCoins.text = it.coins
                    textAmountTaskTips.text = UserCache.userInfoBean.amountTaskTips.orEmpty()
                    // A null tip becomes an empty string through orEmpty, which hides the view.
                    textAmountTaskTips.isVisible = textAmountTaskTips.text.isNotEmpty()
                    buttonWithdraw.text = it.buttonText
                }
                reward.signInTask.let {
                    textMeiri.text = it.title
                    tvNumMeiri.text = "+${it.coins}"
                    textSubMeir.text = it.subTitle
                    textSubMeir.text = spannable {
                        text(it.subTitle)
                        // The sign-in subtitle reads subTitle, then the current value in red, then
                        // unit.
                        color(it.current, ContextCompat.getColor(requireContext(), R.color.red_huawei))
                        text(it.unit)
                    }
                    buttonSign.text = it.buttonText
                }
                reward.invitationTask.let {
                    textYaoqing.text = it.invitationTitle
                    tvNumYaoqing.text = "+${it.coins}"
                    textSubYaoqing.text = it.subTitle
                    buttonYaoqing.text = it.buttonText
                }
                reward.lotteryTask.let {
                    // For current 2 and max 5 the title shows as "title(2/5)".
                    textChoujiang.text = "${it.title}(${it.current}/${it.max})"
                    tvNumChoujiang.text = "+${it.coins}"
                    textSubChoujiang.text = it.subTitle
                    buttonChoujiang.text = it.buttonText
                    // Only exact equality removes the listener, so a finished task ignores taps.
                    // Otherwise the fragment is attached again, because an earlier reload may have
                    // cleared it. The video and share tasks below follow the same rule.
                    if (it.current == it.max) {
                        buttonChoujiang.setOnClickListener(null)
                    } else {
                        buttonChoujiang.setOnClickListener(this@RewardFragment)
                    }
                }
                reward.videoTask.let {
                    textShiping.text = "${it.title}(${it.current}/${it.max})"
                    textSubShiping.text = it.subTitle
                    tvNumShiping.text = "+${it.coins}"
                    buttonShiping.text = it.buttonText
                    if (it.current == it.max) {
                        buttonShiping.setOnClickListener(null)
                    } else {
                        buttonShiping.setOnClickListener(this@RewardFragment)
                    }
                }
                reward.shareTask.let {
                    textFenxiang.text = "${it.title}(${it.current}/${it.max})"
                    textSubFenxiang.text = it.subTitle
                    tvNumFenxiang.text = "+${it.coins}"
                    buttonFenxiang.text = it.buttonText
                    if (it.current == it.max) {
                        buttonFenxiang.setOnClickListener(null)
                    } else {
                        buttonFenxiang.setOnClickListener(this@RewardFragment)
                    }
                }
                // Shows at most five records: 3 records give subList(0, 3), 8 records give
                // subList(0, 5), and an empty list stays empty.
                mRewardRankAdapter.setDatas(listWithdrawal.subList(0, listWithdrawal.size.coerceAtMost(5)))
                mRewardRankAdapter.notifyDataSetChanged()
                tvTips.text = reward.howGetDesc
            }
        }, ApiObserver(requireContext(), loadService = mLoadService, onComplete = {
            vb.refreshLayout.isRefreshing = false
        }))
    }

    override fun onClick(v: View) {
        // Every click passes this login check first. Without a login the user is sent to
        // LoginActivity with a toast, and nothing else runs.
        if (!UserCache.isLogin) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            toastMessageLong("请先登录...")
            return
        }
        when (v) {
            // When the withdrawal screen returns, the data reloads so the balance and button text
            // match the server.
            vb.buttonWithdraw -> launchStartActivityForResult(RewardWithdrawActivity::class.java) {
                onReload()
            }
            vb.buttonSign -> {
                // isSigned comes from the last successful load. When it is false, the button plays
                // reward video 1, waits one second and reloads; when it is true, the button opens
                // the income detail.
                if (!isSigned) {
                    launchUI({
                        AdManager.adRewardVideo(requireActivity(), 1)
                        delay(1000L)
                        onReload()
                    }, ApiObserver(requireContext()))
                } else {
                    startActivity(Intent(requireContext(), RewardIncomeDetailActivity::class.java))
                }
            }
            vb.textTixianMore -> startActivity(Intent(requireContext(), RewardRanksActivity::class.java))
            vb.buttonYaoqing -> {
                // A local copy of the fragment's nullable context; nothing happens when the
                // fragment has no context.
                val context = context
                if (context != null) {
                    val router = InviteFriendActivity::class.java.getAnnotation(Router::class.java)
                    Logger.e("router.path=>${router?.path}")
                    Logger.e("UserCache.isLogin=>${UserCache.isLogin}")
                    // The login detour applies only when InviteFriendActivity has a Router
                    // annotation whose path contains "needLogin". The login screen starts with its
                    // result callback only when the context is a BaseActivity.
                    if (router != null && router.path.contains("needLogin") && !UserCache.isLogin) {
                        toastMessageLong("请先登录...")
                        // open the invite page once login has finished
                        if (context is BaseActivity<*>) {
                            context.launchStartActivityForResult(LoginActivity::class.java) {
                                context.startActivity(Intent(context, InviteFriendActivity::class.java))
                            }
                        }
                    } else {
                        context.startActivity(Intent(context, InviteFriendActivity::class.java))
                    }
                }
            }
            // The lottery result triggers a reload so the "(current/max)" count and the listener
            // state are recomputed.
            vb.buttonChoujiang -> launchStartActivityForResult(LuckDrawActivity::class.java) {
                onReload()
            }
            vb.buttonFenxiang -> launchStartActivityForResult(ShareActivity::class.java) {
                // When the share screen returns, rewardType(2) is sent and its result is
                // discarded; onReload runs only if that call does not throw.
                launchUI({
                    beetonesApi.rewardType(2).toData()
                    onReload()
                }, ApiObserver())
            }
            vb.buttonShiping -> {
                launchUI({
                    // Passes the video task's current count from the stored response, or 0 before
                    // any load has succeeded, then waits one second and reloads.
                    AdManager.adRewardVideo(requireActivity(), 4, rewardResponse?.videoTask?.current ?: 0)
                    delay(1000L)
                    onReload()
                }, ApiObserver(requireContext()))
            }
        }
    }

}
