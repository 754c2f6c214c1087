/*
 * Chooses an IImageSelect by host: an activity gets ImageSelectActivity, and a fragment gets
 * ImageSelectFragment.
 */
package com.ixbelix.local.ui.tool.image.select

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixbelix.local.ui.tool.image.select.service.IImageSelect
import com.ixbelix.local.ui.tool.image.select.service.impl.ImageSelectActivity
import com.ixbelix.local.ui.tool.image.select.service.impl.ImageSelectFragment

/**
 * 图片选择器工厂
 */
object ImageSelectBootstrap {

  /**
   * JvmStatic lets Java callers use ImageSelectBootstrap.get without INSTANCE.
   */
  @JvmStatic
  fun get(activity: FragmentActivity) : IImageSelect {
    return ImageSelectActivity(activity)
  }

  @JvmStatic
  fun get(fragment: Fragment) : IImageSelect {
    return ImageSelectFragment(fragment)
  }
}

/**
 * Each read of this property builds a new selector through the factory.
 */
val FragmentActivity.imageSelect: IImageSelect
  get() = ImageSelectBootstrap.get(this)

val Fragment.imageSelect: IImageSelect
  get() = ImageSelectBootstrap.get(this)
