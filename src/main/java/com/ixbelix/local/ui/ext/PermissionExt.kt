/*
 * Requests runtime permissions from an activity through a DSL. The block collects permission names
 * and the granted and denied actions. If every permission is already held, granted runs at once.
 * Otherwise a one-off launcher is registered under a fresh key, launched with the list, and
 * unregistered when the result comes back.
 */
package com.ixbelix.local.ui.ext

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * 权限申请的参数与回调
 */
class PermissionRequest {
    internal val permissions = mutableListOf<String>()
    internal var granted: (() -> Unit)? = null
    internal var denied: (() -> Unit)? = null

    fun permission(permission: String) {
        permissions.add(permission)
    }

    fun permissionArray(permissions: Array<String>) {
        this.permissions.addAll(permissions)
    }

    fun onGranted(block: () -> Unit) {
        granted = block
    }

    fun onDenied(block: () -> Unit) {
        denied = block
    }
}

/**
 * Shared counter giving each registration its own key, e.g. permission_request_1, then
 * permission_request_2.
 */
private val REQUEST_KEY = AtomicInteger()

/**
 * 申请运行时权限，已全部授予时直接回调 onGranted
 */
fun ComponentActivity.permissionRequest(block: PermissionRequest.() -> Unit) {
    val request = PermissionRequest().apply(block)
    val perms = request.permissions.toTypedArray()
    // all on an empty list is true, so a request that names no permission runs granted without
    // asking.
    if (perms.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        request.granted?.invoke()
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register(
        "permission_request_${REQUEST_KEY.incrementAndGet()}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        // Counts as granted only when the result is non-empty and every entry is true; a single
        // refusal runs denied.
        if (result.isNotEmpty() && result.values.all { it }) request.granted?.invoke() else request.denied?.invoke()
    }
    launcher.launch(perms)
}
