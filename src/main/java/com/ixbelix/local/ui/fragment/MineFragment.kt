/*
 * Shows the signed-in user's profile and sends taps on its rows to other screens. The profile is
 * refreshed on creation, whenever the fragment is shown again, and whenever an "ACTION_USER_LOGIN"
 * local broadcast arrives. When logged in, changeUserInfo fetches fresh user info from loginApi,
 * writes it to the views and copies it into UserCache; otherwise it resets the views to a
 * logged-out look. onClick matches the tapped view and starts a router path, opens a web page or
 * opens a market screen.
 */
package com.ixbelix.local.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixbelix.local.api.UserInfoBean
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.router.startRouter
import com.ixbelix.local.ui.activity.commom.openUrl
import com.ixbelix.local.ui.base.BaseFragment
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.helper.MarketHelper
import com.ixbelix.local.ui.helper.localRegisterReceiver
import com.ixbelix.local.ui.utils.GlideUtils
import com.ixbelix.local.databinding.FragmentMineBinding

/**
 * 我的
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {
    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // The eight views listed here are exactly the ones onClick matches against.
        bindViewClick(
            vb.rlMyPublish,
            vb.llHead,
            vb.rlVipOpen,
            vb.rlPrivacyPolicy,
            vb.rlShare,
            vb.rlAgreement,
            vb.rlAbout,
            vb.rlSetting
        )
    }

    override fun initData(rootView: View, savedInstanceState: Bundle?) {
        changeUserInfo()
        // The received intent is passed along, but changeUserInfo never reads it.
        localRegisterReceiver("ACTION_USER_LOGIN") {
            changeUserInfo(it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fires when the fragment goes from hidden to shown, so login or profile changes made on
        // other screens show up here.
        if (!hidden) {
            changeUserInfo()
        }
    }

    private fun changeUserInfo(intent: Intent? = null) {
        if (UserCache.isLogin) {
            // The "not logged in" hint is hidden before the request, so if toData yields null the
            // avatar, name and expiry views keep whatever they showed before.
            launchUI {
                vb.tvNoLogin.visibility = View.GONE
                val resultBean: UserInfoBean? = loginApi.userInfo().toData()
                resultBean?.apply {
                    GlideUtils.intoCircle(vb.ivHead.context, headUrl, vb.ivHead)
                    vb.tvPhoneNum.text = handleLoginName(loginName)
                    // The expiry row is visible only when identity is above zero, though its text
                    // is set in both cases.
                    vb.tvVipTimeout.visibility = if (identity > 0) View.VISIBLE else View.GONE
                    vb.tvVipTimeout.text = "到期日期：$expireTime"
                    // Copies the five fetched fields into the cached bean and saves it, so later
                    // readers of UserCache get the refreshed values.
                    val userInfo = UserCache.userInfoBean
                    userInfo.identity = identity
                    userInfo.expireTime = expireTime
                    userInfo.nickName = nickName
                    userInfo.loginName = loginName
                    userInfo.headUrl = headUrl
                    UserCache.saveUserInfoBean(userInfo)
                }
            }
        } else {
            // Clears every profile view so nothing from a previous login stays on screen.
            vb.tvNoLogin.visibility = View.VISIBLE
            GlideUtils.intoCircle(vb.ivHead.context, null, vb.ivHead)
            vb.tvPhoneNum.text = ""
            vb.tvVipTimeout.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v) {
            vb.llHead -> {
                // Leads to login only while logged out; a tap while logged in does nothing.
                if (!UserCache.isLogin) {
                    context?.startRouter("tqy://local/login")
                }
            }
            vb.rlVipOpen -> {
                context?.startRouter("tqy://local/needLogin/vipOpen")
            }
            vb.rlMyPublish -> {
                context?.startRouter("tqy://local/needLogin/myPublish")
            }
            vb.rlPrivacyPolicy -> {
                context?.openUrl("http://h5.example//protocol/local/local.html")
            }
            vb.rlAgreement -> {
                context?.openUrl("http://h5.example//protocol/local/user.html")
            }
            vb.rlAbout -> {
                context?.startRouter("tqy://local/contactUs")
            }
            vb.rlSetting -> {
                context?.startRouter("tqy://local/setting")
            }
            vb.rlShare -> {
                MarketHelper.startMarket(requireContext())
            }
        }
    }

    // Masks the 4th to 7th characters of an 11-character login name (phone number) with "*"
    private fun handleLoginName(loginName: String): String {
        // Example: "13812345678" becomes "138****5678", because indices 3 to 6 inclusive are four
        // characters. A name of any other length is returned unchanged.
        if (loginName.length == 11) {
            val builder = StringBuilder()
            for (i in loginName.indices) {
                if (i in 3..6) {
                    builder.append("*")
                } else {
                    builder.append(loginName[i])
                }
            }
            return builder.toString()
        }
        return loginName
    }
}
