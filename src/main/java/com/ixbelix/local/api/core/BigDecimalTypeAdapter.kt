/*
 * Moshi adapter that parses JSON strings into BigDecimal and writes BigDecimal back via
 * toPlainString, so without exponent notation; null stays null.
 */
package com.ixbelix.local.api.core

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.math.BigDecimal

class BigDecimalTypeAdapter {
    @FromJson
    fun fromJson(value: String): BigDecimal = BigDecimal(value)

    @ToJson
    fun toJson(value: BigDecimal?): String? = value?.toPlainString()
}
