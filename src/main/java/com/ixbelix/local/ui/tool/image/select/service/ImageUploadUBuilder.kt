/*
 * Mutable options and callbacks for one selection; AbstractImageSelect reads the selection count,
 * column count, multiple choice flag and both listeners.
 */
package com.ixbelix.local.ui.tool.image.select.service

import com.ixbelix.local.ui.tool.image.select.domain.ImageSelectBean

class ImageUploadUBuilder {

    var onUploadSuccessListener: ((List<ImageSelectBean>) -> Unit)? = null
    var onCancelSuccessListener: (() -> Unit)? = null

    var isMultipleChoice = true
    var isCompress = true
    var isUp = false

    var selectCount = 9
    var columnCount = 3

    var md5: Boolean = false
    var cutOut: Boolean = false

}
