/*
 * Binds ranking rows with rank number, circular avatar, nickname, grade and amount text.
 */
package com.ixbelix.local.ui.fragment

import com.ixbelix.local.api.Ranks
import com.ixbelix.local.databinding.ItemRewardRankBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.utils.GlideUtils

/**
 * 提现排行
 */
class RewardRankAdapter : BaseRecyclerAdapter<ItemRewardRankBinding, Ranks>() {
    override fun onBindViewHolder(vb: ItemRewardRankBinding, bean: Ranks, position: Int) {
        // Rank comes from list order, not from the data: the first row shows 1, so the list must
        // arrive in rank order.
        vb.tvRank.text = (position + 1).toString()
        GlideUtils.intoCircle(vb.ivHead.context, bean.headUrl, vb.ivHead)
        vb.tvNickName.text = bean.nickName
        vb.tvGrade.text = bean.gradeText
        vb.tvAmount.text = bean.withdrawalText
    }
}
