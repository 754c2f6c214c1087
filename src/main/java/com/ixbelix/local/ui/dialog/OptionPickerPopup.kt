/*
 * Bottom popup that shows a single non-cyclic wheel of arbitrary items. Confirm passes the
 * selected item to optionPickerListener and closes the popup, while cancel only closes it. The
 * items are copied when the popup is constructed. The companion create wraps a new instance in an
 * XPopup builder.
 */
package com.ixbelix.local.ui.dialog

import android.content.Context
import com.contrarywind.view.WheelView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.adapter.ArrayWheelAdapter
import com.ixbelix.local.ui.R
import com.ixbelix.local.ui.databinding.PopOptionPickerBinding
import com.ixbelix.local.ui.ext.toColor

class OptionPickerPopup(context: Context, data: List<Any>? = null, var optionPickerListener: ((Any) -> Unit)? = null) : BottomPopupView(context) {

    /**
     * Holds its own copy of the caller's list, so later changes to that list do not reach the
     * wheel.
     */
    private val datas: MutableList<Any> = ArrayList<Any>()

    init {
        data?.let { datas.addAll(it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_option_picker
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopOptionPickerBinding.bind(this)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // With an empty list, currentItem 0 is not below size 0, so the listener is skipped
            // and the popup just closes.
            if (binding.options1.currentItem < datas.size) {
                optionPickerListener?.invoke(datas[binding.options1.currentItem])
            }
            dismiss()
        }
        // The wheel is configured on every onCreate and always starts at the first item.
        binding.options1.setAdapter(ArrayWheelAdapter(datas))// 设置显示数据
        binding.options1.setCurrentItem(0)
        binding.options1.setTextSize(18f)
        binding.options1.setItemsVisibleCount(7)
        binding.options1.setAlphaGradient(true)
        //不循环滚动
        binding.options1.setCyclic(false)
        //分割线
        binding.options1.setDividerColor(R.color.line.toColor())
        binding.options1.setDividerType(WheelView.DividerType.FILL)
        binding.options1.setLineSpacingMultiplier(3f)
        binding.options1.setTextColorOut(R.color.text_hint_color_2.toColor())
        binding.options1.setTextColorCenter(R.color.text_color.toColor())
        binding.options1.isCenterLabel(false)
    }

    companion object {

        fun create(context: Context, data: List<Any>? = null, optionPickerListener: ((Any) -> Unit)? = null): OptionPickerPopup {
            // The cast relies on asCustom returning the same popup instance it was given.
            return XPopup.Builder(context).asCustom(OptionPickerPopup(context, data, optionPickerListener)) as OptionPickerPopup
        }
    }
}
