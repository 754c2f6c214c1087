/*
 * Holds each response. isOk and getErrorMsg feed toData, which turns any code other than 200 into
 * a FirmException carrying errorMsg and that code.
 */
package com.ixbelix.local.api.core

import com.ixbelix.local.api.core.base.IResult
import com.squareup.moshi.Json

/**
 * 接口返回的统一结构：{"code":200,"errorMsg":"","data":{}}，code 为 200 时成功
 */
data class ResultBean<T>(
    @Json(name = "code") val resultCode: Int = 0,
    @Json(name = "errorMsg") val message: String? = null,
    val data: T? = null
) : IResult<T> {
    override fun isOk() = resultCode == CODE_OK

    /**
     * A missing errorMsg reads as an empty string.
     */
    override fun getErrorMsg() = message ?: ""

    override fun getCode() = resultCode

    override fun getTData() = data

    companion object {
        const val CODE_OK = 200

        /**
         * 未登录或登录已失效
         */
        const val CODE_NOT_LOGIN = 401
    }
}

/**
 * 取出 data，失败时抛出 FirmException
 */
fun <T> ResultBean<T>.toData(): T? {
    if (!isOk()) throw FirmException(errorMsg, code)
    // A 200 answer can still carry null data, so callers get T?.
    return data
}
