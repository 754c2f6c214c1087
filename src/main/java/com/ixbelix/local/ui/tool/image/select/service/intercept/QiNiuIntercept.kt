/*
 * Passes the selected images through unchanged, null included, so the next step receives the same
 * local file paths.
 */
package com.ixbelix.local.ui.tool.image.select.service.intercept

import com.ixbelix.local.ui.tool.image.select.domain.ImageSelectBean
import com.ixbelix.local.ui.tool.image.select.service.ImageSelectIntercept

/**
 * 七牛上传拦截: 没有七牛 SDK 和上传凭证, 图片按本地文件原样传下去 (发布时随表单上传)
 */
class QiNiuIntercept : ImageSelectIntercept {

    override suspend fun intercept(localMedias: List<ImageSelectBean>?) = localMedias

}
