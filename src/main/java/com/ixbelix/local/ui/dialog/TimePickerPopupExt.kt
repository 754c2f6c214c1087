/*
 * Time picker popup that lets callers choose whether its wheels loop. After the base onCreate
 * builds the wheels, it reads the superclass's private wheelTime field by reflection and applies
 * cyclic.
 */
package com.ixbelix.local.ui.dialog

import android.content.Context
import com.lxj.xpopupext.popup.TimePickerPopup
import com.lxj.xpopupext.view.WheelTime

/**
 *  @desc   : 通过反射取得父类的 wheelTime，设置是否循环滚动
 */
class TimePickerPopupExt(context: Context) : TimePickerPopup(context) {

    /**
     * Defaults to looping and is read only in onCreate, so set it before the popup is created.
     */
    var cyclic = true

    private var mWheelTime: WheelTime? = null

    override fun onCreate() {
        super.onCreate()
        javaClass.superclass?.getDeclaredField("wheelTime").let { field ->
            field?.let {
                it.isAccessible = true
                mWheelTime = it.get(this) as WheelTime
                it.isAccessible = false
            }
        }
        mWheelTime?.setCyclic(cyclic)
    }
}
