/*
 * Binds the image selection flow to a FragmentActivity. It uses the activity as the context,
 * creates a PictureSelector from it, and launches coroutines in its lifecycleScope through
 * ApiRequest.
 */
package com.ixbelix.local.ui.tool.image.select.service.impl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.PictureSelector
import com.ixbelix.local.api.core.ApiProcess
import com.ixbelix.local.api.core.ApiRequest
import kotlinx.coroutines.CoroutineScope

class ImageSelectActivity(var activity: FragmentActivity) : AbstractImageSelect() {

    override val context: Context = activity

    override val pictureSelector: PictureSelector = PictureSelector.create(activity)

    override fun <T> launchUI(
        block: suspend CoroutineScope.() -> T,
        apiObserver: Observer<ApiProcess<T>>?,
        error: ((Throwable) -> Unit)?,
        complete: (() -> Unit)?
    ) {
        // ApiRequest takes error and complete before the observer, so the arguments are reordered
        // here.
        ApiRequest(activity.lifecycleScope).launchUI(block, error, complete, apiObserver)
    }

}
