/*
 * Obtains a one-shot device location from the AMap SDK on behalf of an activity, after making sure
 * a location provider is on and location permissions are granted. initLocation binds a client to
 * an activity and starts the flow. loadMapLocation suspends each caller in continuations until
 * onLocationChanged resumes them all with the fix, or a refusal or failure resumes them all with
 * FirmException. isStarted keeps the flow from running twice at once, and every failure,
 * cancellation or destroy resets it so the next request starts over. A successful fix is cached in
 * aMapLocation and also pushed to every observer that observeLocation added to locationChange.
 */
package com.ixbelix.local.ui.helper

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.tencent.bugly.crashreport.CrashReport
import com.ixbelix.local.api.core.FirmException
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.dialog.showAlertDialog
import com.ixbelix.local.ui.ext.permissionRequest
import com.yanzhenjie.permission.AndPermission
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 获取地图定位信息
 */
object LocationHelper : DefaultLifecycleObserver, AMapLocationListener {
    private const val PERMISSION_TIPS = "首页内容是根据你的当前位置来获取信息，如果你定位权限拒绝将无法加载首页内容。"
    private const val PERMISSION_DENIED_MESSAGE = "定位权限没有开启，无法加载数据，\n点击去授权同意开启。"

    /**
     * Both permissions are requested and checked together as one array.
     */
    private val LOCATION_PERMISSIONS =
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    /**
     * Each entry gets every later successful fix through notifyForegroundChange.
     */
    internal val locationChange = mutableListOf<LocationLifecycleObserver>()

    /** 获取到的地图定位信息 */
    var aMapLocation: AMapLocation? = null

    /** 标记位判断是否已经执行开启定位 */
    private var isStarted = false

    /** Activity的引用 */
    private var activity: BaseActivity<*>? = null

    /** 等待定位结果的挂起请求 */
    private val continuations = mutableListOf<Continuation<AMapLocation?>>()

    /** 定位的客户端 */
    private var mLocationClient: AMapLocationClient? = null

    fun BaseActivity<*>.initLocation() {
        // A client made for an earlier activity is released as at that activity's destroy.
        onDestroy(this)
        // Kept so doStartLocation, which has no activity receiver, can still ask for permissions
        // later.
        activity = this
        // Registration makes onDestroy below run when this activity is destroyed.
        lifecycle.addObserver(this@LocationHelper)
        // The privacy flags are set before the client is built on the next lines.
        AMapLocationClient.updatePrivacyShow(this.application, true, true)
        AMapLocationClient.updatePrivacyAgree(this.application, true)
        val mLocationClient = AMapLocationClient(application)
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
        // One-shot mode delivers a single fix per start, so each new attempt must call
        // startLocation again, as onGranted does.
        mLocationOption.isOnceLocation = true
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.setLocationListener(this@LocationHelper)
        this@LocationHelper.mLocationClient = mLocationClient
        // A fix may arrive before anyone calls loadMapLocation; it is then only cached and sent to
        // observers.
        startLocation()
    }

    /**
     * 开始地图定位的操作，如果是第一次进行动态申请用户权限，
     * 根据用户是否拒绝进行相应的逻辑操作。
     */
    private fun BaseActivity<*>.startLocation() {
        // If two loadMapLocation calls arrive while a dialog is open, only one dialog is shown,
        // and both continuations are resumed together later.
        if (isStarted) return
        isStarted = true
        gpsOpen {
            if (AndPermission.hasPermissions(this, LOCATION_PERMISSIONS)) {
                doStartLocation()
            } else {
                showAlertDialog {
                    message(text = PERMISSION_TIPS)
                    cancelable = false
                    negativeButton(text = "不申请") {
                        // Declining fails every waiting caller and clears isStarted, so the next
                        // request prompts again.
                        resumeWithException(PERMISSION_DENIED_MESSAGE)
                    }
                    positiveButton(text = "去申请") {
                        doStartLocation()
                    }
                    setCloseCallback {
                        resumeWithException(PERMISSION_DENIED_MESSAGE)
                    }
                }
            }
        }
    }

    /**
     * 执行开始权限申请
     */
    private fun doStartLocation() {
        activity?.permissionRequest {
            permissionArray(LOCATION_PERMISSIONS)
            onGranted {
                // Stopping first restarts a client that may still be running from an earlier
                // attempt.
                mLocationClient?.stopLocation()
                mLocationClient?.startLocation()
            }
            onDenied {
                resumeWithException(PERMISSION_DENIED_MESSAGE)
            }
        }
    }

