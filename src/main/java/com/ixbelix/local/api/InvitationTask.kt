/*
 * Holds eleven mutable string fields, each defaulting to empty, so an instance built without
 * arguments is entirely blank.
 */
package com.ixbelix.local.api

data class InvitationTask(
    var buttonText: String = "",
    var unit: String = "",
    var current: String = "",
    var invitationDesc: String = "",
    var subTitle: String = "",
    var coins: String = "",
    var invitationImg: String = "",
    var invitationTitle: String = "",
    var invitationUrl: String = "",
    var title: String = "",
    var tips: String = ""
)
