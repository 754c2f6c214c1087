@file:JvmName("AppConfigHelperKt")

package com.ixbelix.local.ui.helper

import com.bumptech.glide.Glide
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

val mSmartGlideImageLoader = SmartGlideImageLoader()


fun BaseActivity<*>.scan() {
}

/**
 * 解析二维码图片
 * @param url
 * @param result
 */
fun BaseActivity<*>.decodeWithBitmap(url: String, result: (Array<HmsScan>?) -> Unit) {
    launchUI({
        // Glide's get() blocks until the image loads, so it runs on the IO dispatcher instead of
        // the UI thread.
        val bitmap = withContext(Dispatchers.IO) {
            Glide.with(this@decodeWithBitmap)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        }
        val options = HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).setPhotoMode(true).create()
        ScanUtil.decodeWithBitmap(this@decodeWithBitmap, bitmap, options)
    }, ApiObserver(error = {
        result(null)
    }, success = {
        if (it.isNullOrEmpty()) {
            // Empty or null decodes are reported as null, like a failed load, so a non-null array
            // always holds a code.
            result(null)
        } else {
            result(it)
        }
    }))
}
