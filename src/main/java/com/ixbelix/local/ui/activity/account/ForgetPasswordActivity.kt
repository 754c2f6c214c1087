/*
 * Resets a password from a phone number, an SMS code and a new password. The three fields feed a
 * validator tied to the submit button, and the shared initSmsCode wiring sends the codes. A tap on
 * the button posts the reset and closes the page on success.
 */
package com.ixbelix.local.ui.activity.account

import android.view.View
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.ActivityForgetPasswordBinding
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.getValue
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.utils.variableView

/**
 * 忘记密码：短信验证码重置密码
 */
class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {

    override fun initView() = vb.run {
        variableView {
            addTextView(etPhone)
            addTextView(etVcode)
            addTextView(etPassword)
            addOnValidationResultListener(buttonLogin)
            validator()
        }
        initSmsCode(etPhone, llGraphicalCaptcha, etGraphicalCaptcha, ivGraphicalCaptcha, ivRefresh, tbGetVcode)
        bindViewClick(buttonLogin)
    }

    override fun onClick(v: View) {
        if (v == vb.buttonLogin) {
            // The mask goes up before the request and is hidden in onComplete, which ApiObserver
            // calls when it receives COMPLETE.
            vb.viewMask.visibility = View.VISIBLE
            launchUI({
                loginApi.resetPassword(vb.etPhone.getValue(), vb.etVcode.getValue(), vb.etPassword.getValue()).toData()
            }, ApiObserver(this, onComplete = { vb.viewMask.visibility = View.GONE }) {
                toastMessageLong("密码重置成功")
                finish()
            })
        }
    }
}
