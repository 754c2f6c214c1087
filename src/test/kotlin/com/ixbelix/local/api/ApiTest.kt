package com.ixbelix.local.api

import com.ixbelix.local.AppTest
import com.ixbelix.local.api.core.FirmException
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

class ApiTest : AppTest() {

    @Test
    fun theSessionTravelsWithEachRequestAndAnEndedOneSendsTheUserToLogin() {
        consent()
        val user = login("13600000001")
        assertEquals(user.uid, call { LOGIN_API_SERVICE.userInfo().toData()!!.uid })

        server.tokens.remove(user.trackId)
        val error = runCatching { call { LOGIN_API_SERVICE.userInfo().toData() } }.exceptionOrNull()
        assertEquals(401, (error as FirmException).code)

        val screen = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        var failed = false
        screen.launchUI({ loginApi.userInfo().toData() }, ApiObserver(screen, error = { failed = true }))
        waitUntil { failed }
        assertFalse(UserCache.isLogin)
        var started: String? = null
        waitUntil { shadowOf(screen).nextStartedActivity?.also { started = it.component?.className } != null }
        assertEquals(LoginActivity::class.java.name, started)
    }
}
