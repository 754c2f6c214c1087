/*
 * Loads the contact email from the login API when data setup runs and shows it; tapping its row
 * copies the shown text to the clipboard.
 */
package com.ixbelix.local.ui.activity.commom

import android.view.View
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.ActivityContactUsBinding
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.clipboard
import com.ixbelix.local.ui.ext.value

/**
 * 联系我们
 */
class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {

    override fun initData() {
        bindViewClick(vb.rlContactUs)

        launchUI({
            loginApi.userContact().toData()
        }, ApiObserver(this) {
            // A null result shows an empty string, so the row never shows text left over from
            // before.
            vb.tvContactUs.text = it?.email ?: ""
        })
    }

    override fun onClick(v: View) {
        when (v) {
            vb.rlContactUs -> {
                vb.tvContactUs.value.clipboard()
            }
        }
    }

}
