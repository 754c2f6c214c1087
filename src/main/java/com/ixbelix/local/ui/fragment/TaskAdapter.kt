/*
 * Binds task entries as images on the row's root view, each clickable through the base adapter's
 * click path.
 */
package com.ixbelix.local.ui.fragment

import com.ixbelix.local.bean.TaskItem
import com.ixbelix.local.databinding.ItemTaskBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter

/**
 * 任务入口图片列表，title 为所在页面名
 */
class TaskAdapter(private val title: String) : BaseRecyclerAdapter<ItemTaskBinding, TaskItem>() {
    override fun onBindViewHolder(vb: ItemTaskBinding, bean: TaskItem, position: Int) {
        vb.root.setImageResource(bean.leftResId)
        // Labels each image for accessibility with title plus its 1-based place, e.g. position 0
        // with title 任务 reads 任务1.
        vb.root.contentDescription = title + (position + 1)
        setViewClick(position, vb.root)
    }
}
