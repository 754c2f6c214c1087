/*
 * Logs in by phone with either an SMS code or a password and returns RESULT_OK to its caller on
 * success. Only the phone field is validated, so either second field may be blank. initSmsCode,
 * shared with the password reset page, wires code sending and an image captcha whose row is shown
 * or hidden from the app config.
 */
package com.ixbelix.local.ui.activity.account

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.bean.ServiceConfig
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.common.URL_GRAPHICAL_CAPTCHA
import com.ixbelix.local.databinding.ActivityPhoneLoginBinding
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.getValue
import com.ixbelix.local.ui.helper.AppConfigHelper
import com.ixbelix.local.ui.helper.getImei
import com.ixbelix.local.ui.utils.GlideUtils
import com.ixbelix.local.ui.utils.variableView
import com.ixbelix.local.ui.widget.TimeButton
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * 手机登录：验证码登录（新手机号自动注册）或密码登录
 */
class PhoneLoginActivity : BaseActivity<ActivityPhoneLoginBinding>() {

    override fun initView() = vb.run {
        variableView {
            addTextView(etPhone)
            addOnValidationResultListener(buttonLogin)
            validator()
        }
        initSmsCode(etPhone, llGraphicalCaptcha, etGraphicalCaptcha, ivGraphicalCaptcha, ivRefresh, tbGetVcode)
        bindViewClick(buttonLogin)
    }

    override fun onClick(v: View) {
        if (v == vb.buttonLogin) {
            launchUI({
                // A blank code or password is sent as null, so the request carries only the
                // credential that was typed.
                loginApi.phoneLogin(vb.etPhone.getValue(), vb.etVcode.getValue().ifEmpty { null },
                    vb.etPassword.getValue().ifEmpty { null }).toData()?.let {
                    // The returned user's trackId is stored as the token, then the whole bean is
                    // stored as user info; a null result skips both.
                    UserCache.saveToken(it.trackId)
                    UserCache.saveUserInfoBean(it)
                }
            }, ApiObserver(this) {
                // Result-based callers such as LoginInterceptor continue only on RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            })
        }
    }
}

/**
 * 获取短信验证码；app 配置开启图形验证码时显示图形验证码一行（图片按设备 id 从服务端加载），发送时带上
 */
internal fun BaseActivity<*>.initSmsCode(
    etPhone: TextView, llCaptcha: View, etCaptcha: TextView, ivCaptcha: ImageView, ivRefresh: View, tbGetVcode: TimeButton
) {
    // The time stamp gives every load a new URL, so a tap on the image or on refresh fetches a
    // fresh captcha instead of one cached by Glide.
    val loadCaptcha = View.OnClickListener {
        val url = ServiceConfig.getCurrentServiceConfig().apiUrl.toHttpUrl().resolve(URL_GRAPHICAL_CAPTCHA)
        GlideUtils.intoView(this, "$url?deviceId=${getImei()}&t=${System.currentTimeMillis()}", ivCaptcha)
    }
    ivCaptcha.setOnClickListener(loadCaptcha)
    ivRefresh.setOnClickListener(loadCaptcha)
    with(AppConfigHelper) {
        loadAppConfig {
            // The row is shown only when the config's openGraphicalCaptcha is 1; a null config
            // hides it.
            llCaptcha.isVisible = it?.openGraphicalCaptcha == 1
            if (llCaptcha.isVisible) loadCaptcha.onClick(ivCaptcha)
        }
    }
    tbGetVcode.setOnClickListener {
        launchUI({
            // The captcha text is sent only while its row is visible, and tbGetVcode.start() runs
            // only in the success callback.
            loginApi.smsCode(etPhone.getValue(), if (llCaptcha.isVisible) etCaptcha.getValue() else null).toData()
        }, ApiObserver(this) { tbGetVcode.start() })
    }
}
