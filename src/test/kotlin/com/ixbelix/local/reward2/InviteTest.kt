/*
 * Checks the invitation screens against the local server. A friend who logs in with the user's
 * invite code must appear in InviteListActivity, and the QR bitmap on InviteFriendActivity must
 * decode to the invite link. The rules screen must lay out every cell, and the friends list must
 * send a logged-out user to login. Each test consents and logs in before building its activity,
 * and waits for asynchronous loads before reading any view.
 */
package com.ixbelix.local.reward2

import android.os.Looper
import android.view.View
import androidx.core.view.children
import com.ixbelix.local.AppTest
import com.ixbelix.local.api.LOGIN_API_SERVICE
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.databinding.ItemInviteDetailBinding
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.activity.reward.InvitationRulesActivity
import com.ixbelix.local.ui.activity.reward.InviteFriendActivity
import com.ixbelix.local.ui.activity.reward.InviteListActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class InviteTest : AppTest() {

    @Test
    fun friendInvitedThroughTheBackendShowsInTheList() {
        consent()
        login("13900090021")
        val friend = "13900090022"
        // Both requests run in one call block: smsCode makes the server store a code, and
        // phoneLogin reads that code back from server.smsCodes along with the logged-in user's
        // invite code.
        call {
            LOGIN_API_SERVICE.smsCode(friend)
            LOGIN_API_SERVICE.phoneLogin(friend, server.smsCodes[friend], inviteCode = UserCache.userInfoBean.inviteCode)
        }
        val act = Robolectric.buildActivity(InviteListActivity::class.java).setup().get()
        waitUntil { act.vb.rvList.getChildAt(0) != null }
        // Binding the first row gives typed access to its views. The friend has no VIP, so ivVip
        // must be GONE.
        val item = ItemInviteDetailBinding.bind(act.vb.rvList.getChildAt(0))
        assertEquals(server.userByPhone(friend).nickName, item.tvNickName.text.toString())
        assertEquals(View.GONE, item.ivVip.visibility)
    }

    @Test
    fun qrCodeDecodesToTheInviteLink() {
        consent()
        login("13900090023")
        val act = Robolectric.buildActivity(InviteFriendActivity::class.java).setup().get()
        // The QR bitmap is produced asynchronously, so the test waits for it before reading its
        // pixels.
        waitUntil { act.bitmap != null }
        val bitmap = act.bitmap!!
        // getPixels copies ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer turns the luminance into black and white for QRCodeReader, which throws
        // if it finds no code.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals("http://h5.app.example/integral", text)
        // The button shows the invite code held in UserCache after login, prefixed with 邀请码:.
        assertEquals("邀请码:" + UserCache.userInfoBean.inviteCode, act.vb.buttonTopInvitationCode.text.toString())
    }

    @Test
    fun rulesShowEveryRow() {
        consent()
        login("13900090025")
        val act = Robolectric.buildActivity(InviteFriendActivity::class.java).setup().get()
        act.vb.titleBar.rightTextView.performClick()
        val rules = Robolectric.buildActivity(InvitationRulesActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        // One 100 ms idle lets both lists lay out; the window's decorView height is then the
        // yardstick for row size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val screen = rules.window.decorView.height
        // rvList1 must hold 16 laid-out cells and rvList2 12. Each must be taller than 0 and
        // shorter than a quarter of the window: a 1920 px window allows rows of 1 to 479 px.
        listOf(rules.vb.rvList1 to 16, rules.vb.rvList2 to 12).forEach { (rv, cells) ->
            assertEquals(cells, rv.childCount)
            assertTrue(rv.children.all { it.height in 1 until screen / 4 })
        }
    }

    @Test
    fun friendsListAsksForLoginFirstWhenLoggedOut() {
        consent()
        login("13900090024")
        val act = Robolectric.buildActivity(InviteFriendActivity::class.java).setup().get()
        // Logout happens after the activity is built, so the login check must be made when tvFList
        // is clicked, not when the screen is created.
        UserCache.logout()
        act.vb.tvFList.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}
