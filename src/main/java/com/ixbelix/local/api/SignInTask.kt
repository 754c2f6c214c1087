/*
 * Holds sign-in task fields as mutable Strings that default to empty; isSign is also text rather
 * than a Boolean.
 */
package com.ixbelix.local.api

data class SignInTask(
        var buttonText: String = "",
        var unit: String = "",
        var current: String = "",
        var subTitle: String = "",
        var coins: String = "",
        var title: String = "",
        var tips: String = "",
        var isSign: String = ""
)
