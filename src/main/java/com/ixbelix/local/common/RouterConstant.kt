package com.ixbelix.local.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.ixbelix.local.annotation.Router
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.utils.Logger

const val ROUTER_SCHEME = "tqy"
const val ROUTER_HOST = "local"
const val ROUTER_PATH_LOGIN = "/login"
const val ROUTER_LOGIN = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_LOGIN"
const val ROUTER_FORGET_PASSWORD = "$ROUTER_SCHEME://$ROUTER_HOST/forgetPassword"
const val ROUTER_ARTICLE_SEARCH = "$ROUTER_SCHEME://$ROUTER_HOST/articleSearch"
const val ROUTER_SETTING = "$ROUTER_SCHEME://$ROUTER_HOST/setting"
const val ROUTER_CONTACT_US = "$ROUTER_SCHEME://$ROUTER_HOST/contactUs"
const val ROUTER_WEB = "$ROUTER_SCHEME://$ROUTER_HOST/web"
const val ROUTER_REPORT = "$ROUTER_SCHEME://$ROUTER_HOST/report"
/**
 * Its path spells out needLogin, so it is gated the same way as routes built from NEED_LOGIN.
 */
const val ROUTER_VIP_OPEN = "$ROUTER_SCHEME://$ROUTER_HOST/needLogin/vipOpen"
const val ROUTER_SERVICE_CONFIG = "$ROUTER_SCHEME://$ROUTER_HOST/serviceConfig"

//需要登录的页面
const val NEED_LOGIN = "needLogin"
const val ROUTER_MY_PUBLISH = "$ROUTER_SCHEME://$ROUTER_HOST/$NEED_LOGIN/myPublish"
const val ROUTER_PUBLISH_ADD = "$ROUTER_SCHEME://$ROUTER_HOST/$NEED_LOGIN/publishAdd"

/**
 * These are bare paths without scheme and host. The login check matches by substring, so any path
 * holding needLogin is gated.
 */
const val ROUTER_PATH_ARTICLE_SEARCH = "/articleSearch"
const val ROUTER_PATH_CONTACT_US = "/contactUs"
const val ROUTER_PATH_SETTING = "/setting"
const val ROUTER_PATH_FORGET_PASSWORD = "/forgetPassword"
const val ROUTER_PATH_WEB = "/web"
const val ROUTER_PATH_REPORT = "/report"
const val ROUTER_PATH_VIP_OPEN = "/needLogin/vipOpen"
const val ROUTER_PATH_SERVICE_CONFIG = "/serviceConfig"
const val ROUTER_PATH_MY_PUBLISH = "/needLogin/myPublish"
const val ROUTER_PATH_PUBLISH_ADD = "/needLogin/publishAdd"

inline fun <reified T : Activity> Context.startRouter(noinline options: (Bundle.() -> Unit)? = null) {
    //获取注解
    val annotation = T::class.java.getAnnotation(Router::class.java)
    Logger.e("router.path=>${annotation?.path}")
    Logger.e("UserCache.isLogin=>${UserCache.isLogin}")
    // A class without the Router annotation is never gated.
    if (annotation != null && annotation.path.contains(NEED_LOGIN) && !UserCache.isLogin) {
        toastMessageLong("请先登录...")
        // Any other Context gets only the toast, and nothing is started.
        if (this is BaseActivity<*>) {
            launchStartActivityForResult(LoginActivity::class.java) {
                startActivity(Intent(this, T::class.java).apply { options?.let { putExtras(Bundle().apply(it)) } })
            }
        }
    } else {
        // With null options the Intent carries no extras.
        startActivity(Intent(this, T::class.java).apply { options?.let { putExtras(Bundle().apply(it)) } })
    }
}

inline fun <reified T : Activity> Context.startRouterResult(
    noinline options: (Bundle.() -> Unit)? = null,
    isNeedResultOk: Boolean = true,
    noinline activityForResult: ((activityResult: ActivityResult) -> Unit)? = null
) {
    //获取注解
    val annotation = T::class.java.getAnnotation(Router::class.java)
    Logger.e("router.path=>${annotation?.path}")
    Logger.e("UserCache.isLogin=>${UserCache.isLogin}")
    if (annotation != null && annotation.path.contains(NEED_LOGIN) && !UserCache.isLogin) {
        toastMessageLong("请先登录...")
        if (this is BaseActivity<*>) {
            launchStartActivityForResult(LoginActivity::class.java) {
                if (activityForResult != null) {
                    // With a result callback the target starts through
                    // launchStartActivityForResult, which is passed isNeedResultOk; without one it
                    // is a plain start.
                    launchStartActivityForResult(T::class.java, options, isNeedResultOk, activityForResult)
                } else
                    startActivity(Intent(this, T::class.java).apply { options?.let { putExtras(Bundle().apply(it)) } })
            }
        }
    } else {
        // Outside a BaseActivity, or with no callback, the result callback and isNeedResultOk go
        // unused and a plain startActivity runs.
        if (this is BaseActivity<*> && activityForResult != null) {
            launchStartActivityForResult(T::class.java, options, isNeedResultOk, activityForResult)
        } else
            startActivity(Intent(this, T::class.java).apply { options?.let { putExtras(Bundle().apply(it)) } })
    }
}
