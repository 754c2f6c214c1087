package com.ixbelix.local

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.ixbelix.local.api.LOGIN_API_SERVICE
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.bean.SpConstants
import com.ixbelix.local.cache.UserCache
import androidx.lifecycle.ProcessLifecycleOwner
import com.ixbelix.local.ui.helper.LocationHelper
import com.ixbelix.local.ui.utils.SPUtils
import kotlinx.coroutines.runBlocking
import local.server.LocalServer
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The first view under this one that matches [match]. */
fun View.find(match: (View) -> Boolean): View? = when {
    match(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
    else -> null
}

/** One backend replacement per test JVM, on a free localhost port. */
object Backend {
    val server: LocalServer by lazy { LocalServer().start(0) }
}

/**
 * Base of the app's tests: the Application comes from the manifest, and the app is pointed at the
 * backend replacement through its own saved server setting.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    val server: LocalServer get() = Backend.server

    @Before
    fun pointAppAtBackend() {
        // The app's singletons outlive a test in this JVM as they never outlive the app's process.
        UserCache.logout()
        LocationHelper.aMapLocation = null
        LocationHelper.onDestroy(ProcessLifecycleOwner.get())
        server.captchaOpen = 0
        SPUtils.put(SpConstants.SP_KEY_SAVE_LOCA, true)
        SPUtils.put(SpConstants.SP_KEY_API, server.url())
    }

    /** The consent the privacy dialog stores, then the app's own set-up. */
    fun consent() {
        SPUtils.put("sp_key_secret", true)
        App.init()
    }

    /** Grants the location permission and puts the phone at this position. */
    fun locateAt(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
    }

    /** Logs in by phone and SMS code through the app's API and keeps the session as the app does. */
    fun login(phone: String) = call {
        LOGIN_API_SERVICE.smsCode(phone)
        LOGIN_API_SERVICE.phoneLogin(phone, server.smsCodes[phone]).toData()!!
    }.also {
        UserCache.saveToken(it.trackId)
        UserCache.saveUserInfoBean(it)
    }

    /** Runs an API call off the main thread; its answer is delivered through the main looper. */
    fun <T> call(block: suspend () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching { runBlocking { block() } } }.start()
        waitUntil { result != null }
        return result!!.getOrThrow()
    }

    /** Runs the main looper until [done] holds; answers from the backend arrive on other threads. */
    fun waitUntil(timeoutMs: Long = 30000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
