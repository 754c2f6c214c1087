/*
 * Non-cancelable agreement dialog whose whole layout is built in the constructor. It shows a text
 * with three clickable protocol strings, each opening its own page, plus confirm and cancel
 * buttons. Either button dismisses the dialog and then forwards the clicked view to
 * mOnClickListener. The caller tells confirm from cancel by that view.
 */
package com.ixbelix.local.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.ixbelix.local.R
import com.ixbelix.local.databinding.DialogSecretBinding
import com.ixbelix.local.ui.activity.commom.openUrl
import com.ixbelix.local.ui.ext.bindViewClick
import com.ixbelix.local.ui.utils.SafeDialogHandle
import com.ixbelix.local.ui.utils.ViewSpanUtil
import com.ixbelix.local.ui.widget.BpClickableSpan

/**
 * 协议提示弹窗
 *
 */
class SecretDialog(private val mContext: Context) : Dialog(mContext, R.style.dimLoadingdialog), View.OnClickListener {

    /**
     * Inflated at construction, so the views already exist when init sets up spans and clicks.
     */
    private var vb: DialogSecretBinding = DialogSecretBinding.inflate(LayoutInflater.from(context))

    var mOnClickListener: ((v: View) -> Unit)? = null

    init {
        setContentView(vb.root)

        vb.run {
            bindViewClick(
                this@SecretDialog,
                btnConfirm, btnCancel
            )

            // The chain pairs each protocol string with the clickable span set after it. Each span
            // opens its page through openUrl on mContext.
            ViewSpanUtil.Builder(
                vb.tvSecret,
                context.getString(R.string.text_secret),
                context.getString(R.string.text_user_procotol)
            ).setClickableSpan(BpClickableSpan(null) {
                mContext.openUrl("http://h5.app.example//protocol/local/user.html")
            }).changeSpanText(
                context.getString(R.string.text_secret_procotol)
            ).setClickableSpan(BpClickableSpan(null) {
                mContext.openUrl("http://h5.app.example//protocol/local/local.html")
            }).changeSpanText(
                context.getString(R.string.text_service_procotol)
            ).setClickableSpan(BpClickableSpan(null) {
                mContext.openUrl("http://h5.app.example//protocol/local/service.html")
            }).submit()
        }

        val window: Window? = window
        val lp: WindowManager.LayoutParams = window!!.attributes

        // 设置对话框的宽度和高度
        val widthPixels = context.resources.displayMetrics.widthPixels
        // The width is 80% of the screen width, for example 1080 px gives 864 px, and the height
        // wraps content; the params are written back on the next lines.
        lp.width = (widthPixels * 0.8).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp

        //点空白处不消失
        setCancelable(false)
    }

    override fun onClick(view: View) {
        // The dialog is dismissed before the callback runs, so the listener always sees it already
        // closed.
        SafeDialogHandle.safeDismissDialog(this)
        mOnClickListener?.invoke(view)
    }

}
