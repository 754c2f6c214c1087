/*
 * Shows a web page in its own screen. openUrl puts the address in the extras under URL, the
 * property url reads it through InjectBundle, and initView loads it. Back steps through the page
 * history before closing the screen.
 */
package com.ixbelix.local.ui.activity.commom

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.ixbelix.local.databinding.ActivityWebviewBinding
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.helper.InjectBundle

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    companion object {
        const val URL = "url"
    }

    private val url: String by InjectBundle()


    override fun initView() {
        vb.webview.loadUrl(url)
    }

    override fun initData() {

        vb.webview.titleChangeListener = {
            vb.titleView.setTitleStr(it)
        }

    }

    override fun onBackPressed() {
        if (vb.webview.canGoBack()) {
            vb.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back key-down is consumed here while there is history, so the page steps back and the
        // activity stays open; otherwise the default handling runs.
        if (event!=null&&event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && vb.webview.canGoBack()) {
            vb.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

fun Context.openUrl(url: String) {
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra(WebViewActivity.URL, url)
    startActivity(intent)
}
