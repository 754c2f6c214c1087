@file:JvmName("SplashActivityKt")

package com.ixbelix.local.ui.activity.commom

/**
 * Splash ad load timeout in milliseconds, so 3000 means 3 seconds.
 */
internal const val AD_TIME_OUT = 3000
