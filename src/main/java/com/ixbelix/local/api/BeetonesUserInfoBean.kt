/*
 * Holds one user's account data as read-only values: amounts in BigDecimal, times as Long,
 * counters and flags as Int, and text as String.
 */
package com.ixbelix.local.api

import java.math.BigDecimal

/**
 * Every field has a default, so a record can be built with no arguments; equality is field by
 * field, and BigDecimal counts scale, so a balance of 1.0 and one of 1.00 make two records
 * unequal.
 */
data class BeetonesUserInfoBean(
    val balance: BigDecimal = BigDecimal.ZERO,
    val channel: String = "",
    val createTime: Long = 0,
    val deviceId: String = "",
    val deviceType: String = "",
    val experience: Int = 0,
    val grade: Int = 0,
    val headUrl: String = "",
    val identity: Int = 0,
    val invitationNum: Int = 0,
    val isSign: Int = 0,
    val language: String = "",
    val loginName: String = "",
    val loginType: Int = 0,
    val maxSignDay: Int = 0,
    val nickName: String = "",
    val openId: String = "",
    val os: String = "",
    val registerIp: String = "",
    val rewardNumber: BigDecimal = BigDecimal.ZERO,
    val sex: Int = 0,
    val signDay: Int = 0,
    val state: Int = 0,
    val trialTimes: Int = 0,
    val uid: Int = 0,
    val unionId: String = "",
    val updateTime: Long = 0
)
