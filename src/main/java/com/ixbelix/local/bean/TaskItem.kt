package com.ixbelix.local.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Holds one task entry: an id, a drawable for the left icon and a color resource for the button.
 */
data class TaskItem(
    val id: String,
    @DrawableRes val leftResId: Int, // 左侧图标
    @ColorRes val buttonRes: Int//按钮背景图标
)
