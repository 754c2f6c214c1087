/*
 * Describes one sign day, with coins and day as Strings and checked defaulting to false.
 */
package com.ixbelix.local.api

data class SignDays(
        var coins: String = "",
        var checked: Boolean = false,
        var day: String = ""
)
