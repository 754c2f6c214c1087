/*
 * Checks that API requests carry the login session and that an ended session surfaces as a
 * FirmException with code 401. Both tests first call the user-info endpoint while logged in, then
 * drop the token on the server and call it again. The first test uses the suspend-style service
 * through call {} and launchUI with an ApiObserver, which should log the user out and open
 * LoginActivity. The second runs a plain Retrofit Call built by ApiHelper.create through
 * execute().
 */
package com.ixbelix.local.api

import com.ixbelix.local.AppTest
import com.ixbelix.local.api.core.ApiHelper
import com.ixbelix.local.api.core.FirmException
import com.ixbelix.local.api.core.ResultBean
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.activity.commom.ContactUsActivity
import com.ixbelix.local.ui.api.ApiObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.http.GET

class ApiTest : AppTest() {

    /**
     * Declared to return a Retrofit Call, so execute() runs the request synchronously, unlike the
     * service used through toData().
     */
    private interface SyncLoginApi {
        @GET("/api/open/local/user/info")
        fun userInfo(): Call<ResultBean<UserInfoBean>>
    }

    @Test
    fun theSessionTravelsWithEachRequestAndAnEndedOneSendsTheUserToLogin() {
        consent()
        val user = login("13600000001")
        assertEquals(user.uid, call { LOGIN_API_SERVICE.userInfo().toData()!!.uid })

        // Ends the session only on the server. The app still holds its trackId and sends it.
        server.tokens.remove(user.trackId)
        val error = runCatching { call { LOGIN_API_SERVICE.userInfo().toData() } }.exceptionOrNull()
        assertEquals(401, (error as FirmException).code)

        val screen = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        var failed = false
        // On the 401 the observer's error callback sets the flag. The checks after it show the
        // login being cleared and the login screen being started.
        screen.launchUI({ loginApi.userInfo().toData() }, ApiObserver(screen, error = { failed = true }))
        waitUntil { failed }
        assertFalse(UserCache.isLogin)
        var started: String? = null
        // Polls the started-activity queue and keeps the class name of the first intent found.
        waitUntil { shadowOf(screen).nextStartedActivity?.also { started = it.component?.className } != null }
        assertEquals(LoginActivity::class.java.name, started)
    }

    @Test
    fun aSynchronousCallChecksTheResultCodeLikeAnAsynchronousOne() {
        consent()
        val user = login("13600000002")
        val api = ApiHelper.create(SyncLoginApi::class.java)
        assertEquals(user.uid, call { api.userInfo().execute().body()!!.data!!.uid })
        server.tokens.remove(user.trackId)
        // The synchronous path must throw the same FirmException with code 401 instead of
        // returning the error body.
        assertEquals(401, (runCatching { call { api.userInfo().execute() } }.exceptionOrNull() as FirmException).code)
    }
}
