/*
 * Keeps the login token, user info, Beetones user info and app config in memory. Each is loaded
 * lazily from SPUtils on first read, and the save methods write it back, with objects stored as
 * Moshi JSON strings through MoshiUtils. Login state comes only from a non-empty token. checkLogin
 * runs an action when that token is present and otherwise routes to LoginActivity.
 */
package com.ixbelix.local.cache

import android.content.Context
import android.content.Intent
import com.ixbelix.local.annotation.Router
import com.ixbelix.local.api.AppConfig
import com.ixbelix.local.api.BeetonesUserInfoBean
import com.ixbelix.local.api.UserInfoBean
import com.ixbelix.local.router.NEED_LOGIN
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.moshi.MoshiUtils
import com.ixbelix.local.ui.utils.Logger
import com.ixbelix.local.ui.utils.SPUtils

/**
 * Des: 使用kotlin object声明用户缓存单例
 */
object UserCache {

    /**
     * A null value means the field has not yet been read from SPUtils or was cleared by logout, so
     * the matching getter reloads it on the next access.
     */
    private var mTrackId: String? = null
    private var mUserInfoBean: UserInfoBean? = null
    private var mBeetonesUserInfoBean: BeetonesUserInfoBean? = null
    private var mAppConfig: AppConfig? = null

    private const val SP_KEY_TOKEN = "SP_KEY_TOKEN"
    private const val SP_KEY_USER_INFO = "SP_KEY_USER_INFO"
    private const val SP_KEY_BEETONES_USER_INFO = "SP_KEY_BEETONES_USER_INFO"
    private const val SP_KEY_APP_CONFIG = "SP_KEY_APP_CONFIG"

    /**
     * After logout the stored token is "", so this returns false until saveToken stores a
     * non-empty value.
     */
    val isLogin: Boolean
        get() = trackId.isNotEmpty()

    /**
     * 读取登录token
     */
    val trackId: String
        get() {
        // SPUtils is read only while mTrackId is null. A missing key yields "", which is cached
        // too, so later reads skip storage until saveToken or logout changes the field.
        if (mTrackId == null) {
            mTrackId = SPUtils.getString(SP_KEY_TOKEN, "")
        }
        return mTrackId!!
    }


    val userInfoBean: UserInfoBean
        get() {
        if (mUserInfoBean == null) {
            var userString = SPUtils.getString(SP_KEY_USER_INFO, "{}")
            // After logout the stored value is "", so it is replaced with "{}" and the parser
            // receives an empty object.
            if (userString.isBlank()) {
                userString = "{}"
            }
            Logger.e(userString)
            mUserInfoBean = MoshiUtils.parseObject(userString, UserInfoBean::class.java)
        }
        return mUserInfoBean!!
    }

    fun getBeetonesUserInfoBean(): BeetonesUserInfoBean {
        if (mBeetonesUserInfoBean == null) {
            mBeetonesUserInfoBean = MoshiUtils.parseObject(SPUtils.getString(SP_KEY_BEETONES_USER_INFO, "{}").let {
                if(it.isNotBlank()) it
                else "{}"
            }, BeetonesUserInfoBean::class.java)
        }
        return mBeetonesUserInfoBean!!
    }

    fun getAppConfig(): AppConfig {
        if(mAppConfig == null) {
            mAppConfig = MoshiUtils.parseObject(SPUtils.getString(SP_KEY_APP_CONFIG, "{}").let {
                if(it.isNotBlank()) it
                else "{}"
            }, AppConfig::class.java)
        }
        return mAppConfig!!
    }

    /**
     * 修改完用户信息后调用此方法
     */
    fun changeUserInfoBean() {
        // Writes back whatever a getter or save call cached. If neither has run, mUserInfoBean is
        // null and saveUserInfoBean returns without writing.
        saveUserInfoBean(mUserInfoBean)
    }

    fun saveToken(token: String) {
        // Empty tokens are ignored, so this call cannot log the user out; only logout clears the
        // token.
        if (token.isNotEmpty()) {
            mTrackId = token
            SPUtils.put(SP_KEY_TOKEN, token)
        }
    }

    fun saveUserInfoBean(userInfoBean: UserInfoBean?) {
        if (userInfoBean == null)
            return
        mUserInfoBean = userInfoBean
        SPUtils.put(SP_KEY_USER_INFO, MoshiUtils.toJSONString(userInfoBean))
    }

    fun saveBeetonesUserInfoBean(beetonesUserInfoBean: BeetonesUserInfoBean?) {
        if(beetonesUserInfoBean == null) return
        mBeetonesUserInfoBean = beetonesUserInfoBean
        SPUtils.put(SP_KEY_BEETONES_USER_INFO, MoshiUtils.toJSONString(beetonesUserInfoBean))
    }

    fun saveAppConfig(appConfig: AppConfig?) {
        if(appConfig == null) return
        mAppConfig = appConfig
        SPUtils.put(SP_KEY_APP_CONFIG, MoshiUtils.toJSONString(appConfig))
    }

    /**
     * Clears only the token and the user info; the Beetones info and the app config stay cached
     * and stored.
     */
    fun logout() {
        mUserInfoBean = null
        mTrackId = null
        SPUtils.put(SP_KEY_TOKEN, "")
        SPUtils.put(SP_KEY_USER_INFO, "")
    }
}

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
            // If the router path contains NEED_LOGIN, a context that is not a BaseActivity gets no
            // navigation; for any other path, LoginActivity is started directly.
            if (router?.path?.contains(NEED_LOGIN) == true && !UserCache.isLogin) {
                toastMessageLong("请先登录...")
                //需要从根base 中启动Activity中调用才能使用回调
                if(ctx is BaseActivity<*>){
                    // The lambda passed here starts LoginActivity with a plain Intent;
                    // launchStartActivityForResult decides when it runs.
                    ctx.launchStartActivityForResult(LoginActivity::class.java) {
                        ctx.startActivity(Intent(ctx, LoginActivity::class.java))
                    }
                }
            }else ctx.startActivity(Intent(ctx, LoginActivity::class.java))
        }
    }
}
