/*
 * Holds one subscription option. check is its only mutable field: changeCheck writes it for the
 * check-adapter contract and check() reads it.
 */
package com.ixbelix.local.ui.activity.main

import androidx.annotation.ColorRes
import com.ixbelix.local.ui.listener.OnCheckBean

data class VipTypeBean(
    val timeLong: String, val productId: String, val money: Double, val tips: String = "",
    @ColorRes val tipsColorResId: Int = 0, var check: Boolean = false,
) : OnCheckBean {
    override fun changeCheck(check: Boolean) {
        this.check = check
    }

    override fun check(): Boolean = check

    override fun showName(): String = timeLong
}
