/*
 * Drives the reward tab of MainActivity_old and the reward screens reached from it under
 * Robolectric, against the in-process LocalServer held as server, and checks that what they show
 * and send matches that server's state. Each test seeds server data first (users, withdrawals,
 * experience entries, coins), then opens a screen, then pumps the main looper through tick until
 * the asynchronous load has drawn, and only then asserts. open and rewardTab set the shared main
 * field, so started() works only after one of them ran. Screen changes are checked by popping the
 * next started intent from the activity's shadow, not by running the target screen.
 */
package com.ixbelix.local.reward

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ixbelix.local.AppTest
import com.ixbelix.local.R
import com.ixbelix.local.api.BEETONES_API_SERVICE
import com.ixbelix.local.api.LoginApiService
import com.ixbelix.local.api.core.ApiHelper
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.FragmentRewardBinding
import com.ixbelix.local.ui.activity.commom.ServiceConfigActivity
import com.ixbelix.local.ui.activity.main.MainActivity_old
import com.ixbelix.local.ui.activity.reward.*
import com.ixbelix.local.ui.fragment.GameFragment
import com.ixbelix.local.ui.fragment.RewardFragment
import com.aiyingli.ibxmodule.IBXSdk
import com.duoyou.task.openapi.DyAdApi
import com.fc.tjcpl.sdk.TJSDK
import com.ixbelix.local.ui.dialog.SigninDialog
import com.ixbelix.local.ui.fragment.RewardRankAdapter
import com.ixbelix.local.ui.utils.SPUtils
import local.server.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class RewardCentreTest : AppTest() {

    /** Runs the main looper with its clock moving (the screens wait with delay()) until [done]. */
    private fun tick(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Set by open and read by started() and by the tests that open the main screen; it is
     * lateinit, so reading it before open throws.
     */
    private lateinit var main: MainActivity_old

    /** MainActivity_old, started by explicit intent, logged in and on its tab [tab]. */
    private fun open(phone: String, tab: Int, coins: Int = 0) {
        // Consent and login come before the activity is built, so it starts logged in.
        consent()
        login(phone)
        // The coins are written into the server's user record before the tab loads, so this is the
        // figure the tab is expected to show.
        server.userByPhone(phone).coins = coins
        // Granted before buildActivity, because setup() runs create, start and resume in one go.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main = Robolectric.buildActivity(MainActivity_old::class.java).setup().get()
        // The tab bar fills asynchronously, and waiting for all five tabs keeps the click below
        // from landing on a missing child. The tab views sit inside the bar's first child
        // ViewGroup, so tab indexes that group; callers pass 3 for the reward tab and 1 for the
        // game tab.
        tick { main.vb.tabLayout.tabCount == 5 }
        (main.vb.tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
    }

    /** Its tab 奖励, loaded. */
    private fun rewardTab(phone: String, coins: Int = 0): FragmentRewardBinding {
        open(phone, 3, coins)
        // single() fails unless exactly one RewardFragment is attached.
        val vb = main.supportFragmentManager.fragments.filterIsInstance<RewardFragment>().single().vb
        // Waits for tvTips to fill, which marks the end of the tab's load, so every number a
        // caller asserts is already bound.
        tick { vb.tvTips.text.isNotEmpty() }
        return vb
    }

    /** Users with withdrawals (the ranking lists those), the first with the largest. */
    private fun ranked(n: Int) = repeat(n) {
        // The uid is 60000 plus the current user count, and each added user grows the map by one,
        // so consecutive calls give consecutive uids; with 3 users present, the first new one gets
        // 60003.
        val u = LocalServer.User().apply { uid = 60000 + server.users.size; nickName = "榜$it" }
        server.users[u.uid] = u
        // Only the first user gets amount "99999" and the rest get "1", so the first should top
        // the ranking, which the first test checks as 榜0.
        server.integral.withdrawals.add(JSONObject().fluentPut("uid", u.uid).fluentPut("amount", if (it == 0) "99999" else "1"))
    }

    /**
     * Each call pops one intent off the shadow, so repeated calls see successive starts; the !!
     * fails if nothing was started or the intent has no component.
     */
    private fun started() = shadowOf(main).nextStartedActivity.component!!.className

    @Test
    fun rewardCentreShowsTheBackendsNumbers() {
        // Six ranked users are added, yet the tab's list must hold 5 rows, so the tab shows five
        // of them.
        ranked(6)
        val vb = rewardTab("13500000801", 1234)
        // By the time the tab has loaded, the app has stored oaid as key_imei_type.
        assertEquals("oaid", SPUtils.getString("key_imei_type"))
        assertEquals("1234", vb.tvCoins.text.toString())
        // getGlobalVisibleRect returns false for a view that is not visible on screen, so this
        // checks that the coins are actually drawn and not just bound.
        assertTrue("the tab draws its coins", vb.tvCoins.getGlobalVisibleRect(android.graphics.Rect()))
        assertEquals("+10", vb.tvNumMeiri.text.toString())
        assertEquals("幸运抽奖(0/5)", vb.textChoujiang.text.toString())
        assertEquals("看视频(0/10)", vb.textShiping.text.toString())
        assertEquals("+100", vb.tvNumShiping.text.toString())
        assertEquals("分享好友(0/3)", vb.textFenxiang.text.toString())
        assertEquals(5, vb.rvRank.adapter!!.itemCount)
        assertEquals("榜0", (vb.rvRank.adapter as RewardRankAdapter).getItem(0).nickName)
        // Each button must start its own screen. Because started() pops one intent per click, a
        // pair cannot match an intent left over from an earlier click.
        mapOf(
            vb.buttonChoujiang to LuckDrawActivity::class, vb.buttonYaoqing to InviteFriendActivity::class,
            vb.buttonWithdraw to RewardWithdrawActivity::class, vb.textTixianMore to RewardRanksActivity::class
        ).forEach { (button, screen) ->
            button.performClick()
            assertEquals(screen.java.name, started())
        }
    }

    @Test
    fun gameTilesOpenTheTaskWallsWithTheUser() {
        // Tab 1 holds the GameFragment whose first three tiles are clicked below.
        open("13500000806", 1)
        val uid = server.userByPhone("13500000806").uid
        val rv = main.supportFragmentManager.fragments.filterIsInstance<GameFragment>().single().vb.rvList
        (0..2).forEach {
            // The RecyclerView binds only rows it lays out, so each tile is scrolled to and its
            // holder awaited before the click.
            rv.scrollToPosition(it)
            tick { rv.findViewHolderForAdapterPosition(it) != null }
            rv.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
        }
        // The wait ends once TJSDK's latest recorded call names this user's uid; the three tiles
        // are then checked against DyAdApi, TJSDK and IBXSdk.
        tick { TJSDK.CALLS.lastOrNull()?.contains("uid=$uid") == true }
        // key_imei holds the oaid the app stored, and the expected TJSDK and IBX calls are built
        // from it.
        val oaid = SPUtils.getString("key_imei")
        assertEquals("jumpAdList(MainActivity_old, $uid, 0)", DyAdApi.CALLS.last())
        assertEquals("show(MainActivity_old, $oaid, uid=$uid)", TJSDK.CALLS.last())
        // This uses contains, not last: IBXSdk records later calls such as start(...) after init
        // and keeps only the 20 most recent.
        assertTrue(IBXSdk.CALLS.contains("init(YOUR_IBX_APP_ID, $uid, $oaid, YOUR_IBX_APP_KEY)"))
    }

    @Test
    fun signInThroughTheRewardVideoAddsItsCoins() {
        // A new user starting with 0 coins.
        val vb = rewardTab("13500000802")
        vb.buttonSign.performClick()
        // Signing in takes coins from 0 to 10, and one video then adds 100 (10 to 110), matching
        // the +10 and +100 the tab shows.
        tick { vb.tvCoins.text.toString() == "10" }
        assertEquals("已签到", vb.buttonSign.text.toString())
        vb.buttonShiping.performClick()
        tick { vb.tvCoins.text.toString() == "110" }
        assertEquals("看视频(1/10)", vb.textShiping.text.toString())
        // signed in already: the button opens the income detail
        vb.buttonSign.performClick()
        // Once the user has signed in, the same button opens RewardIncomeDetailActivity instead of
        // signing in again.
        assertEquals(RewardIncomeDetailActivity::class.java.name, started())
        // The dialog is fed the server's sign-in data, fetched through call. After one sign-in it
        // shows 1 day and a row of 7 cells.
        SigninDialog(main).showDialog(call { BEETONES_API_SERVICE.rewardSignShow().toData() })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("1", dialog.findViewById<TextView>(R.id.tvSignDays)!!.text.toString())
        assertEquals(7, dialog.findViewById<RecyclerView>(R.id.recyclerViewGold)!!.adapter!!.itemCount)
    }

    @Test
    fun shareRewardCountsOncePerShare() {
        val vb = rewardTab("13500000803")
        vb.buttonFenxiang.performClick()
        // The share screen is started for a result, and the tab counts a share only when that
        // result comes back to main.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        // Built from the very intent the tab sent, so it runs with the tab's extras.
        val share = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        share.vb.buttonSave.performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        share.vb.buttonShare.performClick()
        // Sharing finishes the screen with RESULT_OK. The separately built activities are not
        // linked, so the test hands that result back to main itself.
        tick { share.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(share).resultCode)
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        tick { vb.textFenxiang.text.toString() == "分享好友(1/3)" }
        // One share is worth 50 coins, taking the user from 0 to 50.
        assertEquals("50", vb.tvCoins.text.toString())
        // back from the share screen without sharing: nothing more
        vb.buttonFenxiang.performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // tick { true } idles the looper at least once, so a request from the cancelled return
        // would have reached the server before the count below.
        tick { true }
        val uid = server.userByPhone("13500000803").uid
        // coinLog entries with rewardType 2 count this user's share rewards; exactly one shows
        // that the cancelled return added nothing.
        assertEquals(1, server.integral.coinLog.count { it.getIntValue("uid") == uid && it.getIntValue("rewardType") == 2 })
    }

    @Test
    fun levelsAndRanksPage() {
        consent()
        val uid = login("13500000804").uid
        // Eleven experience entries, one more than the 10 rows of the first page, so autoLoadMore
        // must fetch the 11th.
        repeat(11) { server.integral.expLog.add(JSONObject().fluentPut("uid", uid).fluentPut("rewardName", "签到奖励").fluentPut("rewardText", "+10经验")) }
        ranked(11)
        // gradeTask is fetched from the server and put into the intent as the "gradeTask" extra
        // the levels screen is built with.
        val gradeTask = call { BEETONES_API_SERVICE.rewardInfoDesc("").toData()!!.gradeTask }
        val levels = Robolectric.buildActivity(
            RewardMyLevelsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RewardMyLevelsActivity::class.java).putExtra("gradeTask", gradeTask)
        ).setup().get()
        assertEquals(100, levels.vb.pbLevel.max)
        tick { levels.vb.recyclerView.adapter!!.itemCount == 10 }
        levels.vb.refreshLayout.autoLoadMore()
        tick { levels.vb.recyclerView.adapter!!.itemCount == 11 }
        levels.vb.titleBar.rightTextView.performClick()
        // The title bar's right text starts RewardLevelsDescActivity, and that intent is replayed
        // to build the screen.
        val desc = Robolectric.buildActivity(RewardLevelsDescActivity::class.java, shadowOf(levels).nextStartedActivity).setup().get()
        tick { desc.vb.recyclerView.adapter!!.itemCount == 5 }
        assertEquals("如何升级", desc.vb.tvUpTitle.text.toString())

        // Eleven ranked users give a full first page of 10, so loading more must add at least one
        // row.
        val ranks = Robolectric.buildActivity(RewardRanksActivity::class.java).setup().get()
        tick { ranks.vb.rvList.adapter!!.itemCount == 10 }
        ranks.vb.refreshLayout.autoLoadMore()
        tick { ranks.vb.rvList.adapter!!.itemCount > 10 }
    }

    @Test
    fun serverSwitchSavedToTheStoredConfigSendsTheNextRequestThere() {
        // A second LocalServer on port 0, so a free port is picked, with captchaOpen set to 0.
        val other = LocalServer().start(0).apply { captchaOpen = 0 }
        val config = Robolectric.buildActivity(ServiceConfigActivity::class.java).setup().get()
        // The save-locally box must start checked, because the switch is expected to persist only
        // when it is saved.
        assertTrue(config.vb.cbSaveLoca.isChecked)
        tick { config.vb.rvTotal.getChildAt(1) != null }
        config.vb.rvTotal.getChildAt(1).performClick() // 测试
        // Picking row 1 fills etApi with its preset address; that is then overwritten with the
        // second server's URL.
        assertEquals("http://api.service.example/", config.vb.etApi.text.toString())
        config.vb.etApi.setText(other.url())
        // The title's right text saves the address and finishes the screen.
        config.vb.titleView.rightTextView.performClick()
        assertTrue(config.isFinishing)
        consent() // the app's set-up, as on the restart the screen asks for
        // A service freshly created through ApiHelper must use the saved address: the sms code
        // shows up on other and not on server.
        call { ApiHelper.create(LoginApiService::class.java).smsCode("13500000805") }
        assertTrue(other.smsCodes.containsKey("13500000805"))
        assertTrue(!server.smsCodes.containsKey("13500000805"))
        other.stop()
    }
}
