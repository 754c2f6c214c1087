package com.ixbelix.local.ui.helper

import com.ixbelix.local.ui.utils.SPUtils

/**
 * 设备 id：OAID 或 IMEI，获取后保存在 key_imei
 */
fun getImei(): String = SPUtils.getString("key_imei")
