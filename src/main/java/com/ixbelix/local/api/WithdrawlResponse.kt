package com.ixbelix.local.api

/**
 * 提现响应数据
 */

data class WithdrawlResponse(
    var nickName: String = "",
    var openId: String = "",
    var info: WalletInfo = WalletInfo(),
    var amounts: Amounts = Amounts()
)
