package com.ixbelix.local.api

/**
 * infoUrl is the thumbnail shown in the list, largeUrl the full image for the viewer.
 */
data class ArticleImageBean(
    val infoUrl: String = "",
    val largeUrl: String = ""
)
