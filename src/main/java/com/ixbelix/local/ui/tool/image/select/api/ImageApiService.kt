/*
 * Empty image service interface; the property calls ApiHelper.create on every read.
 */
package com.ixbelix.local.ui.tool.image.select.api

import com.ixbelix.local.api.core.ApiHelper

interface ImageApiService {

}

val IMAGE_API_SERVICE : ImageApiService
    get() = ApiHelper.create(ImageApiService::class.java)
