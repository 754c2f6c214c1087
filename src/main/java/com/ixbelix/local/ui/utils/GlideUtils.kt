/*
 * Wraps common Glide loads: a plain load, a circular load with the default head placeholder, and a
 * center-cropped load with rounded corners. Each request is bound through Glide.with to the given
 * context.
 */
package com.ixbelix.local.ui.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixbelix.local.R
import com.ixbelix.local.ui.ext.dp

/**
 * Glide 图片加载
 */
object GlideUtils {

    /**
     * @param model 图片地址或资源 id
     */
    fun intoView(context: Context, model: Any?, imageView: ImageView) {
        Glide.with(context).load(model).into(imageView)
    }

    /** 头像等：没有图片（空地址或加载失败）时显示占位图 */
    fun intoCircle(context: Context, url: Any?, imageView: ImageView) {
        // No fallback or error drawable is set, so Glide also shows the placeholder for a null url
        // or a failed load.
        Glide.with(context).load(url).placeholder(R.mipmap.icon_head_default).transform(CircleCrop()).into(imageView)
    }

    /**
     * @param radius 圆角，单位 dp
     */
    fun intoRoundedCorners(context: Context, url: Any?, imageView: ImageView, radius: Int) {
        // CenterCrop runs first, so the corners are rounded on the already cropped image. radius
        // goes through dp because callers give it in dp.
        Glide.with(context).load(url).placeholder(R.mipmap.icon_head_default)
            .transform(CenterCrop(), RoundedCorners(radius.dp)).into(imageView)
    }
}
