/*
 * Holds a notice task's button text, symbol and title as mutable strings, empty by default.
 */
package com.ixbelix.local.api

data class NoticeTask(
    var buttonText: String = "",
    var symbol: String = "",
    var title: String = ""
)
