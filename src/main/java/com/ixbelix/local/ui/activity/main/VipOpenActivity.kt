/*
 * Shows a three-option subscription grid and, when pay is tapped, passes the checked option's
 * product id to an agreement payment call. On success it shows a toast, broadcasts the login
 * action and reports the payment. The adapter's check flags are the shared state the pay step
 * reads. initView must run before any click, because the lateinit adapter is created there.
 */
package com.ixbelix.local.ui.activity.main

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ixbelix.local.R
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.ActivityVipOpenBinding
import com.ixbelix.local.ui.activity.commom.openUrl
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.localSendBroadcast
import com.ixbelix.local.ui.helper.payReport
import com.ixbelix.local.ui.utils.FullyGridLayoutManager
import com.yanzhenjie.sofia.Utils

class VipOpenActivity : BaseActivity<ActivityVipOpenBinding>() {
    private lateinit var mVipTypeAdapter: VipTypeAdapter
    override fun initView() {
        Utils.invasionStatusBar(this)
        Utils.setStatusBarDarkFont(this, false)
        // Only the monthly bean is created checked, so pay has a selection even if the user never
        // taps an option.
        mVipTypeAdapter = VipTypeAdapter().apply {
            setDatas(
                mutableListOf(
                    VipTypeBean("一个月", "com.ixbelix.local.yue", 138.0, check = true),
                    VipTypeBean("一周", "com.ixbelix.local.week", 35.0, "最受欢迎", R.color.main_color),
                    VipTypeBean("一年", "com.ixbelix.local.year", 398.0, "实惠", R.color.phone_num)
                )
            )
        }
        vb.rvVip.layoutManager = FullyGridLayoutManager(this, 3)
        vb.rvVip.adapter = mVipTypeAdapter
        (vb.rvVip.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        bindViewClick(vb.ivClose, vb.tvAgreement, vb.tvPrivacyPolicy,vb.buttonPay)
    }

    override fun onClick(v: View) {
        when (v) {
            vb.ivClose -> finish()
            vb.tvAgreement -> openUrl("http://app.example//protocol/local/user.html")
            vb.tvPrivacyPolicy -> openUrl("http://app.example//protocol/local/local.html")
            vb.buttonPay -> {
                launchUI({
                    // first throws NoSuchElementException if no bean is checked.
                    loginApi.aliAgreementPay(mVipTypeAdapter.datas.first { it.check }.productId).toData()
                }, ApiObserver(this){
                    toastMessageLong("开通成功")
                    localSendBroadcast("ACTION_USER_LOGIN")
                    payReport()
                })
            }
        }
    }
}
