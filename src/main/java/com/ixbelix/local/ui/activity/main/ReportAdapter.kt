/*
 * Binds each String item to a report row's text view and registers clicks on that view with the
 * row's position.
 */
package com.ixbelix.local.ui.activity.main

import com.ixbelix.local.databinding.ItemReportBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter

class ReportAdapter : BaseRecyclerAdapter<ItemReportBinding, String>() {
    override fun onBindViewHolder(vb: ItemReportBinding, bean: String, position: Int) {
        vb.tvContent.text = bean
        setViewClick(position, vb.tvContent)
    }
}
