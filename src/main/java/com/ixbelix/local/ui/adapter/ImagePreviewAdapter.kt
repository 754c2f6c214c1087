/*
 * Shows a grid of article images and opens a full-screen viewer when one is tapped. Thumbnails
 * load from infoUrl, while the viewer pages through each item's largeUrl and keeps its source view
 * tied to the matching grid child. The viewer's trailing callback scans the current image for
 * codes, then shows a bottom menu that offers saving and, only when codes were found, opening
 * them. Opening launches a single code directly; with several codes a chooser is shown first.
 */
package com.ixbelix.local.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.huawei.hms.ml.scan.HmsScan
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPermission
import com.lxj.xpopup.util.XPopupUtils
import com.ixbelix.local.api.ArticleImageBean
import com.ixbelix.local.databinding.ItemArticleImageBinding
import com.ixbelix.local.ui.R
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.helper.decodeWithBitmap
import com.ixbelix.local.ui.helper.mSmartGlideImageLoader
import com.ixbelix.local.ui.utils.GlideUtils
import com.ixbelix.local.ui.utils.Logger

/**
 * rvImage must be the RecyclerView this adapter is attached to, because the viewer looks up its
 * children by index to find the current source image.
 */
class ImagePreviewAdapter(var rvImage: RecyclerView) : BaseRecyclerAdapter<ItemArticleImageBinding, ArticleImageBean>() {

    override fun onBindViewHolder(vb: ItemArticleImageBinding, bean: ArticleImageBean, position: Int) {
        GlideUtils.intoView(vb.ivImage.context, bean.infoUrl, vb.ivImage)
        setViewClick(position, vb.ivImage)
    }

    override fun subOnClickAdapter(v: View, position: Int) {
        // Built fresh on each click so the viewer pages over the current data, starting at the
        // tapped position.
        val selectedImages = datas.map { it.largeUrl }

        XPopup.Builder(v.context)
            .asImageViewer(
                v as ImageView, position, selectedImages, false, false, -1, -1, -1,
                false, Color.rgb(32, 36, 46),
                { popupView, pos ->
                    val view = rvImage.getChildAt(pos).findViewById<View>(R.id.iv_image) as ImageView
                    popupView.updateSrcView(view)
                },
                mSmartGlideImageLoader
            ) { popupView, i ->
                val url = selectedImages[i]
                val context = popupView.context
                // Scanning needs the BaseActivity extension, so any other host context ends the
                // callback without showing a menu.
                if (context !is BaseActivity<*>) {
                    return@asImageViewer
                }
                context.decodeWithBitmap(url) { hmsScans ->
                    val items = mutableListOf("保存图片")
                    // The second entry is added only when the scan found at least one code, so p
                    // == 1 can only be picked in that case.
                    if (hmsScans != null && hmsScans.isNotEmpty()) {
                        items.add("识别二维码")
                    }
                    //单独使用底部菜单
                    XPopup.Builder(popupView.context)
                        .isDestroyOnDismiss(true)
                        .asBottomList(null, items.toTypedArray()) { p, _ ->
                            when (p) {
                                0 -> save(popupView.context, url)
                                // This scans the same url a second time instead of reusing the
                                // hmsScans from the menu check.
                                1 -> decodeWithBitmap(popupView.context, url)
                            }
                        }
                        .show()
                }
            }
            .show()
    }

    /**
     * 扫描图片二维码
     */
    private fun decodeWithBitmap(context: Context, url: String) {
        if (context !is BaseActivity<*>) {
            return
        }
        // With exactly one code it is opened at once, and with two or more the user picks one; a
        // null or empty result does nothing beyond logging.
        context.decodeWithBitmap(url) { hmsScans ->
            hmsScans?.forEach { Logger.e(JSON.toJSONString(it)) }
            if (hmsScans != null && hmsScans.isNotEmpty()) {
                if (hmsScans.size == 1) {
                    handleQrcode(context, hmsScans[0].originalValue)
                } else {
                    showQrcodeSelect(context, hmsScans)
                }
            }
        }
    }

    private fun handleQrcode(context: Context, content: String) {
        kotlin.runCatching {
            // runCatching swallows failures such as no app handling the parsed Uri, so a code that
            // is not a usable link simply does nothing.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(content)))
        }
    }

    private fun showQrcodeSelect(
        context: Context,
        hmsScans: Array<HmsScan>
    ) {
        // Row p maps straight to hmsScans[p] because the titles are built from the array in the
        // same order.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCenterList(
                "识别到多个二维码", hmsScans.map { it.originalValue }.toTypedArray(),
            ) { p, _ ->
                handleQrcode(context, hmsScans[p].originalValue)
            }
            .show()
    }

    private fun save(context: Context, url: String) {
        // Saving runs only after the storage permission is granted; on denial nothing happens and
        // no message is shown.
        XPermission.create(context, "STORAGE")
            .callback(object : XPermission.SimpleCallback {
                override fun onGranted() {
                    XPopupUtils.saveBmpToAlbum(context, mSmartGlideImageLoader, url)
                }

                override fun onDenied() {
                }
            }).request()

    }
}
