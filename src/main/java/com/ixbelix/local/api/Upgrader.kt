/*
 * Mutable data holder for a title and description, both defaulting to empty.
 */
package com.ixbelix.local.api

data class Upgrader(
    var title: String = "",
    var desc: String = "",
)
