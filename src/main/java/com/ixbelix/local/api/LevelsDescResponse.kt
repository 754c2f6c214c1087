/*
 * Pairs an Upgrader with an Effects; both default-constructed, so neither starts unset.
 */
package com.ixbelix.local.api

data class LevelsDescResponse(
    var upgrader: Upgrader = Upgrader(),
    var effects: Effects = Effects()
)
