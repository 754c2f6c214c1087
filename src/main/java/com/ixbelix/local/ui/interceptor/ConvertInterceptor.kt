/*
 * Adds the common headers to every OkHttp request: the login trackId, deviceId and version code.
 * It adds one more header, app, when the calling Retrofit service interface is marked with
 * BeetoneRequest. appendCommonParam puts the same values into a fastjson body. commonParams is
 * built again on each call, so a login or logout shows up on the very next request.
 */
package com.ixbelix.local.ui.interceptor

import com.alibaba.fastjson.JSONObject
import com.ixbelix.local.BuildConfig
import com.ixbelix.local.api.core.service.RouterServiceBootstrap
import com.ixbelix.local.router.service.IUserService
import com.ixbelix.local.ui.helper.getImei
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * 标记积分服务的接口，请求时带上 app 标识
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BeetoneRequest

/**
 * 公共参数：登录 trackId、设备 id、版本号，随每个请求的请求头发送
 */
class ConvertInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // header() replaces any value already set under the same name, and each value is sent as
        // its string form, so a version code of 12 becomes "12".
        commonParams().forEach { (key, value) -> builder.header(key, value.toString()) }
        // Retrofit tags each request it builds with its Invocation. Requests built elsewhere carry
        // no tag and get no app header.
        if (request.tag(Invocation::class.java)?.method()?.declaringClass?.isAnnotationPresent(BeetoneRequest::class.java) == true) {
            builder.header("app", "local")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        /**
         * With no user service, or no trackId from it, the header is sent as an empty string
         * rather than left out.
         */
        private fun commonParams(): Map<String, Any> = mapOf(
            "trackId" to (RouterServiceBootstrap.getService<IUserService?>()?.getTrackId() ?: ""),
            "deviceId" to getImei(),
            "versionCode" to BuildConfig.VERSION_CODE
        )

        /**
         * 把公共参数加入表单参数
         */
        fun appendCommonParam(json: JSONObject) {
            json.putAll(commonParams())
        }
    }
}
