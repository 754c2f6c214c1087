/*
 * Robolectric tests of the account flows against the local server: phone login from the Mine tab,
 * WeChat login behind the agreement checkbox, a refused SMS code, password reset and change,
 * feedback, logout and account cancel, and copying the contact email. Each test calls consent()
 * first. It then drives screens by tapping views and hands each started intent to the next screen
 * through next(). Effects are checked both in the UI and in the server's state, such as smsCodes,
 * tokens keyed by UserCache.trackId, users and feedbacks. phoneLogin() serves both SMS-code and
 * password logins, depending on whether a code function is given.
 */
package com.ixbelix.local.account

import androidx.appcompat.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import android.content.Intent
import com.ixbelix.local.common.IS_GO_MAIN
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbelix.local.AppTest
import com.ixbelix.local.R
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.activity.account.UpdatePasswordActivity
import com.ixbelix.local.ui.activity.commom.FeedbackActivity
import com.ixbelix.local.ui.activity.main.MainActivity
import com.ixbelix.local.ui.fragment.MineFragment
import org.robolectric.Shadows.shadowOf
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.activity.account.ForgetPasswordActivity
import com.ixbelix.local.ui.activity.account.PhoneLoginActivity
import com.ixbelix.local.ui.activity.commom.ContactUsActivity
import com.ixbelix.local.ui.activity.commom.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {

    /** The main screen on its 我的 tab. */
    private fun mine() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main ->
        (main.vb.tabLayout.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        // The tab's fragment is attached asynchronously, so the test waits until its not-logged-in
        // view exists before using it.
        waitUntil { main.findViewById<View>(R.id.tv_no_login) != null }
    }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent from Robolectric's queue, so each started screen
        // can be taken only once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Built with the same intent, so any extras the caller put on it reach the new screen.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Fills the phone login screen; with [code] the SMS code is requested and read from the server's log. */
    private fun phoneLogin(phone: String, code: ((String) -> String)? = { it }, password: String = "",
                           a: PhoneLoginActivity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()): PhoneLoginActivity {
        a.vb.etPhone.setText(phone)
        // When code is null, no SMS code is requested and the login relies on the password alone.
        // The default identity function enters the logged code unchanged.
        if (code != null) {
            a.vb.tbGetVcode.performClick()
            // The code button turns disabled after it is tapped. Waiting for that comes before
            // reading the phone's entry from server.smsCodes.
            waitUntil { !a.vb.tbGetVcode.isEnabled }
            a.vb.etVcode.setText(code(server.smsCodes[phone]!!))
        }
        a.vb.etPassword.setText(password)
        // Counts toasts before the tap, so a new toast (a refusal) ends the wait just as finishing
        // (success) does.
        val toasts = ShadowToast.shownToastCount()
        a.vb.buttonLogin.performClick()
        waitUntil { a.isFinishing || ShadowToast.shownToastCount() > toasts }
        return a
    }

    @Test
    fun phoneLoginFromMineShowsMaskedPhone() {
        consent()
        val main = mine()
        val noLogin = main.findViewById<TextView>(R.id.tv_no_login)!!
        assertTrue(noLogin.isShown)
        main.findViewById<View>(R.id.ll_head)!!.performClick()
        val login = next(main, LoginActivity::class.java)
        login.vb.ivPhoneLogin.performClick()
        // Peek rather than take: next() on the following line still consumes the intent, and the
        // peeked copy is needed afterwards to feed the result back.
        val intent = shadowOf(login).peekNextStartedActivity()
        phoneLogin("13700000001", a = next(login, PhoneLoginActivity::class.java)).let {
            assertEquals(Activity.RESULT_OK, shadowOf(it).resultCode)
        }
        // Delivers RESULT_OK to the login screen as if the phone login screen had returned it,
        // after which the login screen finishes.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, null)
        assertTrue(login.isFinishing)
        val phone = main.findViewById<TextView>(R.id.tv_phone_num)!!
        waitUntil { phone.text.isNotEmpty() }
        // The masked form keeps the first three and last four digits. Here "13700000001" shows as
        // 137, four asterisks, then 0001.
        assertEquals("137****0001", phone.text.toString())
        // This user has no avatar: a placeholder shows in its place.
        assertNotNull(main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().vb.ivHead.drawable)
        assertFalse(noLogin.isShown)
        // The server maps the app's trackId to the uid of the user created for this phone.
        assertEquals(server.userByPhone("13700000001").uid, server.tokens[UserCache.trackId])
    }

    @Test
    fun wechatLoginNeedsTheAgreementBox() {
        consent()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra(IS_GO_MAIN, true)).setup().get()
        login.vb.ivWxLogin.performClick()
        // Without the checkbox ticked, the WeChat login is refused with a toast and the screen
        // stays open.
        assertEquals("请先同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        login.vb.cbServiceClause.performClick()
        login.vb.ivWxLogin.performClick()
        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The session's user was given an openId, which is how the WeChat login is told apart from
        // a phone login.
        assertTrue(server.users[server.tokens[UserCache.trackId]]!!.openId.isNotEmpty())
    }

    @Test
    fun wrongCodeIsRefused() {
        consent()
        // Enters the logged code plus one, padded to six digits. For example, "000123" becomes
        // "000124", so the code can never match.
        val a = phoneLogin("13700000002", { (it.toInt() + 1).toString().padStart(6, '0') })
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        // A refused code creates no server user for the phone.
        assertNull(server.userByPhone("13700000002"))
    }

    @Test
    fun resetPasswordThenLogin() {
        consent()
        // The account must exist before the reset screen can set its password.
        login("13700000003")
        val f = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        f.vb.etPhone.setText("13700000003")
        f.vb.tbGetVcode.performClick()
        waitUntil { !f.vb.tbGetVcode.isEnabled }
        f.vb.etVcode.setText(server.smsCodes["13700000003"])
        f.vb.etPassword.setText("secret9")
        f.vb.buttonLogin.performClick()
        waitUntil { f.isFinishing }
        // Clears the local session, so the password logins that follow start logged out.
        UserCache.logout()
        // Passing null skips the SMS code. A wrong password leaves the screen open.
        assertFalse(phoneLogin("13700000003", null, "wrong").isFinishing)
        phoneLogin("13700000003", null, "secret9")
        assertEquals(server.userByPhone("13700000003").uid, server.tokens[UserCache.trackId])

        val u = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        u.vb.etOldPassword.setText("secret9")
        u.vb.etNewPassword.setText("secret10")
        // The confirmation differs from the new password, so the update is refused with a toast
        // and the screen stays open. The next two steps correct it and retry.
        u.vb.etConfirmNewPassword.setText("secret11")
        u.vb.buttonUpdatePassword.performClick()
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast())
        u.vb.etConfirmNewPassword.setText("secret10")
        u.vb.buttonUpdatePassword.performClick()
        waitUntil { u.isFinishing }
        // Only the changed password is tried here. A finishing screen means it was accepted.
        assertTrue(phoneLogin("13700000003", null, "secret10").isFinishing)
    }

    @Test
    fun feedbackIsSent() {
        consent()
        val f = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        f.vb.etTitle.setText("标题")
        f.vb.etContent.setText("内容")
        f.vb.buttonSubmit.performClick()
        waitUntil { f.isFinishing }
        // The server stores title and content as separate fields; here they are joined for a
        // single comparison.
        assertEquals("标题内容", server.feedbacks.last().let { "${it["title"]}${it["content"]}" })
    }

    /**
     * Opens Settings from the Mine tab, taps the button chosen by the caller and confirms the
     * dialog that follows. It then checks that the local session is gone and that the main screen
     * shows its not-logged-in view again.
     */
    private fun settingConfirm(main: MainActivity, button: (SettingActivity) -> View) {
        main.findViewById<View>(R.id.rl_setting)!!.performClick()
        val s = next(main, SettingActivity::class.java)
        button(s).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { s.isFinishing }
        assertFalse(UserCache.isLogin)
        assertTrue(main.findViewById<View>(R.id.tv_no_login)!!.isShown)
    }

    @Test
    fun logoutAndCancelEndTheSession() {
        consent()
        login("13700000004")
        settingConfirm(mine()) { it.vb.buttonLogout }
        login("13700000004")
        // The same confirmation path, used for account cancel. The server user is deleted
        // afterwards, as the next assertion checks.
        settingConfirm(mine()) { it.vb.tvUserCancel }
        assertNull(server.userByPhone("13700000004"))
    }

    @Test
    fun contactShowsAndCopiesEmail() {
        consent()
        val main = mine()
        main.findViewById<View>(R.id.rl_about)!!.performClick()
        val c = next(main, ContactUsActivity::class.java)
        waitUntil { c.vb.tvContactUs.text.isNotEmpty() }
        assertEquals("service@local.example", c.vb.tvContactUs.text.toString())
        c.vb.rlContactUs.performClick()
        // The clipboard is read through the application context, where the copy is expected to
        // land.
        val clip = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        assertEquals("service@local.example", clip!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
