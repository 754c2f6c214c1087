/*
 * One cell of the rules grid; isTitle marks header cells for bold styling.
 */
package com.ixbelix.local.ui.activity.reward

data class InvitationRules(
    val text: String = "",
    val isTitle: Boolean = false
)
