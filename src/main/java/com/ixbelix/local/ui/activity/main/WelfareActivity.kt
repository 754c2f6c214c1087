/*
 * Hosts a WelfareFragment, placing it into the frameLayout container of the publish-add layout
 * binding when the view is initialised.
 */
package com.ixbelix.local.ui.activity.main

import com.ixbelix.local.databinding.ActivityPublishAddBinding
import com.ixbelix.local.ui.R
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.fragment.WelfareFragment

class WelfareActivity : BaseActivity<ActivityPublishAddBinding>() {
    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, WelfareFragment())
            .commit()
    }
}
