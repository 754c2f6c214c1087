/*
 * Builds and shows an alert dialog from a DSL. The block fills an AlertBuilder, and only the
 * fields it set are copied onto a platform AlertDialog.Builder. Both buttons record that a button
 * was pressed. The dismiss listener therefore calls the close callback only when the dialog closes
 * some other way, such as a back press while cancelable.
 */
package com.ixbelix.local.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * 提示弹窗的内容与按钮
 */
class AlertBuilder {
    internal var title: String? = null
    internal var message: String? = null
    /**
     * Holds the button label with its click action; null leaves that button out.
     */
    internal var negative: Pair<String, () -> Unit>? = null
    internal var positive: Pair<String, () -> Unit>? = null
    var cancelable = true
    internal var closeCallback: (() -> Unit)? = null

    fun title(text: String) {
        title = text
    }

    fun message(text: String) {
        message = text
    }

    fun negativeButton(text: String = "取消", onClick: () -> Unit) {
        negative = text to onClick
    }

    fun positiveButton(text: String = "确定", onClick: () -> Unit) {
        positive = text to onClick
    }

    /**
     * 没有点击按钮而关闭弹窗时回调
     */
    fun setCloseCallback(callback: () -> Unit) {
        closeCallback = callback
    }
}

fun Activity.showAlertDialog(block: AlertBuilder.() -> Unit) {
    val builder = AlertBuilder().apply(block)
    // Set by either button before the dialog dismisses itself, so a dismissal after a click skips
    // closeCallback.
    var clicked = false
    AlertDialog.Builder(this).apply {
        builder.title?.let { setTitle(it) }
        builder.message?.let { setMessage(it) }
        builder.negative?.let { (text, onClick) -> setNegativeButton(text) { _, _ -> clicked = true; onClick() } }
        builder.positive?.let { (text, onClick) -> setPositiveButton(text) { _, _ -> clicked = true; onClick() } }
        setCancelable(builder.cancelable)
        // Runs on every dismissal, and the clicked flag decides whether it counts as a close
        // without a button.
        setOnDismissListener { if (!clicked) builder.closeCallback?.invoke() }
    }.show()
}
