/*
 * Holds one reward record with mutable fields defaulting to empty strings; createTime defaults to
 * epoch milliseconds at construction.
 */
package com.ixbelix.local.api

data class IncomeResponse(
    var createTime: Long = System.currentTimeMillis(),
    var id: String = "",
    var recordDate: String = "",
    var rewardName: String = "",
    var rewardNumber: String = "",
    var rewardType: String = "",
    var symbol: String = "",
    var uid: String = "",
    var updateTime: String = ""
)
