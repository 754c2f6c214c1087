/*
 * Holds a current amount summary plus its list of AmountBean entries, all defaulting to empty
 * values.
 */
package com.ixbelix.local.api

data class Amounts(
    var current: String ="",
    var unit: String ="",
    var subTitle: String ="",
    var grade: String ="",
    var title: String ="",
    var extraWithdrawal: String ="",
    var list: List<AmountBean> = arrayListOf()
)
