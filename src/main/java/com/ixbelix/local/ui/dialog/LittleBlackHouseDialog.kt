/*
 * Shows a dialog with a close icon and three action views. Tapping an action view hands the dialog
 * and a fixed integer code to the black callback. The dialog does not close itself on those taps,
 * so the callback decides whether to dismiss it.
 */
package com.ixbelix.local.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ixbelix.local.R
import com.ixbelix.local.databinding.DialogLittleBlackHouseBinding
import com.ixbelix.local.ui.ext.bindViewClick

/**
 * 小黑屋弹窗
 */
class LittleBlackHouseDialog(
    context: Context,
    private val black: (LittleBlackHouseDialog, Int) -> Unit
) : Dialog(
    context,
    R.style.dimLoadingdialog
), View.OnClickListener {

    /**
     * Assigned only in onCreate, so onClick cannot run before the dialog has been created.
     */
    private lateinit var vb: DialogLittleBlackHouseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        vb = DialogLittleBlackHouseBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        // The width is three quarters of the screen width; for example, 1080 px gives 810 px.
        window?.attributes?.width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        vb.ivClose.setOnClickListener { dismiss() }
        vb.run {
            bindViewClick(
                this@LittleBlackHouseDialog,
                tvSealInvitation,
                tvSealAccount,
                tvSealIp
            )
        }
    }

    override fun onClick(v: View) {
        // Views are matched by identity: tvSealInvitation sends 2, tvSealAccount sends 1 and
        // tvSealIp sends 3.
        when (v) {
            vb.tvSealInvitation -> black(
                this,
                2
            )
            vb.tvSealAccount -> black(
                this,
                1
            )
            vb.tvSealIp -> black(
                this,
                3
            )
        }
    }
}
