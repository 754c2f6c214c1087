package com.ixbelix.local.api

/**
 * 帖子分类: one home tab per category.
 */
data class CategoryBean(
    val id: Int = 0,
    val categoryName: String = ""
)
