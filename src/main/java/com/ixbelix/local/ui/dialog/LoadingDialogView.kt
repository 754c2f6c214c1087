/*
 * Shows the loading layout in a dialog that a back press cannot cancel, so code must dismiss it.
 */
package com.ixbelix.local.ui.dialog

import android.app.Dialog
import android.content.Context
import com.ixbelix.local.R

/**
 * 请求中的加载弹窗
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.dimLoadingdialog) {
    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
    }
}
