/*
 * Small helpers built on the application context from AppCore: toasts, color and string lookup, dp
 * conversion, number and date formatting, trimmed text reading, clipboard copy and click binding.
 * Those that need a context use the application, so they can be called outside any activity.
 */
package com.ixbelix.local.ui.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ixbelix.local.ui.AppCore
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 长时间显示的 Toast
 */
fun toastMessageLong(message: CharSequence?) {
    // Null or empty text shows nothing.
    if (message.isNullOrEmpty()) return
    Toast.makeText(AppCore.app, message, Toast.LENGTH_LONG).show()
}

@JvmName("toastMessageLongExt")
fun CharSequence?.toastMessageLong() = toastMessageLong(this)

fun toColor(@ColorRes id: Int) = ContextCompat.getColor(AppCore.app, id)

@JvmName("toColorExt")
fun @receiver:ColorRes Int.toColor() = toColor(this)

/**
 * dp 转 px，按调用处需要的类型返回 Int 或 Float
 */
inline fun <reified T : Number> getDp(value: Int): T {
    // Density scales dp to px, e.g. 16 at density 2.75 gives 44.0.
    val px = value * AppCore.app.resources.displayMetrics.density
    // Float callers get the raw value; any other type gets an Int rounded half up, e.g. 10 at
    // density 2.625 gives 26.25 + 0.5, truncated to 26.
    return when (T::class) {
        Float::class -> px as T
        else -> (px + 0.5f).toInt() as T
    }
}

val Int.dp: Int
    get() = getDp(this)

fun Int.getString(): String = AppCore.app.getString(this)

/**
 * 去掉末尾无意义的 0，例如 138.0 → 138，35.5 → 35.5
 */
fun Double.format(): String = DecimalFormat("0.##").format(this)

/**
 * Builds a new formatter on each call, in the default locale.
 */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Leading and trailing whitespace is trimmed.
 */
fun TextView.getValue(): String = text.toString().trim()

val TextView.value: String
    @JvmName("value") get() = getValue()

/**
 * 复制到剪贴板
 */
fun String.clipboard() {
    val manager = AppCore.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText(null, this))
    // Confirms the copy with a long toast.
    toastMessageLong("已复制")
}

fun ViewBinding.bindViewClick(listener: View.OnClickListener, vararg views: View) {
    views.forEach { it.setOnClickListener(listener) }
}
