/*
 * Shows withdrawal amount options as tags with a single-choice selection. Each tag is styled from
 * its check flag at bind time, and a tap goes through setViewClick to subOnClickAdapter, which
 * updates the flags in datas and rebinds only the rows that changed.
 */
package com.ixbelix.local.ui.activity.reward

import android.view.View
import com.ixbelix.local.R
import com.ixbelix.local.api.AmountBean
import com.ixbelix.local.databinding.ItemWithdrawTagBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.ext.toColor

class WithdrawTagAdapter : BaseRecyclerAdapter<ItemWithdrawTagBinding, AmountBean>() {

    override fun onBindViewHolder(vb: ItemWithdrawTagBinding, bean: AmountBean, position: Int) {
        // Only check == true counts as selected, so a null flag draws the same as false.
        vb.groupView.setBackgroundResource(if (bean.check == true) R.drawable.shape_draw_btn else R.drawable.shape_draw_tag_normal)
        vb.tvItem.text = bean.name
        vb.tvItem.setTextColor(toColor(if (bean.check == true) R.color.main_color else R.color.text_color))

        vb.tvTag.visibility = if (bean.check == true) View.VISIBLE else View.GONE

        setViewClick(position, vb.root)

    }

    override fun subOnClickAdapter(v: View, position: Int) {
        val item = getItem(position)
        // Tapping a tag that is already checked does nothing. A null check flag also fails this
        // test, so that item cannot be selected by tapping.
        if (item.check == false) {
            item.check = true
            notifyItemChanged(position)
            // keep a single selection: uncheck every other item
            datas.forEachIndexed { index: Int, amountBean: AmountBean ->
                if (position != index && amountBean.check == true) {
                    amountBean.check = false
                    notifyItemChanged(index)
                }
            }
        }
    }
}
