/*
 * Reads and writes JSON through the shared MOSHI instance, so values use the same adapters as API
 * responses.
 */
package com.ixbelix.local.ui.helper.moshi

import com.ixbelix.local.api.core.MOSHI

/**
 * 使用接口的 Moshi 转换 JSON
 */
object MoshiUtils {

    fun <T> parseObject(json: String, clazz: Class<T>): T? = MOSHI.adapter(clazz).fromJson(json)

    fun toJSONString(any: Any?): String = MOSHI.adapter(Any::class.java).toJson(any)
}
