/*
 * Holds one lottery entry with user and batch details, optional win and betting quotas, and a
 * creation time.
 */
package com.ixbelix.local.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; createTime defaults to construction-time epoch
 * milliseconds.
 */
@Parcelize
data class LotteryRecord(
    val id: Int = 0,
    val uid: Int = 0,
    val lotteryId: Int = 0,
    val title: String = "",
    val batchNum: String = "",
    val headUrl: String = "",
    val nickName: String = "",
    val winQuota: Int? = null,
    val bettingQuota: Int? = null,
    val createTime: Long = System.currentTimeMillis(),
) : Parcelable
