/*
 * Turns each ApiProcess stage into UI. START shows a loading dialog and a loading page. SUCCESS
 * shows the content and passes the data to success. ERROR logs the error, shows the error page,
 * optionally toasts and may open login. COMPLETE removes the dialog and calls onComplete. The
 * dialog created on START is kept in loadingDialog until COMPLETE.
 */
package com.ixbelix.local.ui.api

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import com.ixbelix.local.api.core.ApiProcess
import com.ixbelix.local.api.core.FirmException
import com.ixbelix.local.api.core.ResultBean
import com.ixbelix.local.api.core.enums.ApiCode
import com.ixbelix.local.api.core.service.IRouterService
import com.ixbelix.local.api.core.service.RouterServiceBootstrap
import com.ixbelix.local.ui.dialog.LoadingDialog
import com.ixbelix.local.ui.dialog.safeDismissDialog
import com.ixbelix.local.ui.dialog.safeShowDialog
import com.ixbelix.local.ui.ext.showLoadingCallback
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.loadsir.ErrorCallback
import com.ixbelix.local.ui.utils.Logger
import com.kingja.loadsir.core.LoadService

/**
 * 请求结果的统一处理：加载弹窗、加载状态页、错误提示，未登录时去登录
 * @param context 有值且 showLoading 时显示加载弹窗，未登录时用它打开登录页
 * @param isToast 失败时是否提示错误信息
 * @param loadService 请求中显示加载页，成功显示内容，失败显示重试页
 */
class ApiObserver<T>(
    private val context: Context? = null,
    private val showLoading: Boolean = true,
    private val isToast: Boolean = true,
    private val loadService: LoadService<*>? = null,
    private val error: ((Throwable) -> Unit)? = null,
    private val onComplete: (() -> Unit)? = null,
    private val success: ((T?) -> Unit)? = null
) : Observer<ApiProcess<T>> {

    private var loadingDialog: LoadingDialog? = null

    override fun onChanged(value: ApiProcess<T>) {
        when (value.code) {
            ApiCode.START -> {
                // Only an Activity context gets a dialog; a plain Context or null skips it even
                // with showLoading true.
                if (showLoading && context is Activity) {
                    loadingDialog = LoadingDialog(context).also { it.safeShowDialog() }
                }
                loadService?.showLoadingCallback()
            }
            ApiCode.SUCCESS -> {
                loadService?.showSuccess()
                success?.invoke(value.data)
            }
            ApiCode.ERROR -> {
                // An ERROR without a throwable is ignored entirely: no log, error page, toast or
                // error callback.
                val e = value.error ?: return
                Logger.e(e)
                loadService?.showCallback(ErrorCallback::class.java)
                // A FirmException's message is shown as is; every other throwable gets the generic
                // network message.
                if (isToast) toastMessageLong(if (e is FirmException) e.message else "网络连接失败，请稍后重试")
                // Login is opened only for the not-login code and only when a context exists; a
                // missing router service skips it.
                if (e is FirmException && e.code == ResultBean.CODE_NOT_LOGIN && context != null) {
                    RouterServiceBootstrap.getService<IRouterService?>()?.startLogin(context)
                }
                error?.invoke(e)
            }
            ApiCode.COMPLETE -> {
                loadingDialog?.safeDismissDialog()
                // Cleared so that a repeated COMPLETE does nothing to the old dialog.
                loadingDialog = null
                onComplete?.invoke()
            }
        }
    }
}
