/*
 * Starts the MSA SDK with this object as listener, and the SDK's onSupport result reaches the
 * callback as the OAID or an empty string.
 */
package com.ixbelix.local.ui.helper

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * 通过 MSA SDK 获取设备的 OAID，不支持时回调空字符串
 */
class OAIDHelper(private val callback: (String) -> Unit) : IIdentifierListener {

    fun getDeviceIds(context: Context) {
        MdidSdkHelper.InitSdk(context, false, this)
    }

    override fun onSupport(supplier: IdSupplier?) {
        // A null or unsupported supplier both give an empty string.
        callback(supplier?.takeIf { it.isSupported }?.oaid ?: "")
    }
}
