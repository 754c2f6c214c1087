/*
 * Password-change screen whose button is driven by a validator over the old, new and confirmation
 * fields. On click it first compares the new and confirmation values locally, and only a match
 * sends the old and new password to loginApi.updatePassword. The success callback shows a toast
 * and closes the screen.
 */
package com.ixbelix.local.ui.activity.account

import android.view.View
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.ActivityUpdatePasswordBinding
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.getValue
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.utils.variableView

/**
 * <pre>
 *     desc   :  修改密码
 * </pre>
 */
class UpdatePasswordActivity : BaseActivity<ActivityUpdatePasswordBinding>() {

    override fun initView() {
        // Registers all three fields and the button's result listener before validator() runs, so
        // the button state follows every field.
        variableView {
            addTextView(vb.etOldPassword)
            addTextView(vb.etNewPassword)
            addTextView(vb.etConfirmNewPassword)
            addOnValidationResultListener(vb.buttonUpdatePassword)
            validator()
        }
        bindViewClick(vb.buttonUpdatePassword)
    }

    override fun onClick(v: View) {
        if (v == vb.buttonUpdatePassword) {
            val newPassword = vb.etNewPassword.getValue()
            val confirmNewPassword = vb.etConfirmNewPassword.getValue()
            // A mismatch only shows a toast; a match changes the password on the server.
            if (newPassword != confirmNewPassword) {
                toastMessageLong("两次新密码输入不一致")
            } else {
                launchUI({
                    loginApi.updatePassword(vb.etOldPassword.getValue(), newPassword).toData()
                }, ApiObserver(this) {
                    toastMessageLong("密码修改成功")
                    finish()
                })
            }
        }
    }
}
