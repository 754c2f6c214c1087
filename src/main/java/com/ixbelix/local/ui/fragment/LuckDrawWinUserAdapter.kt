/*
 * Binds each lottery record row with a circular avatar, nickname, formatted time and one coin
 * line.
 */
package com.ixbelix.local.ui.fragment

import com.ixbelix.local.api.LotteryRecord
import com.ixbelix.local.common.SDF
import com.ixbelix.local.databinding.ItemLuckDrawWinUserBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.utils.GlideUtils
import java.util.Date

/**
 * 中奖/投注记录：头像、昵称、时间，有 winQuota 的显示中奖金币，否则显示投注金币
 */
class LuckDrawWinUserAdapter : BaseRecyclerAdapter<ItemLuckDrawWinUserBinding, LotteryRecord>() {

    override fun onBindViewHolder(vb: ItemLuckDrawWinUserBinding, bean: LotteryRecord, position: Int) {
        GlideUtils.intoCircle(vb.ivHead.context, bean.headUrl, vb.ivHead)
        vb.tvNickName.text = bean.nickName
        // createTime is read as milliseconds for Date and formatted by the shared SDF.
        vb.tvCreateTime.text = SDF.format(Date(bean.createTime))
        // A non-null winQuota takes priority; otherwise bettingQuota is shown with null read as 0,
        // e.g. winQuota 50 gives 中奖50金币 and both null gives 投注0金币.
        vb.tvQuota.text = bean.winQuota?.let { "中奖${it}金币" } ?: "投注${bean.bettingQuota ?: 0}金币"
    }
}
