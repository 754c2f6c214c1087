package com.ixbelix.local.api

/**
 * 钱包提现记录信息
 */

data class WithdrawInfo(
    /** 提现金额 */
    var amount: String = "",
    /** 申请提现的金额 */
    var applyAmount: String = "",
    /** 申请提现的apply_id */
    var applyId: String = "",
    /** 申请提现的ip */
    var applyIp: String = "",
    /** 申请时间 */
    var applyTime: String = "",
    /** 记录id */
    var id: String = "",
    /** 用户昵称 */
    var nickName: String = "",
    /** 标题 */
    var title: String = "",
    /** 用户openid */
    var openId: String = "",
    /** 打款记录号 */
    var paymentNo: String = "",
    /** 打款时间 */
    var paymentTime: String = "",
    /** 记录日期 */
    var recordDate: String = "",
    /** 状态 */
    var state: String = "",
    /** 金额标识 */
    var symbol: String = "",
    /** 申请提现的用户id */
    var uid: String = "",
    /** 更新时间 */
    var updateTime: String = ""
)
