package com.ixbelix.local.api

/**
 * 福利分组: type 1 to 4 picks the card layout; imgWidth:imgHeight is the image ratio of every item.
 */
data class WelfareTypeBean(
    val type: Int = 0,
    val imgWidth: Int = 0,
    val imgHeight: Int = 0,
    val items: List<WelfareItemBean> = listOf()
)
