/*
 * Reports the size of Glide's default disk cache folder and clears that cache on a new thread,
 * because Glide's disk clearing must run off the main thread.
 */
package com.ixbelix.local.utils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.DiskCache
import com.ixbelix.local.ui.AppCore
import java.io.File
import java.math.BigDecimal
import kotlin.concurrent.thread

/**
 * Glide 磁盘缓存的大小与清理
 */
object GlideCatchUtil {

    private val cacheDir: File
        get() = File(AppCore.app.cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)

    /**
     * Walks the whole folder and adds up the lengths of files only.
     */
    fun getCacheSize(): String = formatSize(cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() })

    /**
     * 在子线程中清除磁盘缓存
     */
    fun cleanCatchDisk() {
        thread { Glide.get(AppCore.app).clearDiskCache() }
    }

    private fun formatSize(size: Long): String {
        // For example, 1536 bytes gives 1.50, shown as 1.5KB. 2097152 bytes gives 2048 KB, which
        // reaches the MB branch and shows as 2MB.
        val kb = BigDecimal(size).divide(BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP)
        if (kb < BigDecimal(1024)) return "${kb.stripTrailingZeros().toPlainString()}KB"
        val mb = kb.divide(BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP)
        return "${mb.stripTrailingZeros().toPlainString()}MB"
    }
}
