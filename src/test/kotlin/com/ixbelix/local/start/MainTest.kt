/*
 * Launches the app through SplashActivity with a launcher intent and follows it to MainActivity,
 * then checks the tabs, login-gated tab switching and router URIs. main() sets sp_key_secret
 * first, so the splash starts MainActivity, whose intent is then replayed to build the main
 * screen. nextStarted waits until the activity records a start and returns that class name,
 * popping the intent, so successive calls see starts in order.
 */
package com.ixbelix.local.start

import android.app.Activity
import android.content.Intent
import com.ixbelix.local.AppTest
import com.ixbelix.local.router.*
import com.ixbelix.local.ui.activity.account.ForgetPasswordActivity
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.activity.commom.*
import com.ixbelix.local.ui.activity.main.*
import com.ixbelix.local.ui.fragment.HomeFragment
import com.ixbelix.local.ui.fragment.PublishAddFragment
import com.ixbelix.local.ui.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainTest : AppTest() {

    private fun main(): MainActivity {
        // Stores privacy consent, which lets the splash go straight on to MainActivity.
        SPUtils.put("sp_key_secret", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        var next: Intent? = null
        waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun Activity.nextStarted(): String? {
        var name: String? = null
        waitUntil { shadowOf(this).nextStartedActivity?.also { name = it.component?.className } != null }
        return name
    }

    @Test
    fun launchEndsOnTheMainScreenWithFourTabs() {
        val main = main()
        assertEquals(4, main.vb.tabLayout.tabCount)
        assertEquals(0, main.vb.tabLayout.currentTab)
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is HomeFragment)
    }

    @Test
    fun publishTabAsksForLoginAndSwitchesAfterIt() {
        val main = main()
        main.changeTab(2)
        // Tab 2 requires login: LoginActivity starts and the current tab stays at 0.
        assertEquals(LoginActivity::class.java.name, main.nextStarted())
        assertEquals(0, main.vb.tabLayout.currentTab)
        login("13700000001")
        // The login screen is never built here; handing RESULT_OK back to its pending request is
        // what makes the main screen switch to tab 2.
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitUntil { main.vb.tabLayout.currentTab == 2 }
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is PublishAddFragment)
    }

    @Test
    fun eachRouteOpensItsScreen() {
        val main = main()
        login("13700000002")
        mapOf(
            ROUTER_LOGIN to LoginActivity::class, ROUTER_FORGET_PASSWORD to ForgetPasswordActivity::class,
            ROUTER_WEB to WebViewActivity::class, ROUTER_SERVICE_CONFIG to ServiceConfigActivity::class,
            ROUTER_CONTACT_US to ContactUsActivity::class, ROUTER_SETTING to SettingActivity::class,
            ROUTER_ARTICLE_SEARCH to ArticleSearchActivity::class, ROUTER_REPORT to ReportActivity::class,
            ROUTER_PUBLISH_ADD to PublishAddActivity::class, ROUTER_VIP_OPEN to VipOpenActivity::class,
            ROUTER_MY_PUBLISH to MyPublishActivity::class
        ).forEach { (uri, screen) ->
            main.startRouter(uri)
            // The uri serves as the assertion message, so a failure names the route.
            assertEquals(uri, screen.java.name, main.nextStarted())
        }
    }

    @Test
    fun needLoginRouteOpensLoginFirst() {
        val main = main()
        // No login in this test, so this route opens LoginActivity, although the test above shows
        // it opening MyPublishActivity for a logged-in user.
        main.startRouter(ROUTER_MY_PUBLISH)
        assertEquals(LoginActivity::class.java.name, main.nextStarted())
    }
}
