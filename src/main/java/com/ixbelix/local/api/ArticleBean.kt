package com.ixbelix.local.api

/**
 * 帖子. createTime is in epoch milliseconds; state 0 待审核, 1 审核通过, 2 审核失败.
 */
data class ArticleBean(
    val id: Int = 0,
    val uid: Int = 0,
    val headUrl: String = "",
    val phoneNum: String = "",
    val title: String = "",
    val content: String = "",
    val publishAddress: String = "",
    val createTime: Long = 0,
    val readNum: Int = 0,
    val state: Int = 0,
    val images: List<ArticleImageBean> = listOf()
)
