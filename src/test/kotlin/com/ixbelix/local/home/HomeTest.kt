/*
 * Robolectric tests of the home screen against the local server: nearby paging by distance,
 * keyword search with paging, blocking and reporting from a post's menu, the admin-only menu
 * entry, the welfare feed and opening a QR code found in a post image. @Before gives consent and
 * puts the phone at latitude 30, longitude 120. Posts are seeded straight into server.posts by
 * post(). list() opens a category tab and waits for its first load, and dialogs are driven through
 * the latest shown dialog's views.
 */
package com.ixbelix.local.home

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.ixbelix.local.AppTest
import com.ixbelix.local.R
import com.ixbelix.local.find
import com.ixbelix.local.api.LOGIN_API_SERVICE
import com.ixbelix.local.ui.activity.main.ArticleSearchActivity
import com.ixbelix.local.ui.activity.main.MainActivity
import com.ixbelix.local.ui.activity.main.ReportActivity
import com.ixbelix.local.ui.adapter.ArticleAdapter
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.fragment.HomeArticleFragment
import com.ixbelix.local.ui.fragment.HomeFragment
import com.ixbelix.local.ui.fragment.WelfareFragment
import local.server.LocalServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

class HomeTest : AppTest() {

    @Before
    fun here() {
        consent()
        locateAt(30.0, 120.0)
    }

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The post list of the category tab at [index], after a tap on that tab and its first load. */
    private fun list(act: MainActivity, index: Int = 0): RecyclerView {
        val fm = act.supportFragmentManager
        val home = fm.fragments.filterIsInstance<HomeFragment>().first()
        // Tabs arrive from the server, so the test waits until the wanted index exists before
        // tapping it.
        waitUntil { home.vb.tabLayout.tabCount > index }
        home.vb.tabLayout.getTabAt(index)!!.view.performClick()
        var rv: RecyclerView? = null
        waitUntil {
            rv = fm.fragments.filterIsInstance<HomeArticleFragment>()
                .firstOrNull { it.arguments!!.getInt("categoryId") == index + 1 }?.vb?.recyclerView
            // Until that tab's fragment exists, the condition is simply false.
            titles(rv ?: return@waitUntil false).isNotEmpty()
        }
        return rv!!
    }

