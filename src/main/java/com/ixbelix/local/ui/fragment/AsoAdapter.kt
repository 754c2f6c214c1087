/*
 * Lists Moku SDK tasks and opens the matching Moku screen when one is tapped. Binding logs each
 * task as JSON, loads its icon, and builds the reward, description and remaining-count text. The
 * tap handler branches on easy first, then on easyTaskType or cpl.
 */
package com.ixbelix.local.ui.fragment

import android.app.Activity
import android.view.View
import com.alibaba.fastjson.JSON
import com.fendasz.moku.planet.helper.MokuHelper
import com.ixbelix.local.common.formatPrice
import com.ixbelix.local.databinding.ItemAsoBinding
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.utils.GlideUtils
import com.ixbelix.local.ui.utils.Logger
import com.fendasz.moku.planet.source.bean.ClientSampleTaskData

class AsoAdapter : BaseRecyclerAdapter<ItemAsoBinding, ClientSampleTaskData>() {
    override fun onBindViewHolder(vb: ItemAsoBinding, bean: ClientSampleTaskData, position: Int) {
        Logger.e(JSON.toJSONString(bean))
        GlideUtils.intoView(vb.ivIcon.context, bean.icon, vb.ivIcon)

        vb.tvShowName.text = bean.showName
        vb.tvShowMoney.text = bean.showMoney.formatPrice() + bean.cybermoneyName
        // When desc is null or empty, the tag names are joined with the default ", " separator
        // instead. If the tags are null too, the text is empty.
        vb.tvDesc.text = (if (bean.desc.isNullOrEmpty()) bean.tagNameStr?.joinToString { taskTagData -> taskTagData.tagName } else bean.desc) ?: ""
        vb.tvSurplusNum.text = "剩余" + bean.surplusNum + "份"

        setViewClick(position, vb.root)
    }

    override fun subOnClickAdapter(v: View, position: Int) {
        val task = getItem(position)
        try {
            // Easy tasks with a type other than 1 or 2 do nothing. In the other branch, a null
            // taskType is passed on as 0.
            if (task.easy) {
                if (task.easyTaskType == 1) {
                    MokuHelper.toMiniProgram(v.context, "YOUR_WECHAT_APP_ID", task)
                } else if (task.easyTaskType == 2) {
                    MokuHelper.atformapiartapp(v.context, task)
                }
            } else {
                if (task.cpl == true) {
                    MokuHelper.startMokuCPLDetailActivity(v.context, task.taskDataId, "100")
                } else {
                    MokuHelper.startMokuDetailActivity(v.context, task.taskType ?: 0, task.taskDataId)
                }
            }
        } catch (e: Throwable) {
            // Any launch failure is treated as missing permissions: it requests them and shows a
            // toast. The Activity cast assumes the row's context is an Activity.
            Logger.e(e)
            MokuHelper.requestPermissions(v.context as Activity)
            toastMessageLong("权限不足跳转详情失败")
        }
    }
}
