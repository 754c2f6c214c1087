/*
 * Inserts a new image entry with the given display name and PNG type, then compresses the bitmap
 * into it at full quality. It returns false when the bitmap is null, the insert gives no uri, the
 * stream cannot open, or compression fails.
 */
package com.ixbelix.local.ui.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/**
 * 保存图片到系统相册
 */
object AlbumUtils {

    fun saveBitmap(context: Context, bitmap: Bitmap?, fileName: String): Boolean {
        bitmap ?: return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
    }
}
