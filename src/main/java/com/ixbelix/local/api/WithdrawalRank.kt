package com.ixbelix.local.api

/**
 * 钱包"排行榜"数据
 */

data class WithdrawalRank(
    /** 标题 */
    var title: String = "",
    /** 按钮文字 */
    var buttonText: String = "",
    /** 金额标识 */
    var symbol: String = "",
    /** 提现排行榜 */
    var ranks: MutableList<Ranks> = mutableListOf()
)
