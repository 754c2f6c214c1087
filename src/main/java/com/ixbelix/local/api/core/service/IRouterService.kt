/*
 * Contract for a service that starts the login flow from a given Android Context.
 */
package com.ixbelix.local.api.core.service

import android.content.Context

interface IRouterService {
    fun startLogin(context: Context)
}
