/*
 * Binds each experience record to a level-history row: reward name, reward text and the creation
 * time formatted through SDF, with the list handling supplied by BaseRecyclerAdapter.
 */
package com.ixbelix.local.ui.activity.reward

import com.ixbelix.local.api.ExperienceInfo
import com.ixbelix.local.common.SDF
import com.ixbelix.local.databinding.ItemLevelsDetailBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import java.util.Date

class MyLevelsAdapter : BaseRecyclerAdapter<ItemLevelsDetailBinding, ExperienceInfo>() {

    override fun onBindViewHolder(vb: ItemLevelsDetailBinding, bean: ExperienceInfo, position: Int) {
        vb.tvTitle.text = bean.rewardName
        vb.tvExp.text = bean.rewardText
        // createTime goes straight to Date(Long), which reads it as epoch milliseconds.
        vb.tvDate.text = SDF.format(Date(bean.createTime))
    }
}
