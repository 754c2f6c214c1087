/*
 * Holds one reward record; every mutable property defaults to zero or an empty string, so it can
 * be built without arguments.
 */
package com.ixbelix.local.api

data class ExperienceInfo(
    var createTime: Long = 0,
    var id: String = "",
    var recordDate: String = "",
    var rewardName: String = "",
    var rewardNumber: String = "",
    var rewardText: String = "",
    var rewardType: String = "",
    var uid: String = "",
    var updateTime: String = "",
)
