/*
 * Builds an invite-friends screen that shows the user's invite code, today's and total earnings,
 * and a QR code, and lets the user save the share card to the photo album. initView sets up the
 * title bar, click handling, pull-to-refresh and styled texts, then calls settingUserInfo to fill
 * earnings from UserCache and loadBitmap to draw the QR image off the main thread. Pull-to-refresh
 * reloads user info through AppConfigHelper before redrawing the earnings. onClick routes taps to
 * other screens, sending the user to login first when a target's Router path contains needLogin,
 * and saves the share card's drawing cache as a PNG.
 */
package com.ixbelix.local.ui.activity.reward

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.view.View

import androidx.core.content.ContextCompat

import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.itxca.spannablex.spannable
import com.ixbelix.local.R
import com.ixbelix.local.annotation.Router
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.common.formatPrice
import com.ixbelix.local.databinding.ActivityInviteFriendBinding
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.permissionRequest
import com.ixbelix.local.ui.ext.toColor
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.AppConfigHelper
import com.ixbelix.local.ui.utils.AlbumUtils
import com.ixbelix.local.ui.utils.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 邀请好友页面
 *
 */
@Router(path = "needLogin")
class InviteFriendActivity : BaseActivity<ActivityInviteFriendBinding>() {

    /**
     * Set once loadBitmap's encoding finishes and null before that; both QR ImageViews display
     * this same bitmap.
     */
    var bitmap: Bitmap? = null

    override fun initView() {
        vb.titleBar.setBgColor(android.R.color.transparent)
        val tv = vb.titleBar.rightTextView
        val drawable = ContextCompat.getDrawable(tv.context, R.mipmap.if_guize)
        // setCompoundDrawables draws nothing visible unless bounds are set, so the icon is given
        // its intrinsic size; if getDrawable returns null, the left slot is simply cleared.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Only the left slot changes; the top, right and bottom drawables already on the view are
        // passed back unchanged.
        tv.setCompoundDrawables(
            drawable,
            tv.compoundDrawables[1],
            tv.compoundDrawables[2],
            tv.compoundDrawables[3]
        )
        tv.text = "规则"
        tv.visibility = View.VISIBLE
        // The activity itself is the listener, so this tap reaches onClick, whose first branch
        // compares against this view.
        tv.setOnClickListener(this)
        vb.titleBar.rightTextView.text = "规则"

        bindViewClick(vb.tvFList, vb.buttonSave, vb.tvToDayProfit)

        vb.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // The no-argument refresh method matches the listener's callback, so a pull starts refresh
        // directly.
        vb.refreshLayout.setOnRefreshListener(::refresh)
        vb.text11.text = spannable {
            "你拿收益分成\n".span {
                color(com.ixbelix.local.ui.R.color.black.toColor())
                style(Typeface.BOLD)
                absoluteSize(15)
            }
            text("好友在赚钱达人完成任务\n")
            "10%-25%".color(R.color.main_color.toColor())
            text("收益分成")
        }
        vb.text21.text = spannable {
            "你拿VIP升级分成\n".span {
                color(com.ixbelix.local.ui.R.color.black.toColor())
                style(Typeface.BOLD)
                absoluteSize(15)
            }
            text("好友在赚钱达人完成升级VIP\n")
            "41%-62%".color(R.color.main_color.toColor())
            text("VIP分成")
        }
        // Reads only the cached user info, so these figures can be stale until a pull-to-refresh
        // runs.
        settingUserInfo()
        loadBitmap()
        vb.layoutShare.buttonInvitationCode.text = "邀请码:${UserCache.userInfoBean.inviteCode}"
        vb.buttonTopInvitationCode.text = "邀请码:${UserCache.userInfoBean.inviteCode}"
    }

    private fun refresh() {
        // The cache is refreshed first so settingUserInfo shows the new values; onComplete
        // stops the spinner whether the call succeeds or fails.
        launchUI({
            AppConfigHelper.refreshUserInfo()
            settingUserInfo()
        }, ApiObserver(onComplete = {
            vb.refreshLayout.isRefreshing = false
        }))
    }

