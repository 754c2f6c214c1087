package com.ixbelix.local.api

/**
 * 分享内容: the web page shared to WeChat, with its title and description.
 */
data class ShareInfo(
    val url: String = "",
    val title: String = "",
    val content: String = ""
)
