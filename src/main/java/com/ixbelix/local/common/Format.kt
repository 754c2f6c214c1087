/*
 * Display formatting for list times and money amounts; money is rounded half-up to two places, so
 * 2.345 gives 2.35, and null money counts as zero, giving 0.00.
 */
package com.ixbelix.local.common

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 列表中的时间格式
 */
val SDF = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

/**
 * 金额保留两位小数，例如 1.5 → 1.50
 */
fun formatPrice(price: BigDecimal?): String = (price ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()

/**
 * Renames the JVM method because it would otherwise clash with the top-level formatPrice, which
 * takes the same BigDecimal parameter.
 */
@JvmName("formatPriceExt")
fun BigDecimal?.formatPrice(): String = formatPrice(this)

/**
 * 带人民币符号的金额，例如 ¥1.50
 */
fun BigDecimal?.formatPriceRmb(): String = "¥" + formatPrice(this)
