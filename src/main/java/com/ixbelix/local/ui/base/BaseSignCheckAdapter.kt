/*
 * Keeps a single selection: a click on a row marks only that item as checked and unchecks every
 * other item.
 */
package com.ixbelix.local.ui.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixbelix.local.ui.listener.OnCheckBean

/**
 * 单选适配器：点击条目后只有该条目为选中状态
 */
abstract class BaseSignCheckAdapter<VB : ViewBinding, T : OnCheckBean> : BaseRecyclerAdapter<VB, T>() {

    override fun subOnClickAdapter(v: View, position: Int) {
        datas.forEachIndexed { index, bean ->
            val check = index == position
            // Only items whose state changes are updated and refreshed, e.g. moving the check from
            // 0 to 3 rebinds just rows 0 and 3.
            if (bean.check() != check) {
                bean.changeCheck(check)
                notifyItemChanged(index)
            }
        }
    }
}
