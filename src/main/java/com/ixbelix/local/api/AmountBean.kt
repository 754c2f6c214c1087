/*
 * Mutable data holder for one amount entry, every field defaulting to empty text or false.
 */
package com.ixbelix.local.api

data class AmountBean(
    var amount: String ="",
    var unit: String="",
    var subTitle: String="",
    var name: String="",
    var signDay: String="",
    var id: String="",
    var title: String="",
    var tips: String="",
    var check: Boolean=false
)
