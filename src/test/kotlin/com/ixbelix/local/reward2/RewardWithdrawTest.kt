/*
 * Exercises RewardWithdrawActivity against the local server: exchanging coins for balance, binding
 * an Alipay account, withdrawing, and reading the record, plus the refusal when no account is
 * bound. withText looks under a view for a TextView with exactly the given text, and click presses
 * such a view inside a dialog's window. open adds coins to the user on the server before the
 * activity is built, then waits for tvBindWx to fill, which marks the screen's first load as done.
 */
package com.ixbelix.local.reward2

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.fastjson.JSONObject
import com.ixbelix.local.AppTest
import com.ixbelix.local.R
import com.ixbelix.local.find
import com.ixbelix.local.api.BEETONES_API_SERVICE
import com.ixbelix.local.ui.activity.reward.RewardWithdrawActivity
import com.ixbelix.local.ui.activity.reward.RewardWithdrawRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

fun View.withText(text: String) = find { it is TextView && it.text.toString() == text }

/**
 * The !! makes a missing label fail at once rather than click nothing.
 */
fun Dialog.click(text: String) = window!!.decorView.withText(text)!!.performClick()

class RewardWithdrawTest : AppTest() {

    private fun open(phone: String, coins: Int = 0): RewardWithdrawActivity {
        consent()
        login(phone)
        // The coins are added to whatever the user already holds, not assigned.
        server.userByPhone(phone).coins += coins
        val act = Robolectric.buildActivity(RewardWithdrawActivity::class.java).setup().get()
        waitUntil { act.vb.tvBindWx.text.isNotEmpty() }
        return act
    }

    @Test
    fun exchangeThenWithdrawMovesCoinsToBalanceAndShowsTheRecord() {
        val phone = "13900090001"
        val act = open(phone, 3000)
        val user = server.userByPhone(phone)
        // The sign-in also adds 10 coins, taking the user from 3000 to 3010.
        call { BEETONES_API_SERVICE.rewardType(1) } // 签到: the streak the 0.3元 amount needs

        act.vb.buttonExchange.performClick()
        val input = ShadowDialog.getLatestDialog()
        input.window!!.decorView.find { it is EditText }.let { it as EditText }.setText("3000")
        input.click("确定")
        // Exchanging 3000 of 3010 coins leaves 10 and shows a balance of 0.30.
        waitUntil { act.vb.tvBalance.text.contains("0.30") }
        assertEquals(10, user.coins)

        act.vb.tvBindWx.performClick()
        waitUntil { act.vb.tvWxDes.text.startsWith("提现支付宝：2088") }
        // The bound account shown must be the aliId the server stored for this user.
        assertEquals("提现支付宝：" + user.aliId, act.vb.tvWxDes.text.toString())

        // Confirming the dialog's positive button withdraws the whole balance, so the balance must
        // drop to zero (signum 0) and the records screen must open.
        act.vb.buttonWithdraw.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var next: android.content.Intent? = null
        // nextStartedActivity pops the intent, so it is kept in next and used again to build the
        // records screen.
        waitUntil { shadowOf(act).nextStartedActivity?.also { next = it } != null }
        assertEquals(RewardWithdrawRecordActivity::class.java.name, next!!.component!!.className)
        assertEquals(0, user.balance.signum())

        // Nine paid ones above it on a short screen: scrolled down to, the pending record is bound into a
        // row that showed a paid one.
        repeat(9) { server.integral.withdrawals.add(0, JSONObject().fluentPut("uid", user.uid).fluentPut("amount", "1")
            .fluentPut("applyTime", "1700000000000").fluentPut("paymentTime", "1700000600000")) }
        // Qualifiers apply to activities built after the change, which is why this call comes
        // before buildActivity.
        RuntimeEnvironment.setQualifiers("+h360dp")
        val records = Robolectric.buildActivity(RewardWithdrawRecordActivity::class.java, next).setup().get()
        val rv = records.vb.rvList
        waitUntil { rv.adapter!!.itemCount == 10 && rv.childCount > 0 }
        // Scrolling far past the end brings position 9 into view. That is the pending withdrawal,
        // after the nine paid ones inserted at index 0.
        rv.scrollBy(0, 100_000)
        waitUntil { rv.findViewHolderForAdapterPosition(9) != null }
        val pending = rv.findViewHolderForAdapterPosition(9)!!.itemView
        // An empty arrive time and -0.3元 show the row was rebound from the pending record.
        assertEquals("到账时间：", pending.requireViewById<TextView>(R.id.tvArriveTime).text.toString())
        assertEquals("-0.3元", pending.requireViewById<TextView>(R.id.tvAmount).text.toString())
    }

    @Test
    fun withdrawalWithoutBoundAccountIsRefused() {
        val phone = "13900090002"
        val act = open(phone)
        // A balance of 1 lets the withdraw button get as far as the account check.
        server.userByPhone(phone).balance = BigDecimal.ONE
        act.vb.buttonWithdraw.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("先去绑定提现支付宝！", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(0, server.integral.withdrawals.count { it.getIntValue("uid") == server.userByPhone(phone).uid })
        // the server refuses it too
        val error = runCatching { call { BEETONES_API_SERVICE.rewardWithdrawal("1") } }
        assertEquals("请先绑定支付宝", error.exceptionOrNull()?.message)
    }
}
