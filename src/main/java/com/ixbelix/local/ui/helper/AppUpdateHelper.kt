/*
 * Loads the app config for an activity and, if it carries a non-empty forceUrl, shows a
 * non-cancelable dialog whose single button opens that URL.
 */
package com.ixbelix.local.ui.helper

import android.content.Intent
import android.net.Uri
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.dialog.showAlertDialog

/**
 * 版本更新：请求头带 versionCode（BuildConfig.VERSION_CODE），服务端有更新的版本时在 app 配置里返回下载地址 forceUrl
 */
object AppUpdateHelper {
    fun initUpdate(activity: BaseActivity<*>) = with(AppConfigHelper) {
        activity.loadAppConfig { config ->
            val url = config?.forceUrl
            // With cancelable false and only a positive button, the update button is the only way
            // out of the dialog.
            if (!url.isNullOrEmpty()) activity.showAlertDialog {
                title("发现新版本")
                message("请更新到最新版本")
                cancelable = false
                positiveButton(text = "立即更新") {
                    // ACTION_VIEW hands the URL to whatever app handles it.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
    }
}
