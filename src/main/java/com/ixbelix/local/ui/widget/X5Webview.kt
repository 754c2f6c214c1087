/*
 * A WebView that ties its lifetime to the hosting lifecycle and answers several kinds of page
 * request natively. It routes JavaScript prompt calls to registered injected objects, shows alerts
 * as native dialogs and serves file choosers through the host's image picker. putInjected fills a
 * map keyed by name, which onJsPrompt hands to InjectedUtils.handleH5, and destroy notifies each
 * entry before clearing the map. A file chooser request parks the page's callback in
 * mFilePathCallback until the listeners set in selectImage answer it. Each finished page reports
 * its title through titleChangeListener.
 */
package com.ixbelix.local.ui.widget

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixbelix.local.BuildConfig
import com.ixbelix.local.ui.R
import com.ixbelix.local.ui.dialog.showAlertDialog
import com.ixbelix.local.ui.ext.getString
import com.ixbelix.local.ui.tool.image.select.imageSelect
import com.ixbelix.local.ui.tool.image.select.service.IImageSelect
import com.ixbelix.local.ui.utils.Logger
import com.ixbelix.local.ui.widget.jsbridge.BaseInjected
import com.ixbelix.local.ui.widget.jsbridge.InjectedUtils

/**
 * webView
 */
class X5Webview(context: Context, attrs: AttributeSet?) :
    WebView(context, attrs), DefaultLifecycleObserver {

    /**
     * Holds the objects added by putInjected, keyed by name. A duplicate key replaces the earlier
     * object, which then no longer gets onDestroy.
     */
    private val injectedObjectMap = hashMapOf<String, BaseInjected>()
    /**
     * This is resolved on the first file chooser request. It is null when the context is not a
     * FragmentActivity.
     */
    private val mImageSelect: IImageSelect? by lazy {
        (context as? FragmentActivity)?.let {
            it.imageSelect
        }
    }

    /**
     * Called after each page finishes with the page title, or with the app name when the title is
     * null.
     */
    public var titleChangeListener: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    init {
        init(attrs)
    }

    /**
     * Observing the owner's lifecycle means its onDestroy also destroys this view.
     */
    private fun init(attrs: AttributeSet?) {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is on only in debug builds. This is a static,
            // process-wide setting.
            setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
        }

        settings.apply {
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
            // Pages see the default user agent with "__APP" appended.
            userAgentString = "${userAgentString}__APP"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Unlike WrapWebView, this view blocks HTTP resources on HTTPS pages.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }
        webViewClient = object : WebViewClient() {

            // Every navigation loads in this same view, and returning true marks the URL as
            // handled here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                titleChangeListener?.invoke(view.title ?: R.string.app_name.getString())
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                (context as? Activity)?.showAlertDialog {
                    message(text = message ?: "")
                    positiveButton {
                        result?.confirm()
                    }
                }
                // Returns true only when a dialog was shown. Otherwise WebView handles the alert
                // itself, and the result is confirmed only by the positive button.
                return context is Activity
            }

            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                // Every prompt is treated as a bridge call. Returning true means the page's own
                // prompt dialog is never shown.
                InjectedUtils.handleH5(
                    injectedObjectMap,
                    view,
                    url,
                    message,
                    defaultValue,
                    result
                )
                return true
            }

            //For Android  >= 5.0
            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                Logger.e("test", "openFileChooser 4:${filePathCallback}")
                // Without a picker the request is declined. Otherwise the callback is kept for the
                // listeners in selectImage.
                if (mImageSelect == null) return false
                mFilePathCallback = filePathCallback
                selectImage()
                return true
            }
        }
    }

    var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    private fun selectImage() {
        Logger.e("selectImage")
        mImageSelect?.selectImage {
            // Only a single image can be chosen.
            isMultipleChoice = false
            // Cancelling answers the page with null, which is how a file chooser request is
            // cancelled.
            onCancelSuccessListener = {
                mFilePathCallback?.onReceiveValue(null)
            }
            onUploadSuccessListener = {
                if (it.isNullOrEmpty()) {
                    onCancelSuccessListener?.invoke()
                } else {
                    mFilePathCallback?.onReceiveValue(it.map {
                        // Each result's path is parsed into the Uri handed back to the page.
                        Uri.parse(it.path)
                    }.toTypedArray())
                }
            }
        }
    }

    fun putInjected(
        key: String,
        injected: BaseInjected
    ) {
        injectedObjectMap.put(key, injected)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        // The observer is removed first, then the view is torn down.
        destroy()
    }

    /**
     * After the WebView is destroyed, each injected object's onDestroy runs. Clearing the map
     * afterwards keeps a second destroy from notifying them again.
     */
    override fun destroy() {
        super.destroy()
        injectedObjectMap.entries.forEach {
            it.value.onDestroy()
        }
        injectedObjectMap.clear()
    }
}
