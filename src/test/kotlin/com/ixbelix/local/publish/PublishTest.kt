package com.ixbelix.local.publish

import android.app.Activity
import android.graphics.Bitmap
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.ixbelix.local.AppTest
import com.ixbelix.local.R
import com.ixbelix.local.api.LOGIN_API_SERVICE
import com.ixbelix.local.ui.activity.main.MyPublishActivity
import com.ixbelix.local.ui.activity.main.PublishAddActivity
import com.ixbelix.local.ui.helper.LocationHelper
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import local.server.Billing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.io.File

class PublishTest : AppTest() {

    /** What AMap hands the app's location listener. */
    private fun locate() = LocationHelper.onLocationChanged(AMapLocation(Location("gps")).apply {
        latitude = 30.27; longitude = 120.15; address = "杭州市西湖区文三路1号"
    })

    /** Taps the add tile, then answers as PictureSelector does with one picked image. */
    private fun pickImage(a: Activity) {
        waitUntil { a.requireViewById<RecyclerView>(R.id.rv_image).getChildAt(0) != null }
        a.requireViewById<RecyclerView>(R.id.rv_image).getChildAt(0)!!.requireViewById<View>(R.id.ivImage).performClick()
        val f = File(a.cacheDir, "p.png")
        f.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = f.path; realPath = f.path; fileName = f.name }))
    }

    private fun View.find(text: String): View? = if (this is TextView && this.text == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }

    private fun dialogClick(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.find(text)!!.performClick()

    @Test
    fun oldFormPostsToBackendAndMyPostsDeletes() {
        consent()
        val user = login("13900006001")
        server.billing = Billing { "com.ixbelix.local.week" }
        try { call { LOGIN_API_SERVICE.aliAgreementPay("com.ixbelix.local.week") } } finally { server.billing = Billing.UNPAID }

        val a = Robolectric.buildActivity(PublishAddActivity::class.java).setup().get()
        locate()
        a.requireViewById<EditText>(R.id.et_title).setText("丢了一只猫")
        a.requireViewById<EditText>(R.id.et_content).setText("橘色, 很胖")
        a.requireViewById<View>(R.id.rl_public_type).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogClick("确定")
        pickImage(a)
        a.requireViewById<View>(R.id.button_publish).performClick()
        waitUntil { server.posts.values.any { it.uid == user.uid } }
        val post = server.posts.values.first { it.uid == user.uid }
        assertEquals(listOf("丢了一只猫", 1), listOf(post.title, post.images.size))

        val my = Robolectric.buildActivity(MyPublishActivity::class.java).setup().get()
        val rv = my.requireViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rv.getChildAt(0) != null }
        assertEquals("待审核", rv.getChildAt(0)!!.requireViewById<TextView>(R.id.tv_status).text)
        rv.getChildAt(0)!!.requireViewById<View>(R.id.iv_delete).performClick()
        dialogClick("确定")
        waitUntil { server.posts.values.none { it.uid == user.uid } && rv.adapter!!.itemCount == 0 }
    }
}
