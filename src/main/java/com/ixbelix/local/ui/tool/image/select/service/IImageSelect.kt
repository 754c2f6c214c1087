/*
 * Entry point for picking images, optionally configured through a builder lambda.
 */
package com.ixbelix.local.ui.tool.image.select.service

interface IImageSelect {

    fun selectImage(config: (ImageUploadUBuilder.() -> Unit)? = null)

}
