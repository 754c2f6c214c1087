/*
 * Runs the image picking flow. selectImage builds the options, then, inside the subclass's
 * launchUI, opens the PictureSelector gallery, passes the picked list through each intercept in
 * order, and hands the final list to the success listener. Cancelling fails the coroutine with a
 * FirmException, and the error lambda calls the cancel listener. Subclasses supply the context,
 * the selector and the coroutine launcher.
 */
package com.ixbelix.local.ui.tool.image.select.service.impl

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ixbelix.local.api.core.ApiProcess
import com.ixbelix.local.api.core.FirmException
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.tool.image.select.domain.ImageSelectBean
import com.ixbelix.local.ui.tool.image.select.service.IImageSelect
import com.ixbelix.local.ui.tool.image.select.service.ImageSelectIntercept
import com.ixbelix.local.ui.tool.image.select.service.ImageUploadUBuilder
import com.ixbelix.local.ui.tool.image.select.service.intercept.QiNiuIntercept
import com.ixbelix.local.ui.utils.GlideEngine
import com.ixbelix.local.ui.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class AbstractImageSelect : IImageSelect, DefaultLifecycleObserver {

    /**
     * Assigned at the start of each selectImage call and read later by openGallery and the
     * callbacks, so a second call replaces the options of a flow that is still running.
     */
    private lateinit var mBuilder: ImageUploadUBuilder

    /**
     * Intercepts run in list order; by default the list holds a single QiNiuIntercept.
     */
    private var mImageSelectIntercepts: List<ImageSelectIntercept>? = ArrayList<ImageSelectIntercept>().apply {
        add(QiNiuIntercept())
    }

    /**
     * A null config keeps the builder defaults, for example up to nine images in three columns
     * with multiple choice.
     */
    override fun selectImage(config: (ImageUploadUBuilder.() -> Unit)?) {
        //解析配置
        mBuilder = config?.run { ImageUploadUBuilder().apply(this) } ?: ImageUploadUBuilder()
        launchUI({
            var list = openGallery()
            // Each intercept receives the previous one's output, so a null result is passed on to
            // the next one.
            mImageSelectIntercepts?.forEach { item ->
                list = item.intercept(list)
            }
            list?.forEach { item ->
                Logger.e("result==>${item.javaClass.name}")
            }

            // The returned list is the success value that the ApiObserver passes to the success
            // lambda.
            return@launchUI list
        }, apiObserver = ApiObserver(
            context,
            success = {
                mBuilder.onUploadSuccessListener?.invoke(it as MutableList<ImageSelectBean>)
            }), error = {
            mBuilder.onCancelSuccessListener?.invoke()
        })
    }

    /**
     * Suspends until the picker calls onResult or onCancel; only PNG and JPEG images are offered.
     */
    private suspend fun openGallery() = suspendCancellableCoroutine<List<ImageSelectBean>?> {
        pictureSelector
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .queryMimeTypeConditions("image/png", "image/jpeg", "image/jpg")
            .isWeChatStyle(true)
            //最大支持
            .maxSelectNum(mBuilder.selectCount)
            .imageSpanCount(mBuilder.columnCount)
            .isPreviewImage(true)
            .isCamera(true)
            // 2 多选, 1 单选
            .selectionMode(if (mBuilder.isMultipleChoice) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: MutableList<LocalMedia>?) {

                    // Each LocalMedia is copied into an ImageSelectBean through a fastjson round
                    // trip that matches property names; a null result resumes with null.
                    result?.map { localMedia ->
                        JSON.toJavaObject(JSON.toJSON(localMedia) as JSON, ImageSelectBean::class.java)
                    }.let { beans ->
                        it.resume(beans)
                    }
                }

                override fun onCancel() {
                    // Cancellation is raised as an exception, so the caller takes the error path
                    // rather than getting an empty list.
                    it.resumeWithException(FirmException("", -1, null))
                }
            })
    }

    abstract val context: Context

    abstract val pictureSelector: PictureSelector

    /**
     * Subclasses run this over a lifecycle scope; selectImage passes the gallery block, an
     * ApiObserver and an error lambda, but no complete callback.
     */
    abstract fun <T> launchUI(
        block: suspend CoroutineScope.() -> T,
        apiObserver: Observer<ApiProcess<T>>? = null,
        error: ((Throwable) -> Unit)? = null,
        complete: (() -> Unit)? = null
    )

}
