/*
 * Lazily builds one shared LoginApiService through ApiHelper and exposes it on any CoroutineScope.
 */
package com.ixbelix.local.api

import com.ixbelix.local.api.core.ApiHelper
import kotlinx.coroutines.CoroutineScope

val LOGIN_API_SERVICE by lazy {
    ApiHelper.create(LoginApiService::class.java)
}

val CoroutineScope.loginApi: LoginApiService
    get() = LOGIN_API_SERVICE
