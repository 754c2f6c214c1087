/*
 * Handles an expired login by clearing the cached user first and then opening the login route, so
 * the login page starts with no old session.
 */
package com.ixbelix.local.ui.service

import android.content.Context
import com.ixbelix.local.api.core.service.IRouterService
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.router.ROUTER_LOGIN
import com.ixbelix.local.router.startRouter

/**
 * 路由相关：登录失效时清除登录信息并打开登录页
 */
class RouterService : IRouterService {
    override fun startLogin(context: Context) {
        UserCache.logout()
        context.startRouter(ROUTER_LOGIN)
    }
}
