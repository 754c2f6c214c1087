/*
 * Robolectric tests of publishing a post against the local server. @Before gives consent and sets
 * the location to 30.27, 120.15. tab() opens a main-screen tab and returns its fragment's view.
 * fill() enters a title and content and takes the first category, and pickImage() answers the
 * image picker directly with one PNG. open() takes whichever activity the app starts next while
 * moving the clock, which covers screens opened after a delay. The tests cover a non-VIP user sent
 * to the VIP screen where payment stays unpaid, a paid VIP publishing and deleting from My posts,
 * and the standalone form reached through the router.
 */
package com.ixbelix.local.publish

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixbelix.local.AppTest
import com.ixbelix.local.R
import com.ixbelix.local.find
import com.ixbelix.local.router.startRouter
import com.ixbelix.local.ui.activity.main.MainActivity
import com.ixbelix.local.ui.activity.main.MyPublishActivity
import com.ixbelix.local.ui.activity.main.PublishAddActivity
import com.ixbelix.local.ui.activity.main.VipOpenActivity
import com.ixbelix.local.ui.fragment.MineFragment
import com.ixbelix.local.ui.fragment.PublishAddFragment
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import local.server.Billing
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

class PublishTest : AppTest() {

    @Before
    fun here() {
        consent()
        locateAt(30.27, 120.15)
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The view of tab [i], after a tap on it. */
    private inline fun <reified F : Fragment> tab(m: MainActivity, i: Int): View {
        ((m.vb.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)).performClick()
        var root: View? = null
        // The tab's fragment is attached asynchronously, so the test waits until it exists and has
        // a view.
        waitUntil { root = m.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view; root != null }
        return root!!
    }

    private fun <T : Activity> open(type: Class<T>): T {
        var intent: Intent? = null
        // The app opens my posts a second after the upload: the clock moves on while waiting.
        waitUntil { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        // Fails if the next activity started is some other screen than the expected one.
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun dialogClick(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.find { it is TextView && it.text == text }!!.performClick()

    /** Title, content and the first category of the picker. */
    private fun fill(root: View) {
        root.requireViewById<EditText>(R.id.et_title).setText("丢了一只猫")
        root.requireViewById<EditText>(R.id.et_content).setText("橘色, 很胖")
        // Clears earlier dialogs, so the wait below matches only the category picker opened by
        // this tap.
        ShadowDialog.reset()
        root.requireViewById<View>(R.id.rl_public_type).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogClick("确定")
    }

    /** Taps the add tile, then answers as PictureSelector does with one picked image. */
    private fun pickImage(root: View) {
        val rv = root.requireViewById<RecyclerView>(R.id.rv_image)
        waitUntil { rv.getChildAt(0) != null }
        rv.getChildAt(0)!!.requireViewById<View>(R.id.ivImage).performClick()
        // The picker activity is only checked for, never run. Its result is handed to the listener
        // below instead.
        assertEquals(PictureSelectorWeChatStyleActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        val f = File(root.context.cacheDir, "p.png")
        f.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // One picked image, pointing at the 4 by 4 PNG written to the cache directory.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = f.path; realPath = f.path; fileName = f.name }))
        // Two items: the picked image plus the add tile.
        waitUntil { rv.adapter!!.itemCount == 2 }
    }

    /**
     * Waits until the latest toast has exactly this text.
     */
    private fun toast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun notVipIsSentToVipWhosePayAnswersUnpaid() {
        val user = login("13900006001")
        val m = main()
        val p = tab<PublishAddFragment>(m, 2)
        fill(p)
        pickImage(p)
        p.requireViewById<View>(R.id.button_publish).performClick()
        toast("提交需要开通VIP")
        open(VipOpenActivity::class.java).requireViewById<View>(R.id.button_pay).performClick()
        toast("支付未完成")
        // The refused publish and the unpaid payment leave no post for this user on the server.
        assertEquals(0, server.posts.values.count { it.uid == user.uid })
    }

    @Test
    fun paidVipPublishesToMyPostsWhereDeleteRemovesIt() {
        val user = login("13900006002")
        val m = main()
        val mine = tab<MineFragment>(m, 3)
        mine.requireViewById<View>(R.id.rl_vip_open).performClick()
        val vip = open(VipOpenActivity::class.java)
        // The paying billing is set before the tap. The finally block restores UNPAID even if the
        // toast wait fails.
        server.billing = Billing { "com.ixbelix.local.yue" }
        try {
            vip.requireViewById<View>(R.id.button_pay).performClick()
            toast("开通成功")
        } finally {
            server.billing = Billing.UNPAID
        }
        // Finishing the VIP screen returns to the Mine tab, which should then show the VIP expiry
        // view.
        vip.finish()
        waitUntil { mine.requireViewById<View>(R.id.tv_vip_timeout).isShown }

        val p = tab<PublishAddFragment>(m, 2)
        fill(p)
        pickImage(p)
        p.requireViewById<View>(R.id.button_publish).performClick()
        waitUntil { server.posts.values.any { it.uid == user.uid } }
        // The post reached the server with one image, the one picked.
        assertEquals(1, server.posts.values.first { it.uid == user.uid }.images.size)
        val my = open(MyPublishActivity::class.java)
        // After publishing, the form's title is cleared.
        assertEquals("", p.requireViewById<TextView>(R.id.et_title).text.toString())

        val rv = my.requireViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rv.getChildAt(0) != null }
        // A new post is listed with the status text 待审核.
        assertEquals("待审核", rv.getChildAt(0)!!.requireViewById<TextView>(R.id.tv_status).text)
        rv.getChildAt(0)!!.requireViewById<View>(R.id.iv_delete).performClick()
        dialogClick("确定")
        // Waits until the post is gone both from the server and from the list's adapter.
        waitUntil { server.posts.values.none { it.uid == user.uid } && rv.adapter!!.itemCount == 0 }
    }

    @Test
    fun oldFormPostsToBackend() {
        val user = login("13900006003")
        // VIP for one day from now: 86,400,000 ms is 24 hours.
        server.userByPhone("13900006003").vipExpire = System.currentTimeMillis() + 86400_000L
        // No fix at first: the form gets one later through the client of the main screen opened last,
        // after the one opened before it has closed.
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // A null last known GPS location means the form starts with no fix.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        val earlier = Robolectric.buildActivity(MainActivity::class.java).setup()
        val m = main()
        earlier.destroy()
        locateAt(30.27, 120.15)
        // Opens the publish form through a router URL instead of a main-screen tab.
        m.startRouter("tqy://local/needLogin/publishAdd")
        val a = open(PublishAddActivity::class.java)
        val root = a.window.decorView
        fill(root)
        pickImage(root)
        root.requireViewById<View>(R.id.button_publish).performClick()
        // The form posts to the server with the filled title and one image.
        waitUntil { server.posts.values.any { it.uid == user.uid && it.title == "丢了一只猫" && it.images.size == 1 } }
    }
}
