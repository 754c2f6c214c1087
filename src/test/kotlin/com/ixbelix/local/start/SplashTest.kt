/*
 * Checks the splash screen's first-launch privacy dialog. Its text holds three links, and the
 * second opens the protocol page in WebViewActivity. Confirming stores sp_key_secret and moves on
 * to MainActivity, and a second launch then shows no dialog. Cancelling instead finishes the
 * splash and leaves consent unset.
 */
package com.ixbelix.local.start

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.ixbelix.local.AppTest
import com.ixbelix.local.R
import com.ixbelix.local.ui.activity.commom.SplashActivity
import com.ixbelix.local.ui.activity.commom.WebViewActivity
import com.ixbelix.local.ui.activity.main.MainActivity
import com.ixbelix.local.ui.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SplashTest : AppTest() {

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    @Test
    fun firstLaunchShowsThePrivacyDialogAndConsentIsKept() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val secret = dialog.findViewById<TextView>(R.id.tv_secret)!!
        // getSpans over the whole text collects every ClickableSpan in the dialog's text.
        val links = (secret.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(3, links.size)
        links[1].onClick(secret)
        val page = shadowOf(splash).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("http://h5.app.example//protocol/local/local.html", page.getStringExtra(WebViewActivity.URL))
        dialog.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        assertTrue(SPUtils.getBoolean("sp_key_secret"))
        // Confirming leads to MainActivity asynchronously, so the wait polls the started intents.
        waitUntil { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // After consent, that SDK failure toast must not have been shown.
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))

        // reset clears the recorded dialogs, so getLatestDialog sees only the second launch; null
        // shows that the stored consent skipped the dialog.
        ShadowDialog.reset()
        launch()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun cancelFinishesTheApp() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_cancel)!!.performClick()
        assertTrue(splash.isFinishing)
        // After cancelling, consent must not have been stored.
        assertFalse(SPUtils.getBoolean("sp_key_secret"))
    }
}
