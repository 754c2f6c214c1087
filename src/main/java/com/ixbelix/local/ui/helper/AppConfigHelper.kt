/*
 * Keeps the logged-in user's cached profile up to date, loads and caches the app configuration,
 * and reads QR or Data Matrix codes from an image URL. Network and decode work runs through
 * launchUI. An ApiObserver passes each result or error to the caller's callback. AppConfigHelper
 * holds one cached config that all callers share.
 */
package com.ixbelix.local.ui.helper

import com.bumptech.glide.Glide
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.ixbelix.local.api.AppConfig
import com.ixbelix.local.api.LOGIN_API_SERVICE
import com.ixbelix.local.api.LoginApiService
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.cache.UserCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppConfigHelper {

    /**
     * Set only after appInit succeeds. After an error it stays null, so the next call tries again.
     */
    private var mAppConfig: AppConfig? = null

    suspend fun refreshUserInfo(api: LoginApiService = LOGIN_API_SERVICE) {
        // Without a login there is no network call and the cache is left unchanged.
        if (!UserCache.isLogin) {
            return
        }
        // A null response changes nothing. Otherwise five fields are set on
        // UserCache.userInfoBean, and a copy carrying six more fields is passed to
        // saveUserInfoBean.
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
        // Gives back the cached config at once. Otherwise the caller gets the appInit result, or
        // null on error, with no toast.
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

val mSmartGlideImageLoader = SmartGlideImageLoader()


fun BaseActivity<*>.scan() {
}

/**
 * 解析二维码图片
 * @param url
 * @param result
 */
fun BaseActivity<*>.decodeWithBitmap(url: String, result: (Array<HmsScan>?) -> Unit) {
    launchUI({
        // Glide's blocking get() runs on the IO dispatcher, not the UI thread.
        val bitmap = withContext(Dispatchers.IO) {
            Glide.with(this@decodeWithBitmap)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        }
        // Only QR and Data Matrix codes are looked for, with photo mode set for a still bitmap.
        val options = HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).setPhotoMode(true).create()
        ScanUtil.decodeWithBitmap(this@decodeWithBitmap, bitmap, options)
    }, ApiObserver(error = {
        result(null)
    }, success = {
        if (it.isNullOrEmpty()) {
            // An empty result is reported as null, the same as an error.
            result(null)
        } else {
            result(it)
        }
    }))
}
