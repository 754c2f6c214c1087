/*
 * Shows or dismisses a dialog only when its host activity is neither finishing nor destroyed, so
 * calls that arrive after the page has closed do nothing.
 */
package com.ixbelix.local.ui.utils

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper

/**
 * 页面已结束时不再显示或关闭弹窗，避免窗口泄漏异常
 */
object SafeDialogHandle {

    fun safeShowDialog(dialog: Dialog?) {
        if (dialog == null || dialog.isShowing || isFinishing(dialog)) return
        dialog.show()
    }

    fun safeDismissDialog(dialog: Dialog?) {
        if (dialog == null || !dialog.isShowing) return
        if (isFinishing(dialog)) return
        dialog.dismiss()
    }

    private fun isFinishing(dialog: Dialog): Boolean {
        var context = dialog.context
        // Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity is found. A
        // context with no Activity beneath it counts as not finishing.
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        return context is Activity && (context.isFinishing || context.isDestroyed)
    }
}
