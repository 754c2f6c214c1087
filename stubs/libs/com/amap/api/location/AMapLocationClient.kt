// Stand-in for the AMap location SDK (com.amap.api.location, served as com.amap.api:location): under
// Robolectric the served jar first calls AMap's own servers (key check, adiu.amap.com, restsdk.amap.com)
// and never delivers a fix. This one reports the device's last known position from Android's
// LocationManager (GPS provider, then network), with the address from Android's Geocoder.
package com.amap.api.location

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

class AMapLocation(location: Location) : Location(location) {
    /** 0 = success. */
    var errorCode = 0
    var errorInfo = "success"
    /** Empty, not null, when unknown: the app sends them on as form text. */
    var address: String? = ""
    var city: String? = ""
    var cityCode: String? = ""
    var district: String? = ""
    var province: String? = ""
    var street: String? = ""
}

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}

class AMapLocationClientOption {
    enum class AMapLocationPurpose { SignIn, Transport, Sport }

    var isOnceLocation = false
    var locationPurpose: AMapLocationPurpose? = null

    fun setLocationPurpose(purpose: AMapLocationPurpose) = apply { locationPurpose = purpose }
}

class AMapLocationClient(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: AMapLocationListener? = null

    fun setLocationOption(option: AMapLocationClientOption) {}

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    /** Answers once, on the main thread, like a one-shot request. */
    fun startLocation() {
        handler.post { listener?.onLocationChanged(locate()) }
    }

    fun stopLocation() = handler.removeCallbacksAndMessages(null)

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    private fun locate(): AMapLocation {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val last = try {
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            return failure(12, "缺少定位权限")
        } ?: return failure(4, "无法获取位置")
        return AMapLocation(last).apply {
            runCatching { Geocoder(context).getFromLocation(latitude, longitude, 1) }.getOrNull()?.firstOrNull()?.let {
                address = it.getAddressLine(0)
                province = it.adminArea
                city = it.locality
                district = it.subLocality
                street = it.thoroughfare
            }
        }
    }

    private fun failure(code: Int, info: String) =
        AMapLocation(Location(LocationManager.GPS_PROVIDER)).apply { errorCode = code; errorInfo = info }

    companion object {
        /** The privacy consent the real SDK requires first; nothing here is sent anywhere. */
        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}

        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}
    }
}
