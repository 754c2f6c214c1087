package com.ixbelix.local.ui.tool.image.select.api

/**
 * Service interface that IMAGE_API_SERVICE passes to ApiHelper.create.
 */
interface ImageApiService {

}
