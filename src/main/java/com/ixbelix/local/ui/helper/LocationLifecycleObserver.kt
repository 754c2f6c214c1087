/*
 * Carries a location callback for a page and, when the page is destroyed, removes itself from
 * LocationHelper's listener collection and from the lifecycle.
 */
package com.ixbelix.local.ui.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation

/**
 * 页面内的定位变化监听，页面销毁时移除
 */
class LocationLifecycleObserver(val onLocationChange: (AMapLocation) -> Unit) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        LocationHelper.locationChange.remove(this)
        owner.lifecycle.removeObserver(this)
    }
}
