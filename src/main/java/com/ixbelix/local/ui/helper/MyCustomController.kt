/*
 * Tells the ad SDK not to use location or phone state and supplies the device OAID from App.
 */
package com.ixbelix.local.ui.helper

import com.bytedance.sdk.openadsdk.TTCustomController
import com.ixbelix.local.App

/**
 * 广告 SDK 的隐私控制：不使用定位和手机状态，设备标识使用 OAID
 */
object MyCustomController : TTCustomController() {
    override fun isCanUseLocation() = false

    override fun isCanUsePhoneState() = false

    override fun getDevOaid() = App.oaid()
}
