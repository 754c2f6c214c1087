/*
 * Binds one invited user per row: rounded avatar, VIP badge, nickname and join time.
 */
package com.ixbelix.local.ui.activity.reward

import android.view.View
import com.ixbelix.local.api.InvitationList
import com.ixbelix.local.common.SDF
import com.ixbelix.local.databinding.ItemInviteDetailBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.utils.GlideUtils
import java.util.Date

class InviteListAdapter: BaseRecyclerAdapter<ItemInviteDetailBinding, InvitationList>() {
    override fun onBindViewHolder(
        vb: ItemInviteDetailBinding,
        bean: InvitationList,
        position: Int
    ) {
        // Loads the avatar with the image view's own context and a corner radius of 5.
        GlideUtils.intoRoundedCorners(
            vb.ivHead.context,
            bean.headUrl,
            vb.ivHead,
            radius = 5
        )
        // Any positive identity shows the badge; zero or negative hides it with GONE, so it takes
        // no space.
        vb.ivVip.visibility = if (bean.identity>0L) View.VISIBLE else View.GONE
        vb.tvNickName.text = bean.nickName
        vb.tvCreateTime.text = SDF.format(Date(bean.createTime))
    }

}
