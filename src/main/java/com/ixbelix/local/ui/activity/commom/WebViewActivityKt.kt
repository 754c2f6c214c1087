@file:JvmName("WebViewActivityKt")

package com.ixbelix.local.ui.activity.commom

import android.content.Context
import android.content.Intent

/**
 * Opens WebViewActivity with the address stored under WebViewActivity.URL.
 */
fun Context.openUrl(url: String) {
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra(WebViewActivity.URL, url)
    startActivity(intent)
}
