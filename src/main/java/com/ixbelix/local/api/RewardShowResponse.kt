/*
 * Holds a reward record whose fields are all mutable Strings that default to empty, plus a days
 * list of SignDays that starts empty.
 */
package com.ixbelix.local.api

/**
 * This is a plain class, not a data class, so equality is by reference and there is no copy().
 */
class RewardShowResponse(
        var showDouble: String = "",
        var signText: String = "",
        var coins: String = "",
        var max: String = "",
        var signDay: String = "",
        var experience: String = "",
        var tips: String = "",
        var min: String = "",
        var grade: String = "",
        var name: String = "",
        var id: String = "",
        var desc: String = "",
        var days: MutableList<SignDays> = mutableListOf())
