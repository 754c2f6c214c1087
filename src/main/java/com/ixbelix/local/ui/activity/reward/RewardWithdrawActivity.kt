/*
 * Shows the user's coin count and withdrawable balance, and lets them pick a withdrawal amount
 * tier, exchange coins, withdraw to a bound Alipay account, or bind and unbind that account.
 * initData attaches the load-state view and the tier list, then calls onReload, which fetches the
 * data, fills the views, selects the first tier and sets isBindAl. The click handlers read
 * isBindAl and the adapter's checked item. Each action that changes data on the server calls
 * onReload afterwards so the screen matches it.
 */
package com.ixbelix.local.ui.activity.reward

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.alipay.sdk.app.AuthTask
import com.itxca.spannablex.spannable
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixbelix.local.R
import com.ixbelix.local.api.WalletInfo
import com.ixbelix.local.api.core.FirmException
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.beetonesApi
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.bean.AuthResult
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.common.formatPriceRmb
import com.ixbelix.local.databinding.ActivityRewardWithdrawBinding
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.dialog.showAlertDialog
import com.ixbelix.local.ui.ext.showLoadingCallback
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.AdManager
import com.ixbelix.local.ui.helper.AppConfigHelper
import com.ixbelix.local.ui.helper.loadsir.registerLoadSir
import com.ixbelix.local.ui.utils.FullyGridLayoutManager
import com.ixbelix.local.ui.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardWithdrawActivity : BaseActivity<ActivityRewardWithdrawBinding>() {

    /**
     * Set in initData before the first onReload, which passes it to ApiObserver; its reload
     * callback runs onReload again.
     */
    private lateinit var mLoadService: LoadService<*>
    private val mWithdrawTagAdapter = WithdrawTagAdapter()
    private var info: WalletInfo? = null
    /**
     * True when UserCache held a non-empty aliId at the last onReload; it decides whether
     * withdrawing proceeds or prompts to bind, and whether bindPay unbinds or authorizes.
     */
    private var isBindAl = false

    override fun initView() {
        bindViewClick(vb.tvIncomeDetail,vb.tvWithdrawRecord,vb.tvBindWx,vb.buttonWithdraw,vb.buttonExchange)
        vb.titleBar.setBgColor(android.R.color.transparent)
    }

    override fun initData() {
        mLoadService = vb.loadView.registerLoadSir {
            onReload()
        }
        mLoadService.showLoadingCallback()

        mWithdrawTagAdapter.setOnClickAdapterListener { v, position -> onTagClick(v,position) }
        vb.rvMoney.layoutManager = FullyGridLayoutManager(this,3)
        (vb.rvMoney.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        vb.rvMoney.adapter = mWithdrawTagAdapter

        // Runs after the adapter is attached, because onReload replaces its datas and reads items
        // back through getItem.
        onReload()
    }

    fun onReload() {
        launchUI({
            val result = beetonesApi.rewardWithdrawalDesc(SPUtils.getString("key_imei")).toData()
            // A null body becomes a FirmException, so a missing result goes to the observer like
            // any other failed call.
            result ?: throw FirmException("提现信息读取失败")
            // This is awaited before UserCache's balance and aliId are read below.
            AppConfigHelper.refreshUserInfo()
            val info = result.info
            this@RewardWithdrawActivity.info = info
            vb.tvCoins.text = spannable {
                text("我的金币 ")
                image(application,R.mipmap.jinbi)
                text("\n")
                span(info.coins) {
                    absoluteSize(25,true)
                    style(Typeface.BOLD)
                }
            }
            vb.tvBalance.text = spannable {
                text("可提现金额(元)\n")
                span(UserCache.userInfoBean.balance.formatPriceRmb()) {
                    absoluteSize(25,true)
                    style(Typeface.BOLD)
                }
            }
            val list = result.amounts

            // toMutableList copies the list but keeps the same element objects, so setting check
            // on list.list[0] also marks the adapter's first item. With an empty list nothing is
            // checked, and the withdraw button then returns early.
            mWithdrawTagAdapter.datas = list.list.toMutableList()
            if (list.list.isNotEmpty()) {
                list.list[0].check = true
                // Fills the tips text for the preselected first tier.
                onTagClick(position = 0)
            }

            mWithdrawTagAdapter.notifyDataSetChanged()
            val aliId = UserCache.userInfoBean.aliId
            if (!TextUtils.isEmpty(aliId)) {
                isBindAl = true
                vb.tvWxDes.text = "提现支付宝：$aliId"
                vb.tvBindWx.text = "去解绑"
            } else {
                isBindAl = false
                vb.tvWxDes.text = "请先绑定支付宝"
                vb.tvBindWx.text = "去绑定"
            }
            return@launchUI vb
        },ApiObserver(loadService = mLoadService))
    }

    /**
     * Only writes the title and subtitle of the item at position into tvTips; it does not change
     * any item's check flag.
     */
    fun onTagClick(v: View? = null,position: Int) {
        val data = mWithdrawTagAdapter.getItem(position)
        vb.tvTips.text = spannable {
            text(data.title)
            text("\n${data.subTitle}")
        }
    }

    override fun onClick(v: View) {
        if (v == vb.tvIncomeDetail) {
            startActivity(Intent(this, RewardIncomeDetailActivity::class.java))
        } else if (v == vb.tvWithdrawRecord) {
            startActivity(Intent(this, RewardWithdrawRecordActivity::class.java))
        } else if (v == vb.tvBindWx) {
            bindPay()
        } else if (v == vb.buttonExchange) {
            // The input popup is switched to a numeric keyboard in onCreated; blank input only
            // shows a toast, and any other text is sent as it is.
            XPopup.Builder(mThis)
                .autoOpenSoftInput(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onCreated(popupView: BasePopupView?) {
                        (popupView as? InputConfirmPopupView)?.editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                })
                .asInputConfirm("请输入兑换数量","","","") { text ->
                    if (!TextUtils.isEmpty(text)) {
                        launchUI({
                            beetonesApi.rewardExchange(text).toData()
                            // Marks the result OK for the launching screen before the coins and
                            // balance are reloaded.
                            setResult(Activity.RESULT_OK)
                            onReload()
                        },ApiObserver(mThis))
                    } else {
                        toastMessageLong("数量输入不正确")
                    }
                }
                .show()
        } else if (v == vb.buttonWithdraw) {
            if (isBindAl) {
                // The first checked tier is the one withdrawn; if none is checked, the click does
                // nothing.
                val bean = mWithdrawTagAdapter.datas.firstOrNull { it.check } ?: return
                showAlertDialog {
                    message("确定提现吗？")
                    negativeButton { }
                    positiveButton {
                        launchUI({
                            // a rewarded video has to be watched before the withdrawal is submitted
                            AdManager.adRewardVideo(mThis,6)
                            // The tier id is submitted only after the ad call returns; then the
                            // data reloads and the record screen opens.
                            beetonesApi.rewardWithdrawal(bean.id).toData()
                            onReload()
                            startActivity(Intent(this@RewardWithdrawActivity, RewardWithdrawRecordActivity::class.java))
                        },ApiObserver(mThis))
                    }
                }
            } else {
                showAlertDialog {
                    title("未绑定支付宝")
                    message("先去绑定提现支付宝！")
                    negativeButton { }
                    positiveButton {
                        // Goes through onClick to bindPay, the same path as tapping the bind
                        // label.
                        vb.tvBindWx.performClick()
                    }
                }
            }
        }
    }

    /**
     * Unbinds when isBindAl is set; otherwise it fetches an auth string from the server and runs
     * Alipay's authV2 with it on the IO dispatcher. Only resultStatus "9000" with resultCode "200"
     * counts as success, and then the authCode is sent to aliUserToken. Any other result throws
     * its memo as a FirmException.
     */
    private fun bindPay() {
        launchUI({
            if (isBindAl) {
                beetonesApi.unBindAliId().toData()
                toastMessageLong("解绑成功")
            } else {
                val authResult = withContext(Dispatchers.IO) {
                    val alipay = AuthTask(mThis)
                    // The as String cast throws if the response data is not a String.
                    val authInfo = loginApi.aliUserAuth().toData() as String
                    AuthResult(alipay.authV2(authInfo, true), true)
                }

                if (TextUtils.equals(authResult.resultStatus, "9000")
                    && TextUtils.equals(authResult.resultCode, "200")) {
                    loginApi.aliUserToken(authResult.authCode).toData()
                    toastMessageLong("绑定成功")
                } else {
                    throw FirmException(authResult.memo)
                }
            }
            // Both branches end here, so the user info and the screen reload, and isBindAl and the
            // labels follow the new binding.
            AppConfigHelper.refreshUserInfo()
            onReload()
        },ApiObserver(this))
    }

}
