/*
 * Places one lottery bet from LuckDrawActivity and follows it to the server and to the income
 * records. A user with 300 coins presses 投注, then presses again once the button reads 还差…. Exactly
 * one bet must be recorded, and coins must fall by 100 to 200. bets counts this user's entries
 * across every bettor list of the server's first lottery, which proves the second press added no
 * further bet.
 */
package com.ixbelix.local.reward2

import com.ixbelix.local.AppTest
import com.ixbelix.local.ui.activity.reward.LuckDrawActivity
import com.ixbelix.local.ui.activity.reward.RewardIncomeDetailActivity
import com.ixbelix.local.ui.fragment.LuckDrawFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class LuckDrawTest : AppTest() {

    @Test
    fun betIsPlacedOnceAndShowsInTheRecords() {
        val phone = "13900090011"
        consent()
        login(phone)
        val user = server.userByPhone(phone).apply { coins = 300 }
        val act = Robolectric.buildActivity(LuckDrawActivity::class.java).setup().get()
        waitUntil { act.supportFragmentManager.fragments.isNotEmpty() }
        val page = act.supportFragmentManager.fragments.first() as LuckDrawFragment
        val lottery = server.integral.lotteries.values.first()
        val bets = { lottery.bettors.values.flatten().count { it.getIntValue("uid") == user.uid } }

        waitUntil { page.vb.buttonChoujiang.text == "投注" }
        page.vb.buttonChoujiang.performClick()
        // The first press is done once the button text changes and the bettor list has rows.
        waitUntil { page.vb.buttonChoujiang.text.startsWith("还差") && page.vb.rvUser.adapter!!.itemCount > 0 }
        page.vb.buttonChoujiang.performClick()
        waitUntil { true }
        assertEquals(1, bets())
        assertEquals(200, user.coins)

        val records = Robolectric.buildActivity(RewardIncomeDetailActivity::class.java).setup().get()
        // The records screen must show the debit as -100金币 in its first row.
        waitUntil { records.vb.rvList.getChildAt(0)?.withText("-100金币") != null }
    }
}
