/*
 * Extension shortcuts that route LoadingDialog show and dismiss calls through SafeDialogHandle.
 */
package com.ixbelix.local.ui.dialog

import com.ixbelix.local.ui.utils.SafeDialogHandle

fun LoadingDialog.safeShowDialog() = SafeDialogHandle.safeShowDialog(this)

fun LoadingDialog.safeDismissDialog() = SafeDialogHandle.safeDismissDialog(this)
