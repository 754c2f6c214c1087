/*
 * Binds the image selection flow to a Fragment, with a selector created from it and coroutines in
 * its lifecycleScope.
 */
package com.ixbelix.local.ui.tool.image.select.service.impl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.PictureSelector
import com.ixbelix.local.api.core.ApiProcess
import com.ixbelix.local.api.core.ApiRequest
import kotlinx.coroutines.CoroutineScope

class ImageSelectFragment(var fragment: Fragment) : AbstractImageSelect() {

    /**
     * requireContext throws if the fragment is not attached, so create this object only after
     * attachment.
     */
    override val context: Context = fragment.requireContext()

    override val pictureSelector: PictureSelector = PictureSelector.create(fragment)

    override fun <T> launchUI(
        block: suspend CoroutineScope.() -> T,
        apiObserver: Observer<ApiProcess<T>>?,
        error: ((Throwable) -> Unit)?,
        complete: (() -> Unit)?
    ) {
        // The arguments are reordered to match ApiRequest's parameter order.
        ApiRequest(fragment.lifecycleScope).launchUI(block, error, complete, apiObserver)
    }

}
