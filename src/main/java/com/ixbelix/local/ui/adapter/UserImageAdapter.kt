/*
 * Backs an editable image grid that ends with an add tile while fewer than maxLength images are
 * held. The tile is one shared ImageSelectBean marked by a positive resId, and the getters leave
 * it out of the real image list. Tapping the tile asks the injected IImageSelect for at most the
 * remaining slots, and uploaded results are appended in place of the tile before changeCallback
 * fires. Tapping a delete badge removes that image and brings the tile back if it had been dropped
 * at the limit.
 */
package com.ixbelix.local.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import com.ixbelix.local.ui.R
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.databinding.ItemProductImageBinding
import com.ixbelix.local.ui.tool.image.select.domain.ImageSelectBean
import com.ixbelix.local.ui.tool.image.select.service.IImageSelect
import com.ixbelix.local.ui.utils.GlideUtils

class UserImageAdapter(
    var value: Int = -1,
    private val defaultUpImage: Int = R.mipmap.icon_edit_user_default_up_image,
    private val imageSelect: IImageSelect? = null,
    private val changeCallback:(()->Unit)? = null
) : BaseRecyclerAdapter<ItemProductImageBinding, ImageSelectBean>() {
    /**
     * Identity matters here: contains, indexOf and remove all find the tile through this one
     * instance.
     */
    private var upImageBean: ImageSelectBean
    /**
     * Declared before init, so it already holds 6 when init calls newDatas.
     */
    var maxLength = 6

    init {
        upImageBean = ImageSelectBean().apply {
            this.resId = defaultUpImage
        }
        newDatas(datas)
    }

    override fun newDatas(datas: MutableList<ImageSelectBean>) {
        // Only appends the tile to the given list: 3 images gain the tile at index 3, while 6
        // images get none.
        if (datas.size < maxLength && !datas.contains(upImageBean)) {
            datas.add(upImageBean)
        }
    }

    fun addImage(albumFiles: List<ImageSelectBean>) {
        if (albumFiles.isEmpty()) {
            return
        }
        // Example with maxLength 6: from 4 images plus the tile at index 4, adding 2 removes the
        // tile, leaves 6 images, skips the tile and notifies 2 inserts from index 4.
        val index = datas.indexOf(upImageBean)
        datas.remove(upImageBean)
        notifyItemRemoved(index)
        datas.addAll(albumFiles)

        if (datas.size < maxLength) {
            datas.add(upImageBean)
        }
        notifyItemRangeInserted(index, datas.size - index)
    }

    fun getOriginalSize(): Int {
        return getGalleryAlbums().size
    }

    fun getGalleryAlbums(): ArrayList<String> {
        val images = ArrayList(datas)
        // Removing the tile first means the count and the paths cover real images only.
        images.remove(upImageBean)
        val list = ArrayList<String>()
        images.forEach {
            list.add(it.path)
        }
        return list
    }

    fun getFiles(): ArrayList<ImageSelectBean> {
        val images = ArrayList(datas)
        images.remove(upImageBean)
        return images
    }

    override fun remove(position: Int) {
        super.remove(position)
        // Deleting one of 6 images leaves 5, so the tile returns at index 5 and is announced
        // there.
        if (datas.size < maxLength && !datas.contains(upImageBean)) {
            datas.add(upImageBean)
            notifyItemInserted(datas.size-1)
        }
    }

    override fun onBindViewHolder(
        vb: ItemProductImageBinding,
        bean: ImageSelectBean,
        position: Int
    ) {
        // A positive resId marks the tile, which is drawn from resources; real images load from
        // path with rounded corners, and only they show the delete badge.
        if (bean.resId > 0) {
            GlideUtils.intoView(
                vb.ivImage.context,
                bean.resId,
                vb.ivImage
            )
        } else {
            GlideUtils.intoRoundedCorners(
                vb.ivImage.context,
                bean.path,
                vb.ivImage,
                radius = 10
            )
        }

        vb.tvDelete.isVisible = bean.resId <= 0

        setViewClick(position, vb.ivImage, vb.tvDelete)
        setViewClickValue(value, vb.ivImage, vb.tvDelete)
    }

    override fun subOnClickAdapter(view: View, position: Int) {
        // Without an IImageSelect, clicks are ignored.
        imageSelect?.apply {
            selectImage(view, position, this)
        }
    }

    fun selectImage(
        view: View,
        position: Int,
        imageSelect: IImageSelect?
    ) {
        val item = getItem(position)
        when (view.id) {
            R.id.ivImage -> {
                // Only the tile opens the picker; tapping a real image does nothing here.
                if (item.resId > 0) {
                    imageSelect?.selectImage {
                        // Limits the pick to the free slots, for example 6 - 4 = 2.
                        selectCount = maxLength - getOriginalSize()
                        onUploadSuccessListener = ::onUploadSuccess

                    }
                }
            }
            R.id.tvDelete -> {
                remove(position)
            }
        }
    }

    private fun onUploadSuccess(imageUploads: List<ImageSelectBean>?) {
        // A null result is ignored, so changeCallback fires only after images were added.
        imageUploads?.apply {
            addImage(this)
            changeCallback?.invoke()
        }
    }

}
