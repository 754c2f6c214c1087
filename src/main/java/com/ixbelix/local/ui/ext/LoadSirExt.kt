/*
 * Switches a LoadSir service to the loading state registered as LoadingCallback.
 */
package com.ixbelix.local.ui.ext

import com.ixbelix.local.ui.helper.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadService

fun LoadService<*>.showLoadingCallback() = showCallback(LoadingCallback::class.java)
