/*
 * Builds an XPopup-wrapped TimePickerPopupExt whose confirmed date goes to onTimeConfirm. Date
 * changes during scrolling are ignored.
 */
package com.ixbelix.local.ui.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Date

/**
 * 封装时间选择器
 * @param onTimeConfirm 选中回调
 */
fun Context.createTimePicker(builder: ((popup: TimePickerPopupExt) -> Unit)? = null, onTimeConfirm: ((date: Date) -> Unit)? = null): TimePickerPopupExt {
    val popup = TimePickerPopupExt(this)
    // builder runs before the listener is attached and before the popup's onCreate, so settings
    // such as cyclic take effect. Any listener it sets is replaced on the next line.
    builder?.invoke(popup)
    popup.setTimePickerListener(SimpleTimePickerListener(onTimeConfirm))
    return XPopup.Builder(this).asCustom(popup) as TimePickerPopupExt
}

private class SimpleTimePickerListener(private val onTimeConfirm: ((date: Date) -> Unit)? = null) : TimePickerListener {
    override fun onTimeConfirm(date: Date, view: View) {
        onTimeConfirm?.invoke(date)
    }

    override fun onTimeChanged(date: Date) {
        //不处理
    }
}
