/*
 * Opens this app's store details page through a market URI built from the package name.
 */
package com.ixbelix.local.ui.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixbelix.local.ui.ext.toastMessageLong

/**
 * 应用市场：打开本应用的详情页
 */
object MarketHelper {
    fun startMarket(context: Context) {
        // NEW_TASK lets the intent start from a non-activity context.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Shows a toast instead of crashing when no app handles market links.
            toastMessageLong("未安装应用市场")
        }
    }
}
