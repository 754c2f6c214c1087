@file:JvmName("ImageSelectBootstrapKt")

package com.ixbelix.local.ui.tool.image.select

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixbelix.local.ui.tool.image.select.service.IImageSelect

/**
 * Each read builds a new selector, so keep a reference to reuse one.
 */
val FragmentActivity.imageSelect: IImageSelect
  get() = ImageSelectBootstrap.get(this)

val Fragment.imageSelect: IImageSelect
  get() = ImageSelectBootstrap.get(this)
