package com.ixbelix.local.reward2

import android.view.View
import com.ixbelix.local.AppTest
import com.ixbelix.local.api.LOGIN_API_SERVICE
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.databinding.ItemInviteDetailBinding
import com.ixbelix.local.ui.activity.reward.InviteListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class InviteTest : AppTest() {

    @Test
    fun friendInvitedThroughTheBackendShowsInTheList() {
        consent()
        login("13900090021")
        val friend = "13900090022"
        call {
            LOGIN_API_SERVICE.smsCode(friend)
            LOGIN_API_SERVICE.phoneLogin(friend, server.smsCodes[friend], inviteCode = UserCache.userInfoBean.inviteCode)
        }
        val act = Robolectric.buildActivity(InviteListActivity::class.java).setup().get()
        waitUntil { act.vb.rvList.getChildAt(0) != null }
        val item = ItemInviteDetailBinding.bind(act.vb.rvList.getChildAt(0))
        assertEquals(server.userByPhone(friend).nickName, item.tvNickName.text.toString())
        assertEquals(View.GONE, item.ivVip.visibility)
    }
}