    /**
     * Each earnings view gets two lines: a bold 21-unit amount in main_color formatted by
     * formatPrice, then a plain label underneath.
     */
    private fun settingUserInfo() {
        vb.tvToDayProfit.text = spannable {
            "${formatPrice(UserCache.userInfoBean.currentProfit)}\n".span {
                color(R.color.main_color.toColor())
                style(Typeface.BOLD)
                absoluteSize(21)
            }
            text("今日收益(元)")
        }
        vb.tvTotalDayProfit.text = spannable {
            "${formatPrice(UserCache.userInfoBean.totalProfit)}\n".span {
                color(R.color.main_color.toColor())
                style(Typeface.BOLD)
                absoluteSize(21)
            }
            text("累计收益(元)")
        }
    }

    override fun onClick(v: View) {
        if (v == vb.titleBar.rightTextView) {
            startActivity(Intent(this, InvitationRulesActivity::class.java))
        } else if (v == vb.tvFList) {
            // The annotation is read at runtime; when the target class has no Router, router is
            // null and the page opens without any login check.
            val router = InviteListActivity::class.java.getAnnotation(Router::class.java)
            Logger.e("router.path=>${router?.path}")
            Logger.e("UserCache.isLogin=>${UserCache.isLogin}")
            // 目标页面需要登录且当前未登录时，先跳转登录，登录返回后再打开目标页面
            if (router != null && router.path.contains("needLogin") && !UserCache.isLogin) {
                toastMessageLong("请先登录...")
                // Once LoginActivity returns, this callback opens the invite list the user
                // originally asked for.
                launchStartActivityForResult(LoginActivity::class.java) {
                    startActivity(Intent(this, InviteListActivity::class.java))
                }
            } else {
                startActivity(Intent(this, InviteListActivity::class.java))
            }
        } else if (v == vb.tvToDayProfit) {
            val router = RewardIncomeDetailActivity::class.java.getAnnotation(Router::class.java)
            Logger.e("router.path=>${router?.path}")
            Logger.e("UserCache.isLogin=>${UserCache.isLogin}")
            if (router != null && router.path.contains("needLogin") && !UserCache.isLogin) {
                toastMessageLong("请先登录...")
                launchStartActivityForResult(LoginActivity::class.java) {
                    startActivity(Intent(this, RewardIncomeDetailActivity::class.java))
                }
            } else {
                startActivity(Intent(this, RewardIncomeDetailActivity::class.java))
            }
        }else if (v == vb.buttonSave) {
            // The share card's current rendering must be cached as a bitmap before saving, because
            // drawingCache is what gets written out.
            vb.layoutShare.clShare.isDrawingCacheEnabled = true
            vb.layoutShare.clShare.buildDrawingCache()
            //Android Q 及以上且非传统存储模式，直接保存
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q&&!Environment.isExternalStorageLegacy()){
                // The file is named with the current time in milliseconds plus .png, so repeated
                // saves get distinct names unless two land in the same millisecond.
                AlbumUtils.saveBitmap(mThis,vb.layoutShare.clShare.drawingCache,System.currentTimeMillis().toString()+".png")
                toastMessageLong("保存成功")
            }else{
                //否则需要动态申请存储权限再保存
                permissionRequest {
                    permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    onGranted {
                        // This save runs only after the permission is granted and reuses the
                        // drawing cache built before the request.
                        AlbumUtils.saveBitmap(mThis,vb.layoutShare.clShare.drawingCache,System.currentTimeMillis().toString()+".png")
                        toastMessageLong("保存成功")
                    }
                }
            }
        }
    }

    private fun loadBitmap() {
        // post waits until ivTopQrCode has been laid out, so measuredWidth is available and is
        // used as both width and height to make a square code.
        vb.ivTopQrCode.post {
            launchUI {
                // Encoding runs on the IO dispatcher with zero margin so the code fills the view,
                // then execution returns to launchUI's context to set both images.
                bitmap = withContext(Dispatchers.IO) {
                    ScanUtil.buildBitmap(
                        "http://h5.app.example/integral",
                        HmsScan.QRCODE_SCAN_TYPE, vb.ivTopQrCode.measuredWidth, vb.ivTopQrCode.measuredWidth,
                        HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
                    )
                }
                vb.layoutShare.ivQrCode.setImageBitmap(bitmap)
                vb.ivTopQrCode.setImageBitmap(bitmap)
            }
        }
    }

}
