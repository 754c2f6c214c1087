/*
 * Shows two four-column rule tables, ordinary and VIP, each built as a flat list of header cells
 * followed by body cells that the grid lays out row by row.
 */
package com.ixbelix.local.ui.activity.reward

import com.ixbelix.local.databinding.ActivityInvitationRulesBinding
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.utils.FullyGridLayoutManager

class InvitationRulesActivity: BaseActivity<ActivityInvitationRulesBinding>() {
    override fun initView() {
        val headers = arrayOf("条件","普通用户","VIP用户","提现")
        val topData = arrayOf("推荐1个有效用户","1元提现","首次升级奖励10000金币（兑换10元）","每天一次提现机会（新人仅1次1元）","徒弟完成任务","任务奖励10%，上不封顶","任务奖励12%，上不封顶","*有效徒弟(≥6人)5元起提","","","","*拉新有效徒弟奖励500金币")
        val adapter = InvitationRulesAdapter()
        // Four headers plus twelve body cells give four rows of four; the blank strings fill empty
        // cells so later text lands in the right column.
        adapter.setDatas(ArrayList(headers.map { InvitationRules(it,true) } + topData.map { InvitationRules(it) }))
        vb.rvList1.adapter = adapter
        vb.rvList1.layoutManager = FullyGridLayoutManager(this, 4)

        //vip
        val vipTexts = arrayOf("推荐1个有效用户(升级VIP)","1元提现","首次升级奖励返还18-198元（一次性给相应的金币）","每天一次提现，不限制金额","徒弟完成任务","任务奖励15%，上不封顶","任务奖励25%，上不封顶","*拉新有效徒弟（VIP）奖励1500金币")
        val adapter2 = InvitationRulesAdapter()
        val vipData = vipTexts.map { InvitationRules(it) }
        // Four headers plus eight VIP body cells fill exactly three rows of four.
        adapter2.setDatas(ArrayList(headers.map { InvitationRules(it,true) } + vipData))
        vb.rvList2.adapter = adapter2
        vb.rvList2.layoutManager = FullyGridLayoutManager(this, 4)
    }
}
