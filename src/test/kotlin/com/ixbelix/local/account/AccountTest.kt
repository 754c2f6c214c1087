package com.ixbelix.local.account

import androidx.appcompat.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixbelix.local.AppTest
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.activity.account.ForgetPasswordActivity
import com.ixbelix.local.ui.activity.account.PhoneLoginActivity
import com.ixbelix.local.ui.activity.commom.ContactUsActivity
import com.ixbelix.local.ui.activity.commom.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {

    /** Fills the phone login screen; without code or password the code is requested and read from the server. */
    private fun phoneLogin(phone: String, code: ((String) -> String)? = { it }, password: String = ""): PhoneLoginActivity {
        val a = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        a.vb.etPhone.setText(phone)
        if (code != null) {
            a.vb.tbGetVcode.performClick()
            waitUntil { !a.vb.tbGetVcode.isEnabled }
            a.vb.etVcode.setText(code(server.smsCodes[phone]!!))
        }
        a.vb.etPassword.setText(password)
        a.vb.buttonLogin.performClick()
        waitUntil { a.isFinishing || ShadowToast.shownToastCount() > 0 }
        return a
    }

    @Test
    fun phoneLoginWithSmsCode() {
        consent()
        phoneLogin("13700000001")
        assertEquals("13700000001", UserCache.userInfoBean.loginName)
        assertEquals(server.userByPhone("13700000001").uid, server.tokens[UserCache.trackId])
    }

    @Test
    fun wrongCodeIsRefused() {
        consent()
        val a = phoneLogin("13700000002", { (it.toInt() + 1).toString().padStart(6, '0') })
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        assertNull(server.userByPhone("13700000002"))
    }

    @Test
    fun resetPasswordThenLogin() {
        consent()
        login("13700000003")
        val f = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        f.vb.etPhone.setText("13700000003")
        f.vb.tbGetVcode.performClick()
        waitUntil { !f.vb.tbGetVcode.isEnabled }
        f.vb.etVcode.setText(server.smsCodes["13700000003"])
        f.vb.etPassword.setText("secret9")
        f.vb.buttonLogin.performClick()
        waitUntil { f.isFinishing }
        UserCache.logout()
        assertFalse(phoneLogin("13700000003", null, "wrong").isFinishing)
        phoneLogin("13700000003", null, "secret9")
        assertEquals(server.userByPhone("13700000003").uid, server.tokens[UserCache.trackId])
    }

    private fun settingConfirm(click: (SettingActivity) -> Unit): SettingActivity {
        val s = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        click(s)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { s.isFinishing }
        return s
    }

    @Test
    fun logoutAndCancelEndTheSession() {
        consent()
        login("13700000004")
        settingConfirm { it.vb.buttonLogout.performClick() }
        assertFalse(UserCache.isLogin)
        login("13700000004")
        settingConfirm { it.vb.tvUserCancel.performClick() }
        assertFalse(UserCache.isLogin)
        assertNull(server.userByPhone("13700000004"))
    }

    @Test
    fun contactShowsAndCopiesEmail() {
        consent()
        val c = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        waitUntil { c.vb.tvContactUs.text.isNotEmpty() }
        assertEquals("service@local.example", c.vb.tvContactUs.text.toString())
        c.vb.rlContactUs.performClick()
        val clip = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        assertEquals("service@local.example", clip!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
