/*
 * Mutable data holder of text fields plus current and max integers; strings default to empty,
 * integers to zero.
 */
package com.ixbelix.local.api

data class VideoTask(
    var buttonText: String = "",
    var unit: String = "",
    var current: Int = 0,
    var subTitle: String = "",
    var coins: String = "",
    var max: Int = 0,
    var dailyType: String = "",
    var title: String = "",
)
