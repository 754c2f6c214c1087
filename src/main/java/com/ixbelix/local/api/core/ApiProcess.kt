package com.ixbelix.local.api.core

import com.ixbelix.local.api.core.enums.ApiCode

/**
 * 一次请求的进度：开始、成功（data）、失败（error）、结束
 */
class ApiProcess<T>(val code: ApiCode, val data: T? = null, val error: Throwable? = null)
