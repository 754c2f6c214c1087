package com.ixbelix.local.ui.activity.reward

import android.text.TextUtils
import com.ixbelix.local.R
import com.ixbelix.local.api.WithdrawInfo
import com.ixbelix.local.common.SDF
import com.ixbelix.local.databinding.ItemWithdrawRecordBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.ext.toColor
import java.util.Date

/**
 * 提现记录页面使用的item
 */
class WithdrawRecordAdapter : BaseRecyclerAdapter<ItemWithdrawRecordBinding, WithdrawInfo>() {
    override fun onBindViewHolder(vb: ItemWithdrawRecordBinding, bean: WithdrawInfo, position: Int) {
        vb.tvTitle.text = bean.title
        // A symbol of "1" marks income, shown with "+" in red; any other value, including null, is
        // shown as a deduction with "-".
        if (TextUtils.equals(bean.symbol, "1")) {
            vb.tvAmount.text = "+" + bean.amount + "元"
            vb.tvAmount.setTextColor(toColor(R.color.color_red_reward))
        } else {
            vb.tvAmount.text = "-" + bean.amount + "元"
            vb.tvAmount.setTextColor(toColor(R.color.color_dabiao))
        }
        // Times arrive as epoch milliseconds in a string; toLong throws NumberFormatException on
        // non-numeric text. An empty apply time leaves its line unset; an empty payment time (not
        // paid yet) clears the line a recycled row may still hold.
        if (!TextUtils.isEmpty(bean.applyTime)) {
            vb.tvApplyTime.text = "申请时间：" + SDF.format(Date(bean.applyTime.toLong()))
        }

        if (!TextUtils.isEmpty(bean.paymentTime)) {
            vb.tvArriveTime.text = "到账时间：" + SDF.format(Date(bean.paymentTime.toLong()))
        } else {
            vb.tvArriveTime.text = "到账时间："
        }
    }
}
