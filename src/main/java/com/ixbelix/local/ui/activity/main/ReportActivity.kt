/*
 * Shows a fixed list of report reasons. Tapping one sends that reason, together with infoId from
 * the launching bundle, to the report endpoint. On success it shows a toast, sets RESULT_OK and
 * finishes.
 */
package com.ixbelix.local.ui.activity.main

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ActivityReportBinding
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.InjectBundle

class ReportActivity : BaseActivity<ActivityReportBinding>() {

    /**
     * Read from the launching bundle through the InjectBundle delegate.
     */
    private val infoId: Int by InjectBundle()

    private val mReportAdapter = ReportAdapter()
    override fun initView() {
        mReportAdapter.setDatas(mutableListOf("垃圾营销","涉黄信息","违法信息","诈骗信息","内容侵权","其他信息"))
        vb.rvReport.layoutManager = LinearLayoutManager(this)
        vb.rvReport.adapter = mReportAdapter
        // Adapter clicks are forwarded along with the tapped position.
        mReportAdapter.setOnClickAdapterListener { view, position ->
            onClick(view, position)
        }
    }

    fun onClick(v: View, position: Int) {
        launchUI({
                // The reason text itself is sent, looked up by position in the adapter.
                loginApi.report(infoId,mReportAdapter.getItem(position)).toData()
            }, ApiObserver<String?>(this) {
                toastMessageLong("举报成功，我们会尽快处理")
                setResult(Activity.RESULT_OK)
                finish()
            })
    }
}
