/*
 * Sends a JS prompt call to a native method. It parses the message as JSON, looks up the injected
 * object named by obj, and takes the first public method named func that has as many parameters as
 * there are args and carries JavascriptInterface. The method's return value, as a string, confirms
 * the prompt. A bad message, an unknown object or no matching method cancels it instead.
 */
package com.ixbelix.local.ui.widget.jsbridge

import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.WebView
import com.alibaba.fastjson.JSON

/**
 * JS 通过 prompt 调用原生：prompt(JSON.stringify({obj: "注入名", func: "方法名", args: ["参数"]}))，
 * 方法的返回值作为 prompt 的返回值
 */
object InjectedUtils {

    fun handleH5(
        injectedMap: Map<String, BaseInjected>,
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ) {
        val call = runCatching { JSON.parseObject(message) }.getOrNull()
        val injected = injectedMap[call?.getString("obj")]
        // Each argument is converted to a string, so a JSON 3 reaches the method as "3". A missing
        // args array means a method with no parameters.
        val args = call?.getJSONArray("args")?.map { it?.toString() } ?: emptyList()
        val method = injected?.javaClass?.methods?.firstOrNull {
            it.name == call?.getString("func") && it.parameterTypes.size == args.size &&
                    it.isAnnotationPresent(JavascriptInterface::class.java)
        }
        if (method == null) {
            result?.cancel()
            return
        }
        result?.confirm(method.invoke(injected, *args.toTypedArray())?.toString())
    }
}
