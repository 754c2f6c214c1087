/*
 * Sends and receives in-process broadcasts through LocalBroadcastManager on the application
 * context. A receiver registered by localRegisterReceiver handles one action. It is unregistered
 * when the owner's lifecycle reaches onDestroy.
 */
package com.ixbelix.local.ui.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixbelix.local.ui.AppCore

/**
 * 应用内广播
 */
fun localSendBroadcast(action: String) {
    // The intent carries only the action, so receivers get no extras.
    LocalBroadcastManager.getInstance(AppCore.app).sendBroadcast(Intent(action))
}

/**
 * 注册应用内广播，页面销毁时自动注销
 */
fun LifecycleOwner.localRegisterReceiver(action: String, onReceive: (Intent) -> Unit) {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onReceive(intent)
    }
    val manager = LocalBroadcastManager.getInstance(AppCore.app)
    manager.registerReceiver(receiver, IntentFilter(action))
    // Ties unregistering to the owner, so a registration made from a fragment ends when that
    // fragment is destroyed.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = manager.unregisterReceiver(receiver)
    })
}
