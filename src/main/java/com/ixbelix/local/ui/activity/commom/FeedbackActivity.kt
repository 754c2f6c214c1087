/*
 * Sends user feedback: the submit button's click runs a coroutine through launchUI that posts the
 * content and title fields, then shows a toast and closes the screen, with errors handed to an
 * ApiObserver for this activity.
 */
package com.ixbelix.local.ui.activity.commom

import android.view.View
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ActivityFeedbackBinding
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.getValue
import com.ixbelix.local.ui.ext.toastMessageLong

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun initView() {
        bindViewClick(vb.buttonSubmit)
    }

    override fun onClick(v: View) {
        if (v == vb.buttonSubmit) {
            launchUI({
                // Content goes first and title second; the toast and finish below run only if
                // toData() returns without throwing.
                loginApi.feedback(vb.etContent.getValue(), vb.etTitle.getValue())
                    .toData()
                toastMessageLong("反馈成功")
                finish()
            }, ApiObserver(mThis))
        }
    }
}
