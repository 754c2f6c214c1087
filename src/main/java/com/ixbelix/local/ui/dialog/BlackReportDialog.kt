/*
 * Shows a dialog with close, block and report controls at three quarters of the screen width. The
 * block and report buttons pass the dialog itself to the caller's callbacks, which are left to
 * dismiss it. The close icon dismisses it directly.
 */
package com.ixbelix.local.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ixbelix.local.R
import com.ixbelix.local.databinding.DialogBlackReportBinding
import com.ixbelix.local.ui.ext.bindViewClick

/**
 * 举报与拉黑弹窗
 */
class BlackReportDialog(
    context: Context,
    private val onBlack: (BlackReportDialog) -> Unit,
    private val onReport: (BlackReportDialog) -> Unit
) : Dialog(
    context,
    R.style.dimLoadingdialog
), View.OnClickListener {

    private lateinit var vb: DialogBlackReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        vb = DialogBlackReportBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        // Width comes from the display width, e.g. 1080 px times 0.75 gives 810 px.
        window?.attributes?.width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        vb.ivClose.setOnClickListener { dismiss() }
        vb.run { bindViewClick(this@BlackReportDialog, tvNegativeButton, tvPositiveButton) }
    }

    /**
     * Views are matched by identity against the binding's fields; any other view is ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            vb.tvNegativeButton -> onBlack(this)
            vb.tvPositiveButton -> onReport(this)
        }
    }
}
