/*
 * Builds an invitation poster that shows the user's invite code and a QR code. The user can share
 * the poster as an image to the WEIXIN_CIRCLE platform or save it to the album. Both buttons
 * render the clShare container into its drawing cache and use that bitmap. Saving asks for the
 * storage-write permission only on the paths that need it. The QR code is generated after layout
 * on an IO thread, sized to the image view's measured width.
 */
package com.ixbelix.local.ui.activity.reward

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Environment
import android.view.View
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.databinding.ActivityShareBinding
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.permissionRequest
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.utils.AlbumUtils
import com.ixbelix.local.ui.utils.Logger
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareActivity : BaseActivity<ActivityShareBinding>() {

    override fun initView() {
        vb.titleBar.setBgColor(android.R.color.transparent)
        bindViewClick(vb.buttonShare, vb.buttonSave)
        vb.layoutShare.buttonInvitationCode.text =
            "邀请码:" + UserCache.userInfoBean.inviteCode
        // loadBitmap defers its work with post, so it can be called here before the views are
        // measured.
        loadBitmap()
    }

    override fun onClick(v: View) {
        if (v == vb.buttonShare) {
            // drawingCache is filled only while caching is enabled and after it is built, so both
            // steps must come before UMImage reads it.
            vb.layoutShare.clShare.isDrawingCacheEnabled = true
            vb.layoutShare.clShare.buildDrawingCache()
            ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(UMImage(this, vb.layoutShare.clShare.drawingCache))
                .setCallback(object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA) {
                        Logger.e("onStart")
                    }

                    override fun onResult(platform: SHARE_MEDIA) {
                        // A completed share returns RESULT_OK to the caller and closes the screen.
                        // Errors and cancels only log, and the screen stays open.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                        Logger.e("onError")
                    }

                    override fun onCancel(platform: SHARE_MEDIA) {
                        Logger.e("onCancel")
                    }

                })
                .share()
        } else if (v == vb.buttonSave) {
            //设置缓存开启
            vb.layoutShare.clShare.isDrawingCacheEnabled = true
            //生成缓存，也就是要保存的图
            vb.layoutShare.clShare.buildDrawingCache()
            // On Android 10 and above, the runtime permission is requested only when the app still
            // uses legacy external storage. Otherwise the bitmap is saved straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Environment.isExternalStorageLegacy()) {
                    permissionRequest {
                        permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        onGranted {
                            AlbumUtils.saveBitmap(
                                mThis,
                                vb.layoutShare.clShare.drawingCache,
                                System.currentTimeMillis().toString() + ".png"
                            )
                            toastMessageLong("保存成功")
                        }
                    }
                } else {
                    AlbumUtils.saveBitmap(
                        mThis,
                        vb.layoutShare.clShare.drawingCache,
                        System.currentTimeMillis().toString() + ".png"
                    )
                    toastMessageLong("保存成功")
                }
            } else {
                // Below Android 10, the write permission is requested first. The bitmap is saved
                // and the toast shown only inside onGranted.
                permissionRequest {
                    permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    onGranted {
                        AlbumUtils.saveBitmap(
                            mThis,
                            vb.layoutShare.clShare.drawingCache,
                            System.currentTimeMillis().toString() + ".png"
                        )
                        toastMessageLong("保存成功")
                    }
                }
            }
        }
    }

    private fun loadBitmap() {
        // post runs after the view has been laid out, so measuredWidth holds the real size. Both
        // width and height use it, which makes the QR bitmap square.
        vb.layoutShare.ivQrCode.post {
            launchUI({
                // The bitmap is built on the IO dispatcher. setImageBitmap then runs back in
                // launchUI's context once withContext returns.
                val bitmap = withContext(Dispatchers.IO) {
                    ScanUtil.buildBitmap(
                        "http://h5.reward-app.example/integral",
                        HmsScan.QRCODE_SCAN_TYPE,
                        vb.layoutShare.ivQrCode.measuredWidth,
                        vb.layoutShare.ivQrCode.measuredWidth,
                        HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
                    )
                }
                vb.layoutShare.ivQrCode.setImageBitmap(bitmap)
            })
        }
    }
}
