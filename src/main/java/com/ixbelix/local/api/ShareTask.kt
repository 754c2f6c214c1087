/*
 * Groups eleven mutable String fields for a share task, including coins, current and max, and each
 * defaults to empty so that an instance needs no arguments.
 */
package com.ixbelix.local.api

data class ShareTask(
        var buttonText: String = "",
        var unit: String = "",
        var current: String = "",
        var subTitle: String = "",
        var shareTitle: String = "",
        var coins: String = "",
        var max: String = "",
        var shareUrl: String = "",
        var dailyType: String = "",
        var title: String = "",
        var shareDesc: String = "")
