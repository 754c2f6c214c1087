/*
 * Renders each VipTypeBean as a bordered card showing its duration, price and an optional coloured
 * tip badge. The checked bean gets a thicker border in the main colour. The two border drawables
 * live in the companion object, so every card and every adapter instance shares them. Each card
 * root's click is registered by position with the base adapter.
 */
package com.ixbelix.local.ui.activity.main

import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import com.ixbelix.local.R
import com.ixbelix.local.databinding.ItemVipTypeBinding
import com.ixbelix.local.ui.base.BaseSignCheckAdapter
import com.ixbelix.local.ui.ext.format
import com.ixbelix.local.ui.ext.getDp
import com.ixbelix.local.ui.ext.toColor

class VipTypeAdapter : BaseSignCheckAdapter<ItemVipTypeBinding, VipTypeBean>() {
    companion object {
        // Item backgrounds shared by all adapters: unchecked and checked
        private val whiteGd by lazy(LazyThreadSafetyMode.NONE) {
            GradientDrawable().apply {
                setCornerRadius(getDp(10))
                setStroke(getDp(1), toColor(R.color.white))
            }
        }
        private val redGd by lazy(LazyThreadSafetyMode.NONE) {
            GradientDrawable().apply {
                setCornerRadius(getDp(10))
                setStroke(getDp(2), toColor(R.color.main_color))
            }
        }
    }

    override fun onBindViewHolder(vb: ItemVipTypeBinding, bean: VipTypeBean, position: Int) {
        vb.bgView.background = if (bean.check) redGd else whiteGd
        vb.tvTimeLong.text = bean.timeLong
        vb.tvMoney.text = "￥" + bean.money.format()
        vb.tvTips.apply {
            isVisible = bean.tips.isNotEmpty()
            if (isVisible) {
                text = bean.tips
                // A new drawable is built on each bind because the fill colour differs per bean.
                background = GradientDrawable().apply {
                    setCornerRadius(getDp(10))
                    setColor(toColor(bean.tipsColorResId))
                }
            }
        }
        setViewClick(position, vb.root)
    }

}
