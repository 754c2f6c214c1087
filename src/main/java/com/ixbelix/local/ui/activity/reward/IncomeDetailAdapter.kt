/*
 * Binds one income record per row: reward name, formatted creation time, and a signed coin amount
 * whose colour shows whether coins came in or went out.
 */
package com.ixbelix.local.ui.activity.reward

import android.text.TextUtils
import com.ixbelix.local.R
import com.ixbelix.local.api.IncomeResponse
import com.ixbelix.local.common.SDF
import com.ixbelix.local.databinding.ItemIncomeDetailBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.ext.toColor
import java.util.Date

class IncomeDetailAdapter: BaseRecyclerAdapter<ItemIncomeDetailBinding, IncomeResponse>() {
    override fun onBindViewHolder(
        vb: ItemIncomeDetailBinding,
        bean: IncomeResponse,
        position: Int
    ) {
        vb.tvTitle.text = bean.rewardName
        // Date takes createTime as epoch milliseconds, and the shared SDF formats it.
        vb.tvDate.text = SDF.format(Date(bean.createTime))
        // Only symbol "1" counts as income; any other value, including null, shows a minus sign
        // and the other colour.
        if (TextUtils.equals(bean.symbol, "1")) {
            vb.tvIncome.text = "+${bean.rewardNumber}金币"
            vb.tvIncome.setTextColor(toColor(R.color.red_huawei))
        } else {
            vb.tvIncome.text = "-${bean.rewardNumber}金币"
            vb.tvIncome.setTextColor(toColor(R.color.color_dabiao))
        }
    }

}
