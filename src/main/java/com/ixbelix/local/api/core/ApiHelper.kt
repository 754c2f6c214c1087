package com.ixbelix.local.api.core

import android.util.Log
import com.ixbelix.local.api.core.adapter.CoreCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 解析接口数据使用的 Moshi
 */
val MOSHI: Moshi = Moshi.Builder()
    .add(BigDecimalTypeAdapter())
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * 网络请求初始化
 */
object ApiHelper {

    private lateinit var retrofit: Retrofit

    /**
     * @param baseUrl 接口地址
     * @param channel 渠道，随每个请求的 channel 头发送
     * @param interceptor 公共参数拦截器
     * @param debug 是否打印请求日志
     */
    fun initHttp(baseUrl: String, channel: String, interceptor: Interceptor, debug: Boolean) {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { it.proceed(it.request().newBuilder().header("channel", channel).build()) }
            .addInterceptor(interceptor)
            .apply {
                if (debug) addInterceptor { chain ->
                    chain.proceed(chain.request()).also {
                        Log.d("http", "${it.code} ${chain.request().url}")
                    }
                }
            }
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(CoreCallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(MOSHI))
            .build()
    }

    fun <T> create(clazz: Class<T>): T = retrofit.create(clazz)
}
