package com.ixbelix.local.account

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.widget.TextView
import androidx.core.view.children
import com.ixbelix.local.AppTest
import com.ixbelix.local.common.PRIVACY_POLICY
import com.ixbelix.local.ui.activity.commom.WebViewActivity
import com.ixbelix.local.ui.widget.jsbridge.BaseInjected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class H5Test : AppTest() {

    @Test
    fun pageLoadsAndJsBridgeAnswers() {
        consent()
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(WebViewActivity.URL, PRIVACY_POLICY)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get().vb
        val shadow = shadowOf(web.webview)
        assertEquals(PRIVACY_POLICY, shadow.lastLoadedUrl)
        assertTrue(web.webview.settings.userAgentString.endsWith("__APP"))
        shadow.webViewClient.onPageFinished(web.webview, PRIVACY_POLICY)
        assertTrue(web.titleView.children.any { it is TextView && it.text.toString() == web.webview.title })

        web.webview.putInjected("app", object : BaseInjected() {
            @JavascriptInterface
            fun hello(name: String) = "你好 $name"
        })
        fun prompt(message: String) = JsPromptResult {}.also {
            shadow.webChromeClient.onJsPrompt(web.webview, PRIVACY_POLICY, message, "", it)
        }
        assertEquals("你好 H5", prompt("""{"obj":"app","func":"hello","args":["H5"]}""").stringResult)
        assertFalse(prompt("""{"obj":"app","func":"missing","args":[]}""").result)
    }
}