    /**
     * 获取本次查询唯一的地图定位信息。
     */
    suspend fun BaseActivity<*>.loadMapLocation(): AMapLocation? =
        suspendCancellableCoroutine { cancellableContinuation ->
            if (aMapLocation != null) { // 假如上一次定位有成功，直接使用上次的
                // The cached fix is returned at once, but when isStarted is false the code below
                // still starts a fresh fix that refreshes the cache.
                cancellableContinuation.resume(aMapLocation)
            } else {
                // 如果请求取消
                cancellableContinuation.invokeOnCancellation {
                    this@LocationHelper.continuations.remove(cancellableContinuation)
                    // Without this reset, a cancelled request would leave isStarted true and block
                    // every later start.
                    this@LocationHelper.isStarted = false
                }
                this@LocationHelper.continuations.add(cancellableContinuation)
            }
            // 假如没有执行开始定位
            if (!isStarted) {
                startLocation()
            }
        }

    /**
     * 移除当前的挂起请求，并抛出异常信息。
     */
    private fun resumeWithException(errorMessage: String) {
        // Each waiter is resumed once and the list is then emptied, so none is resumed twice.
        continuations.forEach { it.resumeWithException(FirmException(errorMessage)) }
        continuations.clear()
        isStarted = false
    }

    /**
     * 定位回调，
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // An error code of 0 means success; any other code, or a null result, fails every waiting
        // caller.
        if (amapLocation?.errorCode == 0) {
            aMapLocation = amapLocation
            continuations.forEach { it.resume(amapLocation) }
            continuations.clear()
            // Suspended callers are resumed before observers are notified.
            notifyForegroundChange(amapLocation)
        } else {
            // The cached aMapLocation is kept, so an earlier good fix stays available after a
            // failure.
            resumeWithException("定位失败")
            if (amapLocation == null) {
                CrashReport.postCatchedException(RuntimeException("定位返回null"))
            } else {
                CrashReport.postCatchedException(RuntimeException("errorCode==>${amapLocation.errorCode}&errorInfo==>${amapLocation.errorInfo}"))
            }
        }
        // Stopping in both branches leaves the client idle for the next start.
        mLocationClient?.stopLocation()
    }

    /**
     * 持续监听定位信息的变化。
     */
    fun BaseActivity<*>.observeLocation(
        owner: LifecycleOwner,
        onLocationChange: (AMapLocation) -> Unit
    ) {
        // A cached fix is delivered at once; otherwise a coroutine waits on loadMapLocation.
        aMapLocation?.let {
            onLocationChange(it)
        } ?: let {
            launchUI({ onLocationChange(loadMapLocation()!!) }, ApiObserver())
        }
        // The wrapper is tied to the owner's lifecycle and also kept in locationChange for future
        // fixes.
        val lifecycleObserver = LocationLifecycleObserver(onLocationChange)
        owner.lifecycle.addObserver(lifecycleObserver)
        locationChange.add(lifecycleObserver)
    }

    private fun notifyForegroundChange(aMapLocation: AMapLocation) {
        locationChange.takeIf {
            it.size > 0
        }?.let {
            for (locationLifecycleObserver in it) {
                // An observer that throws is skipped, so the rest still get the fix.
                runCatching {
                    locationLifecycleObserver.onLocationChange(aMapLocation)
                }
            }
        }
    }

    /**
     * 进行Gps定位的操作。
     */
    private fun BaseActivity<*>.gpsOpen(callback: () -> Unit) {
        if (!isGpsOpen(this)) {
            showAlertDialog {
                message(text = PERMISSION_TIPS)
                cancelable = false
                negativeButton(text = "不打开") {
                    resumeWithException(PERMISSION_DENIED_MESSAGE)
                }
                positiveButton(text = "去打开GPS") {
                    launchStartActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        isCancel = false
                    ) {
                        // After returning from the settings screen, the providers are checked
                        // again before continuing.
                        if (isGpsOpen(this@gpsOpen)) {
                            callback()
                        } else {
                            resumeWithException(PERMISSION_DENIED_MESSAGE)
                        }
                    }
                }
                setCloseCallback {
                    resumeWithException(PERMISSION_DENIED_MESSAGE)
                }
            }
        } else {
            callback()
        }
    }

    /**
     * Gps是否开启。
     */
    private fun isGpsOpen(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val gps = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network =
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either GPS or the network provider is enough; a missing LocationManager gives false.
        return gps == true || network == true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing activity here makes any later doStartLocation call do nothing until
        // initLocation runs again.
        isStarted = false
        activity?.lifecycle?.removeObserver(this)
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        activity = null
    }
}
