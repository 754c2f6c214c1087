package com.ixbelix.local.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request
import com.didi.drouter.router.RouterCallback

internal const val ROUTER_SCHEME = "tqy"
internal const val ROUTER_HOST = "local"
const val ROUTER_PATH_LOGIN = "/login"
const val ROUTER_PATH_FORGET_PASSWORD = "/forgetPassword"
const val ROUTER_PATH_WEB = "/web"
const val ROUTER_PATH_SERVICE_CONFIG = "/serviceConfig"
const val ROUTER_PATH_CONTACT_US = "/contactUs"
const val ROUTER_PATH_PUBLISH_ADD = "/needLogin/publishAdd"
const val ROUTER_PATH_ARTICLE_SEARCH = "/articleSearch"
const val ROUTER_PATH_REPORT = "/report"
const val ROUTER_PATH_SETTING = "/setting"
const val ROUTER_PATH_VIP_OPEN = "/needLogin/vipOpen"
const val ROUTER_PATH_MY_PUBLISH = "/needLogin/myPublish" //我的发布

//key
const val NEED_LOGIN = "needLogin"

const val ROUTER_LOGIN = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_LOGIN"
const val ROUTER_FORGET_PASSWORD = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_FORGET_PASSWORD"
const val ROUTER_WEB = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_WEB"
const val ROUTER_SERVICE_CONFIG = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_SERVICE_CONFIG"
const val ROUTER_CONTACT_US = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_CONTACT_US"
const val ROUTER_PUBLISH_ADD = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_PUBLISH_ADD"
const val ROUTER_ARTICLE_SEARCH = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_ARTICLE_SEARCH"
const val ROUTER_REPORT = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_REPORT"
const val ROUTER_SETTING = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_SETTING"
const val ROUTER_VIP_OPEN = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_VIP_OPEN"
const val ROUTER_MY_PUBLISH = "$ROUTER_SCHEME://$ROUTER_HOST$ROUTER_PATH_MY_PUBLISH"

/**
 * 跳转路由到指定页面
 */
fun Context.startRouter(uri: String, ext: ((Request.() -> Unit)?) = null) {
    // Uses the defaults: resultOk stays true and there is no callback, so no activity result is
    // observed.
    startRouterResult(uri, ext)
}

/**
 * 跳转路由并监听回调结果
 * @param uri 跳转路径地址
 * @param ext 构建参数
 * @param resultOk 是否是OK才进行回调
 * @param callback onActivityResult 的回调函数, 如果需要
 */
fun Context.startRouterResult(
    uri: String,
    ext: ((Request.() -> Unit)?) = null,
    resultOk: Boolean = true,
    callback: ((resultCode: Int, data: Intent?) -> Unit)? = null
) {
    // ext runs on the Request before start, so any parameters it sets travel with the navigation.
    DRouter.build(uri).apply {
        ext?.invoke(this)
    }.start(this, if (callback != null) object : RouterCallback.ActivityCallback() {
        override fun onActivityResult(resultCode: Int, data: Intent?) {
            // With resultOk true, any code other than RESULT_OK (for example RESULT_CANCELED) is
            // dropped without calling back; with false, every result code is forwarded.
            if (resultOk) {
                if (Activity.RESULT_OK == resultCode) {
                    callback(resultCode, data)
                }
            } else {
                callback(resultCode, data)
            }
        }
    } else null)
}
