/*
 * Loads each LotteryRecord's headUrl into the row's image view as a circular avatar through
 * GlideUtils.intoCircle.
 */
package com.ixbelix.local.ui.fragment

import com.ixbelix.local.api.LotteryRecord
import com.ixbelix.local.databinding.ItemImageBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.utils.GlideUtils

class LuckDrawUserAdapter : BaseRecyclerAdapter<ItemImageBinding, LotteryRecord>() {

    override fun onBindViewHolder(vb: ItemImageBinding, bean: LotteryRecord, position: Int) {
        GlideUtils.intoCircle(vb.ivImage.context, bean.headUrl, vb.ivImage)
    }
}
