/*
 * Application class that does light setup on every start and defers the rest until a stored
 * boolean flag is true or the companion init() is called. The deferred setup runs only in the main
 * process and at most once per instance: it requests the device OAID, reads the build channel,
 * registers router services, configures HTTP, crash reporting, analytics and sharing, and loads
 * the icon font. The OAID arrives through a callback, so callers register through oaid(callback)
 * and are queued until the value is known.
 */
package com.ixbelix.local

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import androidx.multidex.MultiDex
import com.didi.drouter.api.DRouter
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.ixbelix.local.api.core.ApiHelper
import com.ixbelix.local.api.core.service.RouterServiceBootstrap
import com.ixbelix.local.bean.ServiceConfig
import com.ixbelix.local.bean.SpConstants
import com.ixbelix.local.ui.AppCore
import com.ixbelix.local.ui.helper.OAIDHelper
import com.ixbelix.local.ui.interceptor.ConvertInterceptor
import com.ixbelix.local.ui.service.RouterService
import com.ixbelix.local.ui.service.UserService
import com.ixbelix.local.ui.utils.Logger
import com.ixbelix.local.ui.utils.SPUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class App: Application() {
    
    override fun onCreate() {
        super.onCreate()
        // Kept so the companion init() can run the deferred setup later.
        app = this
        AppCore.init(this)
        // When the flag is false, only AppCore is set up here.
        if (SPUtils.getBoolean(SpConstants.SP_KEY_SECRET, false)){
            init()
        }
    }
    
    private var init = false
    
    private fun init(){
        val processName = getProcessName(this)
        // A null process name, which happens when the process list is unavailable, also returns,
        // so secondary processes skip all setup.
        if (!(packageName == processName && !init)) return
        // Set before the setup work so a second call returns early.
        init = true
        OAIDHelper{
            Logger.e("oaid=>$it")
            oaid = it
            SPUtils.put("key_imei", it)
            // Each queued callback gets the value once, and clearing the list stops a later result
            // from calling them again.
            oaidCallbacks.forEach { callback -> callback(it) }
            oaidCallbacks.clear()
        }.getDeviceIds(this)
        // Falls back to "app" when the package carries no channel.
        val channel = ChannelReaderUtil.getChannel(applicationContext) ?: "app"
        Logger.e("channel==>$channel")
        DRouter.init(this)
        RouterServiceBootstrap.register(UserService())
        RouterServiceBootstrap.register(RouterService())
        ApiHelper.initHttp(ServiceConfig.getCurrentServiceConfig().apiUrl,channel,ConvertInterceptor(),false)
        Logger.isDebug = false
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        iconFontTypeface = Typeface.createFromAsset(assets, "fonts/iconfont.ttf")
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.ixbelix.local.fileprovider");
    }
    
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        // The MSA SDK stand-in has no native part, so a missing library is not fatal.
        runCatching { System.loadLibrary("msaoaidsec") }
    }

    /**
     * 获取当前进程的进程名
     *
     * @param context 上下文
     * @return 进程名
     */
    private fun getProcessName(context: Context): String? {
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A null list makes init() treat this as a non-main process.
        val processes = manager.runningAppProcesses ?: return null
        for (process in processes) {
            if (process.pid == android.os.Process.myPid() && process.processName != null) {
                    return process.processName
            }
        }
        return null
    }
    
    companion object {
        private var app: App? = null
        lateinit var iconFontTypeface: Typeface

        private var oaid = ""
        private val oaidCallbacks = mutableListOf<(String) -> Unit>()

        /**
         * 设备的 OAID，获取到之前为空字符串
         */
        fun oaid() = oaid

        /**
         * 获取到 OAID 后回调，已获取时立即回调
         */
        fun oaid(callback: (String) -> Unit) {
            // An empty string means not yet known: before the OAID arrives the callback is queued,
            // and afterwards it runs at once.
            if (oaid.isNotEmpty()) callback(oaid) else oaidCallbacks.add(callback)
        }
        /**
         * Does nothing until onCreate has stored the instance.
         */
        fun init(){
            app?.run {
                init()
            }
        }
    }
    
}
