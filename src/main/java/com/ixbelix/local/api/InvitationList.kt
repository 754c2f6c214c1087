/*
 * Holds one entry as read-only values, with numeric fields defaulting to zero and strings to
 * empty.
 */
package com.ixbelix.local.api

data class InvitationList(
    val id: Int = 0,
    val uid: Int = 0,
    val parentId: Int = 0,
    val nickName: String = "",
    val headUrl: String = "",
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val identity: Long = 0
)
