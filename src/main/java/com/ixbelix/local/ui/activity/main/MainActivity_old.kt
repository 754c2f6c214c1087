/*
 * The main screen holds back its tab bar until device setup has run. It first asks for storage
 * permission. On Android 10 and later it then stores the OAID; below that it asks for phone-state
 * permission and stores the IMEI. After an update check it builds a five-tab bar whose fragments
 * are switched by FragmentChangeManager. Tab index 3 is gated by login: without it, LoginActivity
 * opens and the bar snaps back to lastPosition until the login result returns. Any denied
 * permission stops setup, and the load view's reload reruns the whole flow.
 */
package com.ixbelix.local.ui.activity.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.fendasz.moku.planet.helper.MokuHelper
import com.fendasz.moku.planet.utils.PhoneInfoUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.kingja.loadsir.core.LoadService
import com.ixbelix.local.App
import com.ixbelix.local.R
import com.ixbelix.local.annotation.Router
import com.ixbelix.local.api.core.FirmException
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.databinding.ActivityMainBinding
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.permissionRequest
import com.ixbelix.local.ui.ext.showLoadingCallback
import com.ixbelix.local.ui.ext.tab
import com.ixbelix.local.ui.ext.tabData
import com.ixbelix.local.ui.ext.toColor
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.fragment.AwardFragment
import com.ixbelix.local.ui.fragment.GameFragment
import com.ixbelix.local.ui.fragment.MineFragment
import com.ixbelix.local.ui.fragment.RewardFragment
import com.ixbelix.local.ui.fragment.TaskFragment_old
import com.ixbelix.local.ui.helper.AppUpdateHelper
import com.ixbelix.local.ui.helper.loadsir.registerLoadSir
import com.ixbelix.local.ui.utils.FragmentChangeManager
import com.ixbelix.local.ui.utils.Logger
import com.ixbelix.local.ui.utils.SPUtils
import com.ixbelix.local.ui.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MainActivity_old : BaseActivity<ActivityMainBinding>(), OnTabSelectListener {


    /**
     * Stays null until onReload finishes setup, so switchPosition uses a safe call and skips the
     * fragment swap before then.
     */
    private var mFragmentChangeManager: FragmentChangeManager? = null
    /**
     * Index of the tab last shown by switchPosition; onTabSelect moves the bar back to it when
     * login is required.
     */
    private var lastPosition: Int = 0
    private lateinit var mLoadService: LoadService<*>

    override fun initView() {
        Utils.invasionStatusBar(this)//沉浸式状态栏
        Utils.setDefaultStatusBarFont(this, false)
        // Retrying from the load view reruns the whole permission and setup sequence, not just a
        // data fetch.
        mLoadService = vb.loadView.registerLoadSir {
            onReload()
        }
        mLoadService.showLoadingCallback()
        onReload()
    }

    private fun onReload() {
        launchUI({
            // Suspends until the permission result; a denial resumes with FirmException, which
            // leaves the lambda so none of the later setup runs.
            suspendCancellableCoroutine<Unit> { coroutine ->
                permissionRequest {
                    permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    onGranted {
                        coroutine.resume(Unit)
                    }
                    onDenied {
                        coroutine.resumeWithException(FirmException("委授予获取读取权限无法做任务"))
                    }
                }
            }
            // The device id is stored under key_mushroomId before the IMEI branch, so it is saved
            // even if the phone-state permission is later denied.
            val id = PhoneInfoUtils.getInstance().getDeviceId(mThis)
            SPUtils.put("key_mushroomId", id)
            //Android 10及以上无法获取IMEI，改用OAID
            val imei: String
            // VERSION_CODES.Q is API 29; from there on the OAID is read after a 1000 ms delay and
            // the type is stored as "oaid".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                delay(1000)

                SPUtils.put("key_imei_type", "oaid")
                imei = App.oaid()
            } else {
                suspendCancellableCoroutine<Unit> { coroutine ->
                    permissionRequest {
                        permission(Manifest.permission.READ_PHONE_STATE)
                        onGranted {
                            coroutine.resume(Unit)
                        }
                        onDenied {
                            //系统小于Android10必须获取此权限
                            coroutine.resumeWithException(FirmException("委授予获取IMEI权限无法做任务"))
                        }
                    }
                }

                SPUtils.put("key_imei_type", "imei")
                imei = PhoneInfoUtils.getInstance().getImei1(mThis)
            }
            // Both branches assign imei, so key_imei is written after key_imei_type in every
            // successful run.
            SPUtils.put("key_imei", imei)
            //检测应用更新
            AppUpdateHelper.initUpdate(this@MainActivity_old)
            // The order here fixes the indexes used elsewhere: 0 task, 1 game, 2 award, 3 reward
            // (login-gated), 4 mine.
            vb.tabLayout.tabData {
                tab("任务", R.mipmap.task_1_sel, R.mipmap.task_1_nor)
                tab("游戏", R.mipmap.game_sel, R.mipmap.game_nor)
                tab("悬赏", R.mipmap.award_sel, R.mipmap.award_nor)
                tab("奖励", R.mipmap.reward_sel, R.mipmap.reward_nor)
                tab("我的", R.mipmap.me_sel, R.mipmap.me_nor)
            }
            vb.tabLayout.setOnTabSelectListener(this@MainActivity_old)
            val list = ArrayList<Fragment>()
            list.add(TaskFragment_old())
            list.add(GameFragment())
            list.add(AwardFragment())
            list.add(RewardFragment())
            list.add(MineFragment())
            // Fragment order must match the tab order above, because a tab index is passed
            // straight to setFragments.
            mFragmentChangeManager = FragmentChangeManager(supportFragmentManager, com.ixbelix.local.ui.R.id.frameLayout, list, 0)
            vb.tabLayout.currentTab = 0
            lastPosition = 0
            switchPosition(0)
            // Runs last, so it is reached only after every earlier permission step has succeeded.
            MokuHelper.requestPermissions(mThis)
        }, ApiObserver(loadService = mLoadService))
    }


    override fun onBackPressed() {
        // With no enabled back callback, a HOME intent is sent instead, so the app goes to the
        // background without finishing this activity.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        }
    }

    /**
     * 切换底部Tab
     */
    fun changeTab(position: Int) {
        vb.tabLayout.currentTab = position
        // Calls onTabSelect directly so a change made from code goes through the same login gate
        // and fragment switch as a tap.
        onTabSelect(position)
    }

    override fun onTabSelect(position: Int) {

        if (position == 3 && !UserCache.isLogin) {
            val context: Context = this
            // Runs when LoginActivity returns and shows tab 3 without checking the result or
            // isLogin again.
            val activityForResult: (ActivityResult) -> Unit = {
                vb.tabLayout.currentTab = position
                switchPosition(position)
            }
            // If LoginActivity's Router path contains "needLogin", login is launched, and when it
            // returns it is launched again with activityForResult; otherwise it is launched once
            // with that callback.
            val router = LoginActivity::class.java.getAnnotation(Router::class.java)
            Logger.e("router.path=>" + router?.path)
            Logger.e("UserCache.isLogin=>" + UserCache.isLogin)
            if (router != null && router.path.contains("needLogin") && !UserCache.isLogin) {
                toastMessageLong("请先登录...")
                // context is this activity, which is a BaseActivity, so the plain startActivity
                // branch below is never reached.
                if (context is BaseActivity<*>) {
                    context.launchStartActivityForResult(LoginActivity::class.java, activityForResult = {
                        context.launchStartActivityForResult(LoginActivity::class.java, null, true, activityForResult)
                    })
                }
            } else if (context is BaseActivity<*>) {
                context.launchStartActivityForResult(LoginActivity::class.java, null, true, activityForResult)
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
            toastMessageLong("请先登录...")
            // Puts the highlight back on the previous tab while the login screen is open; for
            // example, tapping 3 while on 1 leaves tab 1 selected.
            vb.tabLayout.currentTab = lastPosition
        } else {
            switchPosition(position)
        }


    }

    private fun switchPosition(position: Int) {
        lastPosition = position
        // The second argument is true only for tab index 4.
        Utils.setDefaultStatusBarFont(this, position == 4)
        mFragmentChangeManager?.setFragments(position)
        // Tab 3 gets rewardPrimary for both the underline and the bar background; every other tab
        // gets line and white.
        if (position == 3) {
            vb.tabLayout.setUnderlineColor(com.ixbelix.local.ui.R.color.rewardPrimary.toColor())
            vb.tabLayout.setBackgroundColor(com.ixbelix.local.ui.R.color.rewardPrimary.toColor())
        } else {
            vb.tabLayout.setUnderlineColor(R.color.line.toColor())
            vb.tabLayout.setBackgroundColor(R.color.white.toColor())
        }


    }

    /**
     * Tapping the current tab again does nothing.
     */
    override fun onTabReselect(position: Int) {

    }

}
