/*
 * Binds one level-rule row by putting the grade, experience, coins and amount of a LevelDescBean
 * straight into their TextViews, with no formatting.
 */
package com.ixbelix.local.ui.activity.reward

import com.ixbelix.local.api.LevelDescBean
import com.ixbelix.local.databinding.ItemLevelsDescItemBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter

class RewardLevelsDescAdapter : BaseRecyclerAdapter<ItemLevelsDescItemBinding, LevelDescBean>() {

    override fun onBindViewHolder(vb: ItemLevelsDescItemBinding, bean: LevelDescBean, position: Int) {
        vb.tvLevel.text = bean.grade
        vb.tvExp.text = bean.experience
        vb.tvGold.text = bean.coins
        vb.tvIncome.text = bean.amount
    }
}
