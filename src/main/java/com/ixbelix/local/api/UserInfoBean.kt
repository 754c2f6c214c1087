package com.ixbelix.local.api

import java.math.BigDecimal

/**
 * 登录用户信息. Every field has a default, so parseObject("{}") gives an empty (logged-out) bean.
 * identity above zero means VIP until expireTime; isAdmin 1 unlocks the 小黑屋 menu. The five vars are
 * set in place by a userInfo refresh, which also copies the wallet fields.
 */
data class UserInfoBean(
    val uid: Int = 0,
    val trackId: String = "",
    var identity: Int = 0,
    var expireTime: String = "",
    var nickName: String = "",
    var loginName: String = "",
    var headUrl: String = "",
    val inviteCode: String = "",
    val currentProfit: BigDecimal = BigDecimal.ZERO,
    val totalProfit: BigDecimal = BigDecimal.ZERO,
    val balance: BigDecimal = BigDecimal.ZERO,
    val aliId: String? = null,
    val isAdmin: Int = 0,
    val amountTaskTips: String? = null
)
