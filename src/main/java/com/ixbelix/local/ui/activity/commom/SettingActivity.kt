/*
 * Settings screen that wires three tappable views to confirmation dialogs for clearing the image
 * cache, logging out and cancelling the account. Logout and cancellation both end by calling
 * UserCache.logout, broadcasting "ACTION_USER_LOGIN" and finishing the activity.
 */
package com.ixbelix.local.ui.activity.commom

import android.view.View
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.ActivitySettingBinding
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.dialog.showAlertDialog
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.localSendBroadcast
import com.ixbelix.local.utils.GlideCatchUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  app设置
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(){
    override fun initView() {
        // These are the views onClick matches on, so any new clickable view needs adding in both
        // places.
        bindViewClick(vb.rlClearCache,vb.buttonLogout,vb.tvUserCancel)
    }

    override fun initData() {
        launchUI {
            // The cache size is read on Dispatchers.IO, and the text is set once withContext
            // returns to the launching coroutine.
            vb.tvClearCache.text = withContext(Dispatchers.IO){ GlideCatchUtil.getCacheSize() }
        }
    }

    override fun onClick(v: View) {
        when(v){
            vb.rlClearCache->{
                showAlertDialog{
                    message("确定清除缓存吗？")
                    negativeButton { }
                    // The label is set to "0KB" directly instead of measuring the cache again.
                    positiveButton { GlideCatchUtil.cleanCatchDisk();vb.tvClearCache.text = "0KB";toastMessageLong("清除成功") }
                }
            }
            vb.buttonLogout->{
                showAlertDialog{
                    message("确定退出登录吗？")
                    negativeButton { }
                    positiveButton { UserCache.logout();localSendBroadcast("ACTION_USER_LOGIN");finish() }
                }
            }
            vb.tvUserCancel->{
                showAlertDialog{
                    title("确定注销用户？")
                    message("注销后所有数据会永久删除，包括您发布的“本地通”数据")
                    negativeButton { }
                    positiveButton {
                        // Unlike plain logout, the local logout, broadcast and finish here run
                        // inside the ApiObserver callback for the userCancel request, not straight
                        // away.
                        launchUI<String?>(
                            { loginApi.userCancel().toData() },
                            ApiObserver(this@SettingActivity){
                                UserCache.logout()
                                localSendBroadcast("ACTION_USER_LOGIN")
                                finish()
                            }
                        )
                    }
                }
            }
        }
    }
}
