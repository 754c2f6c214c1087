/*
 * Styles the rules-grid cells: header cells get a grey background, black bold text and padding,
 * while body cells only get their text.
 */
package com.ixbelix.local.ui.activity.reward

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.view.setPadding
import com.ixbelix.local.databinding.ItemInvitationRulesBinding
import com.ixbelix.local.ui.R
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.ext.getDp
import com.ixbelix.local.ui.ext.toColor

class InvitationRulesAdapter: BaseRecyclerAdapter<ItemInvitationRulesBinding, InvitationRules>() {

    /**
     * Parsed once per adapter rather than on every bind.
     */
    private val titleBg = Color.parseColor("#E9E9E9")

    override fun onBindViewHolder(
        vb: ItemInvitationRulesBinding,
        bean: InvitationRules,
        position: Int
    ) {
        if (bean.isTitle) {
            vb.text.setBackgroundColor(titleBg)
            vb.text.setTextColor(toColor(R.color.black))
            vb.text.typeface = Typeface.DEFAULT_BOLD
            // setPadding(Int) applies the same 8dp on all four sides.
            vb.text.setPadding(getDp(8))
        }
        vb.text.text = bean.text
    }
}
