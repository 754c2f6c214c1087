/*
 * Grid and linear layout managers that refuse vertical scrolling, so a RecyclerView inside a
 * scrolling parent leaves vertical gestures to that parent.
 */
package com.ixbelix.local.ui.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 嵌套在滚动布局中使用，由外层负责滚动
 */
class FullyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically() = false
}

class FullyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
