/*
 * Hosts the app's four bottom tabs and swaps the matching fragment into one frame when a tab is
 * picked. initView builds the tab list and the fragment list in the same order, and onTabSelect
 * uses one position to index both. Tab 2 is gated behind login, and each switch also updates the
 * status bar font and the bar's colours.
 */
package com.ixbelix.local.ui.activity.main

import android.content.Intent
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ixbelix.local.R
import com.ixbelix.local.databinding.ActivityMainBinding
import com.ixbelix.local.router.startRouterResult
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.ext.tabData
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.ext.toColor
import com.ixbelix.local.ui.ext.tab
import com.ixbelix.local.ui.fragment.HomeFragment
import com.ixbelix.local.ui.fragment.MineFragment
import com.ixbelix.local.ui.fragment.PublishAddFragment
import com.ixbelix.local.ui.fragment.WelfareFragment
import com.ixbelix.local.ui.helper.AppUpdateHelper
import com.ixbelix.local.ui.helper.LocationHelper
import com.ixbelix.local.ui.utils.FragmentChangeManager
import com.ixbelix.local.ui.utils.Utils

class MainActivity : BaseActivity<ActivityMainBinding>(), OnTabSelectListener {

    private var mFragmentChangeManager: FragmentChangeManager? = null

    /**
     * Last tab that was actually shown; onTabSelect puts the highlight back here when the login
     * check rejects a switch.
     */
    private var lastPosition = 0

    override fun initView() {
        //初始化沉浸式状态栏
        Utils.invasionStatusBar(this)
        //设置状态栏字体
        Utils.setDefaultStatusBarFont(this, false)
        //初始化定位信息
        LocationHelper.run { initLocation() }
        //初始化更新app
        AppUpdateHelper.initUpdate(this)

        // The order here must match the fragments list below, since one position indexes both.
        vb.tabLayout.tabData {
            tab("首页", R.mipmap.home_sel, R.mipmap.home_nor)
            tab("福利", R.mipmap.welfare_sel, R.mipmap.welfare_nor)
            tab("随手拍", R.mipmap.public_sel, R.mipmap.public_nor)
            tab("我的", R.mipmap.me_sel, R.mipmap.me_nor)
        }
        vb.tabLayout.setOnTabSelectListener(this)

        val fragments = arrayListOf<Fragment>()
        fragments.add(HomeFragment()) //首页
        fragments.add(WelfareFragment()) //福利
        fragments.add(PublishAddFragment()) //随手拍
        fragments.add(MineFragment()) //我的
        mFragmentChangeManager = FragmentChangeManager(this.supportFragmentManager, com.ixbelix.local.ui.R.id.frameLayout, fragments)

        // Seeds lastPosition from the tab layout's starting tab, so a rejected first tap falls
        // back to it.
        lastPosition = vb.tabLayout.currentTab
    }

    override fun initData() {
    }

    /**
     * Does not call super, so the default Back handling is skipped and the home screen is launched
     * instead.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    /**
     * Moves the tab highlight, then runs onTabSelect directly so the login check, fragment swap
     * and colours follow the new position.
     */
    fun changeTab(position: Int) {
        vb.tabLayout.currentTab = position
        onTabSelect(position)
    }

    override fun onTabSelect(position: Int) {
        // Tab 2 needs a logged-in user. When the login route returns, changeTab(2) retries, and
        // this check runs again if the user is still not logged in.
        if (position == 2 && !UserCache.isLogin) {
            //随手拍 要去登录
            startRouterResult("tqy://local/login") { _, _ ->
                changeTab(position)
            }
            toastMessageLong("请先登录...")

            // Restores the previous tab's highlight so the bar matches the fragment that is still
            // shown.
            vb.tabLayout.currentTab = lastPosition
            return
        }
        lastPosition = position

        // The flag is true for tabs 2 and 3 and false for tabs 0 and 1.
        Utils.setDefaultStatusBarFont(this, position > 1)

        mFragmentChangeManager?.setFragments(position)

        // Tab 1 gets a black bar; every other tab goes back to white with the normal line colour.
        if (position == 1) {
            vb.tabLayout.setUnderlineColor(R.color.welfare_black.toColor())
            vb.tabLayout.setBackgroundColor(com.ixbelix.local.ui.R.color.black.toColor())
        } else {
            vb.tabLayout.setUnderlineColor(R.color.line.toColor())
            vb.tabLayout.setBackgroundColor(R.color.white.toColor())
        }
    }

    override fun onTabReselect(position: Int) {
    }
}
