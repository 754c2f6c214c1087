/*
 * A WebView that turns on JavaScript, DOM storage, file access and the application cache, and
 * always loads from the network rather than the cache. It measures itself with an effectively
 * unbounded height, so a scrolling parent can size it to its full content.
 */
package com.ixbelix.local.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

class WrapWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    constructor(context: Context) : this(context, null)

    init {
        settings.apply {
            // 支持JavaScript
            javaScriptEnabled = true
            domStorageEnabled = true
            //不使用缓存，只从网络获取
            cacheMode = WebSettings.LOAD_NO_CACHE
            //设置 缓存最大容量 限制可用于所有Application缓存的总大小
            //Application Cache配额
            setAppCacheMaxSize(1024 * 1024 * 8)
            setAppCachePath(context.cacheDir.absolutePath)
            //启用或禁止WebView访问文件数据
            allowFileAccess = true
            //设置此属性，可以让webView支持H5的离线使用技术
            setAppCacheEnabled(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Mixed content mode is only set from API 21. With it, HTTPS pages here may also
                // load HTTP resources.
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is 536870911. This keeps the size inside the 30 bits a MeasureSpec
        // leaves below its two mode bits, and AT_MOST with that bound lets the content height win.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
