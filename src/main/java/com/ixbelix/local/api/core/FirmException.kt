package com.ixbelix.local.api.core

/**
 * 接口业务异常，message 为可直接展示给用户的提示
 */
class FirmException @JvmOverloads constructor(
    message: String,
    val code: Int = -1,
    cause: Throwable? = null
) : RuntimeException(message, cause)
