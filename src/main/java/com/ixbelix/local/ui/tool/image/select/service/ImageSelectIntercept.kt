/*
 * Suspending hook that receives the selected image list and returns its replacement.
 */
package com.ixbelix.local.ui.tool.image.select.service

import com.ixbelix.local.ui.tool.image.select.domain.ImageSelectBean

interface ImageSelectIntercept {

    suspend fun intercept(localMedias: List<ImageSelectBean>?)
            : List<ImageSelectBean>?

}
