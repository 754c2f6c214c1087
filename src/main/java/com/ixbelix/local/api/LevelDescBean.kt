/*
 * Holds one level's amount, coins, grade and experience as strings that default to empty.
 */
package com.ixbelix.local.api

data class LevelDescBean(
    var amount: String = "",
    var coins: String = "",
    var grade: String = "",
    var experience: String = ""
)
