/*
 * Runs the launch flow: a repeat launcher start is dropped, the user must accept the privacy
 * dialog once, and then the app and the ad SDK are set up and a splash ad is requested. SDK setup
 * success and failure both go on to the ad request. Every ad outcome ends in doHandle, which opens
 * MainActivity once and finishes this screen. The consent flag lives in SPUtils under
 * "sp_key_secret", so later launches skip the dialog.
 */
package com.ixbelix.local.ui.activity.commom

import android.content.Intent
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.ixbelix.local.App
import com.ixbelix.local.databinding.ActivitySplashBinding
import com.ixbelix.local.ui.R
import com.ixbelix.local.ui.activity.main.MainActivity
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.dialog.SecretDialog
import com.ixbelix.local.ui.helper.MyCustomController
import com.ixbelix.local.ui.utils.Logger
import com.ixbelix.local.ui.utils.SPUtils
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Load timeout handed to loadSplashAd; if no ad arrives in time, onTimeout sends the user on to
 * the main screen.
 */
internal const val AD_TIME_OUT = 3000

class SplashActivity : BaseActivity<ActivitySplashBinding>(), CancelAdapt {


    /**
     * 初始化数据
     */
    override fun initData() {
        // If this activity is not the task root and was started by a launcher MAIN intent, the app
        // is already running underneath, so this copy finishes at once and the splash flow is not
        // repeated.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        //先判断是否已同意隐私协议
        if (!SPUtils.getBoolean("sp_key_secret", false)) {
            //弹出隐私协议弹窗
            SecretDialog(this).apply {
                mOnClickListener = {
                    this@SplashActivity.onClick(it)
                }
            }.show()
        } else {
            initSdk()
        }
    }


    /**
     * Cancel finishes without setting anything up, while confirm stores the flag first, so the
     * next initData goes straight to initSdk.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> finish()
            com.ixbelix.local.R.id.btn_confirm -> {
                SPUtils.put("sp_key_secret", true)
                initSdk()
            }
        }
    }

    private fun initSdk() {
        // 初始化app组件
        App.init()
        // App.init() runs before the ad SDK. Both the success and the fail callbacks continue to
        // showAd, so a failed setup does not leave the user stuck on the splash.
        TTAdSdk.init(
            this,
            TTAdConfig
                .Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(getString(com.ixbelix.local.R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4)
                .supportMultiProcess(false) //是否支持多进程，true支持
                .asyncInit(true)
                .customController(MyCustomController)
                .build(), object : TTAdSdk.InitCallback {
                override fun success() {
                    // 展示广告
                    showAd()
                }

                override fun fail(code: Int, msg: String?) {
                    showAd()
                }

            }
        )
    }

    private fun showAd() {
        //step2:创建TTAdNative对象
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_CODE_ID") //广告位id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920) //这个参数设置即可，不影响开屏广告的请求
            .build()
        //step4:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(
            adSlot,
            object : TTAdNative.SplashAdListener {
                override fun onError(code: Int, message: String) {
                    Logger.e("error==>$message")
                    doHandle()
                }

                override fun onTimeout() {
                    doHandle()
                }

                // The ad can arrive after the user has already left, and then nothing is attached.
                // The container is emptied first so only one ad view is shown, and a null
                // splashView goes straight to the main screen.
                override fun onSplashAdLoad(ad: TTSplashAd) {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    ad.splashView?.also {
                        vb.splashContainer.removeAllViews()
                        //把开屏广告View添加到容器中
                        vb.splashContainer.addView(it)
                    } ?: doHandle()

                    //设置开屏广告互动监听
                    ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                        override fun onAdClicked(view: View, type: Int) {
                            onAdSkip()
                        }

                        override fun onAdShow(view: View, type: Int) {
                        }

                        override fun onAdSkip() {
                            doHandle()
                        }

                        override fun onAdTimeOver() {
                            if (!isFinishing){
                                doHandle()
                            }
                        }
                    })
                }

            },
            AD_TIME_OUT
        )
    }


    /**
     * Common exit for every ad outcome: error, timeout, skip, click and time over. Once the user
     * has left the splash screen, the main screen is not opened.
     */
    fun doHandle() {
        // goMain calls finish(), so this check turns any later call, such as a time-over after a
        // skip, into a no-op and starts MainActivity only once.
        if (isFinishing || isDestroyed) return
        goMain()


    }


    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // Called after finish() so the fade replaces the default transition for leaving this
        // screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

}
