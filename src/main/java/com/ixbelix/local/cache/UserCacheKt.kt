package com.ixbelix.local.cache

import android.content.Context
import android.content.Intent

import com.ixbelix.local.annotation.Router
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.utils.Logger

/**
 * 已登录时执行 loginBlock，否则提示并跳转登录页
 */
inline fun Context?.checkLogin(loginBlock: () -> Unit) {
    if (UserCache.isLogin) {
        loginBlock()
    } else {
        toastMessageLong("请先登录")
        // With a null receiver, only the toast is shown.
        this?.let { ctx ->
            val router = LoginActivity::class.java.getAnnotation(Router::class.java)
            Logger.e("router.path=>${router?.path}")
            Logger.e("UserCache.isLogin=>${UserCache.isLogin}")
            // For a path containing "needLogin", only a BaseActivity gets the result launcher. Any
            // other context starts nothing.
            if (router?.path?.contains("needLogin") == true && !UserCache.isLogin) {
                toastMessageLong("请先登录...")
                //需要从根base 中启动Activity中调用才能使用回调
                if(ctx is BaseActivity<*>){
                    ctx.launchStartActivityForResult(LoginActivity::class.java) {
                        ctx.startActivity(Intent(ctx, LoginActivity::class.java))
                    }
                }
            }else ctx.startActivity(Intent(ctx, LoginActivity::class.java))
        }
    }
}
