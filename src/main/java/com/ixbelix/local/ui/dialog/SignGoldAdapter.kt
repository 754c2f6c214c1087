/*
 * Fills one grid cell per sign-in day, setting the coin and day strings straight from the list
 * given to the constructor.
 */
package com.ixbelix.local.ui.dialog

import com.ixbelix.local.api.SignDays
import com.ixbelix.local.databinding.ItemDialogGoldBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter

class SignGoldAdapter(datas: MutableList<SignDays>) :
    BaseRecyclerAdapter<ItemDialogGoldBinding, SignDays>(datas) {
    override fun onBindViewHolder(vb: ItemDialogGoldBinding, bean: SignDays, position: Int) {
        vb.tvGold.text = bean.coins
        vb.tvDay.text = bean.day
    }

}