    /** Runs the main looper with its clock moving (the refresh layout finishes after a delay). */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))

    /**
     * Titles in adapter order, read from the adapter's data rather than from the bound rows.
     */
    private fun titles(rv: RecyclerView) = (rv.adapter as ArticleAdapter).datas.map { it.title }

    /** Taps ⋮ on the row titled [title]. */
    private fun more(rv: RecyclerView, title: String) {
        val row = titles(rv).indexOf(title)
        // The row must already be bound to a view holder, or the !! throws.
        rv.findViewHolderForAdapterPosition(row)!!.itemView.requireViewById<View>(R.id.iv_more).performClick()
    }

    /** Waits until [get] gives a value. */
    private fun <T> await(get: () -> T?): T {
        var value: T? = null
        // Keeps the last non-null value seen, so the caller gets the value that ended the wait.
        waitUntil { get().also { value = it } != null }
        return value!!
    }

    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun tap(text: String) = dialogView().find { it is TextView && it.text == text }!!.performClick()

    private fun post(uid: Int, categoryId: Int, title: String, lat: Double, lng: Double = 120.0) =
        LocalServer.Post().also {
            // Ids start at 100000 and go above every existing key. If the largest key is 7, the
            // first seeded post gets 100000 and the next gets 100001.
            it.id = maxOf(100_000, server.posts.keys.max() + 1); it.uid = uid; it.categoryId = categoryId; it.state = 1
            it.title = title; it.content = title; it.address = ""; it.lat = lat; it.lng = lng
            server.posts[it.id] = it
        }

    @Test
    fun nearbyPostsComeInDistanceOrderAndPage() {
        // In a row going north of the phone's position.
        (0 until 12).shuffled().forEach { post(2, 6, "近$it", 31.0 + it * 0.1) }
        val act = home()
        val rv = list(act, 5)
        // The first page holds the ten nearest posts.
        assertEquals((0 until 10).map { "近$it" }, titles(rv))
        (rv.parent as com.scwang.smart.refresh.layout.SmartRefreshLayout).autoLoadMore()
        // The looper's clock moves inside the wait, so the refresh layout can finish loading more.
        waitUntil { idle(); titles(rv).size == 12 }
        assertEquals(listOf("近10", "近11"), titles(rv).drop(10))
    }

    @Test
    fun searchFindsByKeyword() {
        val act = home()
        act.requireViewById<View>(R.id.tv_search_bar).performClick()
        val intent = shadowOf(act).nextStartedActivity
        val search = Robolectric.buildActivity(ArticleSearchActivity::class.java, intent).setup().get()
        val input = search.requireViewById<ViewGroup>(R.id.sv_search).getChildAt(0) as EditText
        val rv = search.requireViewById<RecyclerView>(R.id.recyclerView)
        // Enters the word, fires the keyboard search action, then waits until the list has the
        // expected size and every title contains the word.
        fun find(word: String, expected: Int) {
            input.setText(word)
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            waitUntil { idle(); titles(rv).size == expected && titles(rv).all { word in it } }
        }
        fun more(expected: Int) {
            (rv.parent as com.scwang.smart.refresh.layout.SmartRefreshLayout).autoLoadMore()
            waitUntil { idle(); titles(rv).size == expected }
        }
        (0 until 12).forEach { post(2, 2, "旧书$it", -60.0, -60.0) }
        find("旧书", 10)
        more(12)
        // A new word starts at its own first page, and after a short result the next word pages on.
        find("自行车", 1)
        assertEquals(listOf("九成新自行车转让"), titles(rv))
        find("旧书", 10)
        more(12)
    }

    @Test
    fun blockingHidesTheAuthor() {
        login("13500000001")
        val rv = list(home())
        more(rv, "周六社区义诊")
        tap("举报与拉黑")
        dialogView().requireViewById<View>(R.id.tv_negative_button).performClick()
        waitUntil { "周六社区义诊" !in titles(rv) }
        // The blocking user's server record now lists 3 in its blacklist.
        assertTrue(3 in server.userByPhone("13500000001").blacklist)
    }

    @Test
    fun reportReachesTheBackend() {
        login("13500000002")
        val act = home()
        val rv = list(act)
        val id = (rv.adapter as ArticleAdapter).datas.first().id
        more(rv, titles(rv).first())
        tap("举报与拉黑")
        // The positive button leads to the report screen, while the negative one above blocks the
        // author.
        dialogView().requireViewById<View>(R.id.tv_positive_button).performClick()
        val intent = await { shadowOf(act).nextStartedActivity }
        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        val rows = report.requireViewById<RecyclerView>(R.id.rv_report)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.tv_content).performClick()
        waitUntil { report.isFinishing }
        // The report saved on the server names the post's id and the reason on the first row.
        assertTrue(server.reports.any { it.getIntValue("infoId") == id && it.getString("reason") == "垃圾营销" })
    }

    @Test
    fun onlyAnAdminSeesLittleBlackHouse() {
        val author = login("13500000003").uid
        post(author, 1, "小黑屋帖子", 30.0)
        var rv = list(home())
        more(rv, "小黑屋帖子")
        // This user's menu offers report and block but not the 小黑屋 entry.
        assertTrue(dialogView().find { it is TextView && it.text == "举报与拉黑" } != null)
        assertTrue(dialogView().find { it is TextView && it.text == "小黑屋" } == null)
        // Logging in as this phone brings the 小黑屋 entry into the same post's menu.
        login("13800000000")
        rv = list(home())
        more(rv, "小黑屋帖子")
        tap("小黑屋")
        dialogView().requireViewById<View>(R.id.tv_seal_invitation).performClick()
        waitUntil { server.users[author]!!.inviteBanned }
        // The ban covers posting invitations only; the author's overall banned flag stays false.
        assertFalse(server.users[author]!!.banned)
    }

    @Test
    fun welfareFeedShowsTheSeededItems() {
        val act = home()
        (act.vb.tabLayout.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val rv = await { act.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().firstOrNull() }.vb.rvWelfare
        // Reads the adapter's data each time it is called, so the wait sees the feed once it
        // loads.
        val items = { (rv.adapter as BaseRecyclerAdapter<*, com.ixbelix.local.api.WelfareItemBean>).datas }
        waitUntil { items().isNotEmpty() }
        assertEquals(listOf("新人专享红包", "话费充值95折", "生鲜买菜满减", "免费领取体检券", "外卖天天神券"), items().map { it.infoTitle })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tap("确定")
        // Confirming on the first item opens its link.
        assertEquals("http://h5.app.example/welfare/1", await { shadowOf(act).nextStartedActivity }.dataString)
    }

    @Test
    fun qrCodeInAnImageOpensItsLink() {
        val phone = "13500000004"
        login(phone)
        // An expiry at Long.MAX_VALUE never passes.
        server.userByPhone(phone).vipExpire = Long.MAX_VALUE
        val png = ByteArrayOutputStream().also {
            // A 400 by 400 QR bitmap encoding the link, compressed to PNG bytes for upload.
            ScanUtil.buildBitmap("http://qr.example/x", HmsScan.QRCODE_SCAN_TYPE, 400, 400, HmsBuildBitmapOption.Creator().create())
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        call {
            LOGIN_API_SERVICE.upload(MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("title", "二维码帖子").addFormDataPart("content", "扫码").addFormDataPart("categoryId", "1")
                .addFormDataPart("latitude", "30.0").addFormDataPart("longitude", "120.0")
                .addFormDataPart("files", "qr.png", png.toRequestBody("image/png".toMediaType())).build())
        }
        // Reviewed on the server before the home list loads.
        server.review(server.posts.values.first { it.title == "二维码帖子" }.id, 1)
        val act = home()
        val rv = list(act)
        val row = rv.findViewHolderForAdapterPosition(titles(rv).indexOf("二维码帖子"))!!.itemView
        await { row.requireViewById<RecyclerView>(R.id.rv_image).getChildAt(0) }.requireViewById<View>(R.id.iv_image).performClick()
        // A long press on the previewed image in the dialog offers the QR entry.
        await { dialogView().find { it is ImageView && it.parent is RecyclerView } }.performLongClick()
        waitUntil { dialogView().find { it is TextView && it.text == "识别二维码" } != null }
        tap("识别二维码")
        val started = await { shadowOf(act).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The decoded link opens through an ACTION_VIEW intent.
        assertEquals("http://qr.example/x", started.dataString)
    }
}
