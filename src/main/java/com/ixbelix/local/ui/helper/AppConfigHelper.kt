package com.ixbelix.local.ui.helper

import com.ixbelix.local.api.AppConfig
import com.ixbelix.local.api.LOGIN_API_SERVICE
import com.ixbelix.local.api.LoginApiService
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.cache.UserCache

object AppConfigHelper {

    private var mAppConfig: AppConfig? = null

    suspend fun refreshUserInfo(api: LoginApiService = LOGIN_API_SERVICE) {
        // Skipped when logged out; a null response also leaves the cached user info unchanged.
        if (!UserCache.isLogin) {
            return
        }
        api.userInfo().toData()?.let { bean ->
            UserCache.userInfoBean.run {
                identity = bean.identity
                expireTime = bean.expireTime
                nickName = bean.nickName
                loginName = bean.loginName
                headUrl = bean.headUrl
                UserCache.saveUserInfoBean(copy(inviteCode = bean.inviteCode, currentProfit = bean.currentProfit, totalProfit = bean.totalProfit,
                    balance = bean.balance, aliId = bean.aliId, amountTaskTips = bean.amountTaskTips))
            }
        }
    }

    fun BaseActivity<*>.loadAppConfig(call: ((AppConfig?) -> Unit)) {
        // Only a successful load is cached and then returned synchronously; after an error the
        // next call requests again.
        if (mAppConfig != null) {
            call(mAppConfig)
            return
        }
        launchUI({
            loginApi.appInit().toData()
        }, ApiObserver(this, isToast = false, error = {
            call(null)
        }, success = {
            call(it.also { mAppConfig = it })
        }))
    }
}
