/*
 * Decides each routed request by UserCache.isLogin, continuing it at once or only after a login
 * page returns RESULT_OK.
 */
package com.ixbelix.local.router

import android.app.Activity
import com.didi.drouter.router.IRouterInterceptor
import com.didi.drouter.router.Request
import com.ixbelix.local.cache.UserCache

/**
 * 需要登录的页面（NEED_LOGIN 路径）：未登录时先打开登录页，登录成功后继续打开目标页面
 */
class LoginInterceptor : IRouterInterceptor {
    override fun handle(request: Request) {
        if (UserCache.isLogin) {
            request.interceptor.onContinue()
            return
        }
        // Any result code other than RESULT_OK interrupts the original request, so the target page
        // is not opened.
        request.context.startRouterResult(ROUTER_LOGIN, resultOk = false) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) request.interceptor.onContinue() else request.interceptor.onInterrupt()
        }
    }
}
