package com.ixbelix.local.ui.helper

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * 开通VIP成功上报(友盟统计事件)
 */
fun Context.payReport() = MobclickAgent.onEvent(this, "pay")
