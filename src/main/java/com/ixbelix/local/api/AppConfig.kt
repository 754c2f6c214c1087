/*
 * Holds app configuration parsed with Moshi; the JSON key "isOpen" fills openGraphicalCaptcha.
 */
package com.ixbelix.local.api

import com.squareup.moshi.Json

data class AppConfig(
        @Json(name = "isOpen") var openGraphicalCaptcha: Int = 0,
        val shareInfo: ShareInfo = ShareInfo(),
        val forceUrl: String? = null
)
