/*
 * Opens the privacy page from the Mine tab and checks WebViewActivity end to end: the loaded URL,
 * the user-agent suffix and the mixed-content setting. It also checks how the page title is
 * placed, including ellipsizing a long title, and that JavaScript bridge calls sent through prompt
 * messages reach an injected object. Robolectric's WebView loads no page, so the test calls the
 * WebViewClient and WebChromeClient callbacks by hand with the values a real page would supply.
 */
package com.ixbelix.local.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import com.ixbelix.local.AppTest
import com.ixbelix.local.R
import com.ixbelix.local.ui.activity.main.MainActivity
import com.ixbelix.local.ui.activity.commom.WebViewActivity
import com.ixbelix.local.ui.widget.jsbridge.BaseInjected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class H5Test : AppTest() {

    @Test
    fun pageLoadsAndJsBridgeAnswers() {
        consent()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.vb.tabLayout.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        waitUntil { main.findViewById<View>(R.id.rl_privacy_policy) != null }
        main.findViewById<View>(R.id.rl_privacy_policy)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val url = intent.getStringExtra(WebViewActivity.URL)!!
        assertTrue(url.endsWith("/protocol/local/local.html"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get().vb
        val shadow = shadowOf(web.webview)
        assertEquals(url, shadow.lastLoadedUrl)
        assertTrue(web.webview.settings.userAgentString.endsWith("__APP"))
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.webview.settings.mixedContentMode)
        // Invoked by hand, since no page finishes loading under Robolectric. The title row should
        // then show the WebView's title.
        shadow.webViewClient.onPageFinished(web.webview, url)
        assertTrue(web.titleView.children.any { it is TextView && it.text.toString() == web.webview.title })
        // A long title stays on one line and ends before the back arrow.
        val long = "很长的标题".repeat(20)
        // A WebView subclass that reports a 100-character title, passed in place of the real one.
        shadow.webViewClient.onPageFinished(object : WebView(main) { override fun getTitle() = long }, url)
        // Moves the main looper's clock forward so the pending layout of the title runs before it
        // is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val title = web.titleView.children.first { it is TextView && it.text.toString() == long } as TextView
        // The first line is cut with an ellipsis, and the title starts no further left than the
        // right edge of the row's first child.
        assertTrue(title.layout.getEllipsisCount(0) > 0 && title.left >= web.titleView.getChildAt(0).right)

        // Registers the object under the name "app", which is the obj field in the prompt messages
        // below.
        web.webview.putInjected("app", object : BaseInjected() {
            @JavascriptInterface
            fun hello(name: String) = "你好 $name"
        })
        // Sends a prompt message to the chrome client and returns the result object, so its value
        // and flag can be checked. The listener is a no-op.
        fun prompt(message: String) = JsPromptResult {}.also {
            shadow.webChromeClient.onJsPrompt(web.webview, url, message, "", it)
        }
        // The JSON names the object, method and arguments, and the method's return value comes
        // back as stringResult.
        assertEquals("你好 H5", prompt("""{"obj":"app","func":"hello","args":["H5"]}""").stringResult)
        // A method the object lacks leaves the result flag false.
        assertFalse(prompt("""{"obj":"app","func":"missing","args":[]}""").result)
    }
}
