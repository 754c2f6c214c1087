/*
 * Describes a lottery task with texts and integer counters, all non-null with empty or zero
 * defaults.
 */
package com.ixbelix.local.api

data class LotteryTask(
        val buttonText: String = "",
        val unit: String = "",
        val current: Int = 0,
        val coins: Int = 0,
        val max: Int = 0,
        val dailyType: Int = 0,
        val subTitle: String = "",
        val title: String = ""
)
