/*
 * Logs when the observed lifecycle starts and stops, read as the app moving to foreground and
 * background.
 */
package com.ixbelix.local.ui.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixbelix.local.ui.utils.Logger

/**
 * 应用前后台切换监听
 */
object ProcessLifecycleObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        Logger.e("app foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.e("app background")
    }
}
