/*
 * Mutable data holder of eight string fields, each defaulting to empty, so it can be built without
 * arguments.
 */
package com.ixbelix.local.api

data class WalletInfo(
    var buttonText: String = "",
    var unit: String = "",
    var coins: String = "",
    var subButtonText: String = "",
    var name: String = "",
    var exchange: String = "",
    var text: String = "",
    var symbol: String = "",
)
