package com.ixbelix.local.ui.widget.jsbridge

/**
 * H5 可调用的原生对象：用 X5Webview.putInjected(名字, 对象) 注入，带 @JavascriptInterface 的方法可被调用
 */
abstract class BaseInjected {
    open fun onDestroy() {}
}
