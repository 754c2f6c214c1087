package com.ixbelix.local.api

/**
 * type, imgWidth and imgHeight are vars because the list copies them in from the item's group.
 */
data class WelfareItemBean(
    var type: Int = 0,
    var imgWidth: Int = 0,
    var imgHeight: Int = 0,
    val imgUrl: String = "",
    val infoTitle: String = "",
    val infoDesc: String = "",
    val infoUrl: String = ""
)
