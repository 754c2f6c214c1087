/*
 * Loads and shows ads from the ad SDK behind suspend functions: a reward video whose outcome
 * decides whether the caller goes on or gets an exception, and an express ad rendered into a given
 * FrameLayout. Both ad functions first await initSdk, which sets up the SDK once per process
 * through a shared flag. SDK listener callbacks are bridged into coroutines with
 * suspendCancellableCoroutine. Several callbacks check isActive because more than one of them can
 * try to resume the same continuation, and a second resume would throw. Reward slot ids come from
 * a fixed table keyed by reward type.
 */
package com.ixbelix.local.ui.helper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ixbelix.local.R
import com.ixbelix.local.api.LOGIN_API_SERVICE
import com.ixbelix.local.api.core.FirmException
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.AppCore
import com.ixbelix.local.ui.utils.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import me.jessyan.autosize.AutoSizeConfig

/**
 * A singleton, so the init flag and the slot table are shared by every caller in the process.
 */
object AdManager {

    /**
     * Maps a reward type to its slot ids, and adRewardVideo picks one by position modulo the array
     * size; a type missing from the map, such as 2, fails before any load.
     */
    @JvmStatic
    private val REWARD_TYPE_MAP = mutableMapOf(
        1 to arrayOf("950317273"),
        4 to arrayOf(
            "950317284",
            "950317285",
            "950317286",
            "950317287",
            "950317288",
            "950317292",
            "950317295",
        ),
        6 to arrayOf("950317279")
    )


    /**
     * Returns normally only when the suspended message is null, which happens after the ad is
     * closed with its reward granted. Any non-null message is reported to the server and then
     * thrown as FirmException.
     */
    suspend fun adRewardVideo(context: Activity, rewardType: Int, position: Int = 0) {
        initSdk()
        val message = suspendCancellableCoroutine<String?> {
            // An unknown reward type resumes at once with a fixed message, so the caller still
            // goes through the report-and-throw path below.
            val slotIds = REWARD_TYPE_MAP[rewardType] ?: run {
                it.resume("类型设置异常")
                return@suspendCancellableCoroutine
            }
            val ad = TTAdSdk.getAdManager()
                .createAdNative(context)
            ad.loadRewardVideoAd(
                AdSlot.Builder()
                    .setCodeId(slotIds[position % slotIds.size])
                    .setExpressViewAcceptedSize(375f, 500f)
                    .setUserID(UserCache.userInfoBean.uid.toString())
                    .setMediaExtra("{\"rewardType\":$rewardType,\"app\":\"local\"}")
                    .setOrientation(TTAdConstant.VERTICAL)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build(),
                object : TTAdNative.RewardVideoAdListener {
                    override fun onError(p0: Int, s: String?) {
                        Logger.e(s)
                        // A load error with no message resumes with the code as text, so code 5
                        // with a null message becomes "5".
                        it.resume(
                            s ?: "$p0"
                        )
                    }

                    override fun onRewardVideoCached() {

                    }

                    override fun onRewardVideoCached(p0: TTRewardVideoAd?) {

                    }

                    // Only a loaded ad gets the listener and is shown, and the listener is
                    // attached before showRewardVideoAd is called.
                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                        ad?.setRewardAdInteractionListener(object :
                            TTRewardVideoAd.RewardAdInteractionListener {
                            // Set by either reward callback whatever their check argument;
                            // onAdClose reads it to choose between success and the no-reward
                            // message.
                            private var reward: Boolean = false

                            override fun onAdShow() {
                                Log.e(
                                    "Logger",
                                    "onAdShow===>"
                                )
                            }

                            override fun onAdVideoBarClick() {
                                Log.e(
                                    "Logger",
                                    "onAdVideoBarClick===>"
                                )
                            }

                            // A close resumes with null, which counts as success, only after a
                            // reward callback ran.
                            override fun onAdClose() {
                                Log.e(
                                    "Logger",
                                    "onAdClose===>"
                                )

                                // 播放出错时协程可能已恢复
                                if (it.isActive) it.resume(if (reward) null else "未获得奖励")
                            }

                            // Completion alone does not count as a reward; only onRewardVerify and
                            // onRewardArrived set the flag.
                            override fun onVideoComplete() {
                                Log.e(
                                    "Logger",
                                    "onVideoComplete===>"
                                )
                            }

                            override fun onVideoError() {
                                Log.e(
                                    "Logger",
                                    "onVideoError===>"
                                )

                                // Guarded because the continuation may already have been resumed,
                                // and resuming it again would throw.
                                if (it.isActive) it.resume("视频播放失败")
                            }

                            override fun onRewardVerify(
                                check: Boolean, p1: Int, p2: String?, p3: Int, p4: String?
                            ) {
                                Log.e(
                                    "Logger",
                                    "onRewardVerify===>$check"
                                )
                                reward = true
                            }

                            override fun onRewardArrived(check: Boolean, p1: Int, p2: Bundle?) {

                                Log.e(
                                    "Logger",
                                    "onRewardArrived===>$check"
                                )

                                reward = true

                            }

                            override fun onSkippedVideo() {
                                Log.e(
                                    "Logger",
                                    "onSkippedVideo===>"
                                )
                            }

                        })
                        ad?.showRewardVideoAd(
                            context,
                            TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                            "scenes_test"
                        )
                    }

                })

        } ?: return
        // Every failure, including an unknown type or a missing reward, is sent to the server with
        // its specific message, while the caller only sees a FirmException with one fixed message.
        LOGIN_API_SERVICE.pangolinErrorMsg(
            message
        )
        throw FirmException("视频加载失败")
    }

    /**
     * 获取模板广告信息并展示
     * */
    suspend fun adNativeExpress(context: Context, flAd: FrameLayout): TTNativeExpressAd? {
        initSdk()
        // Converts the container's pixel height to dp with AutoSize's initial density, e.g. 300 px
        // at density 2.0 gives 150. An unmeasured container is read again in a runnable posted to
        // the view, so the read runs after the current message.
        var heightDp = if (flAd.measuredHeight != 0) {
            flAd.measuredHeight / AutoSizeConfig.getInstance().initDensity
        } else {
            suspendCancellableCoroutine<Float> {
                flAd.post(object : Runnable {
                    override fun run() {
                        it.resume(flAd.measuredHeight / AutoSizeConfig.getInstance().initDensity)
                    }
                })
            }
        }
        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        // Requests one ad sized to the full initial screen width in dp and the container's height
        // in dp.
        val slot = AdSlot.Builder()
            .setCodeId("950162934") //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1) //广告数量
            .setExpressViewAcceptedSize(
                AutoSizeConfig.getInstance().initScreenWidthDp.toFloat(),
                heightDp
            )
            .setAdLoadType(TTAdLoadType.LOAD) //标注此次的广告请求用途为预加载还是实时加载
            .build()

        return suspendCancellableCoroutine { coroutine ->
            adNative.loadNativeExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    Logger.e("==>$message")
                    coroutine.resume(null)
                }

                // Only the first ad is used. The coroutine resumes with it right after render() is
                // called, so the caller gets the ad before the render outcome, and the view lands
                // in flAd only when onRenderSuccess fires.
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    if (ads.isNotEmpty()) {
                        val ad = ads[0]
                        ad.setExpressInteractionListener(object :
                            TTNativeExpressAd.AdInteractionListener {
                            override fun onAdDismiss() {
                            }

                            override fun onAdClicked(p0: View?, p1: Int) {
                            }

                            override fun onAdShow(p0: View?, p1: Int) {

                            }

                            override fun onRenderSuccess(view: View, p1: Float, p2: Float) {
                                // Clears whatever the container held before adding the rendered
                                // view.
                                flAd.removeAllViews()
                                flAd.addView(view) // 当前view
                            }

                            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                                // 加载成功后协程已恢复，渲染失败时不再重复恢复
                                if (coroutine.isActive) coroutine.resume(null)
                            }

                        })
                        ad.render()
                        coroutine.resume(ads[0])
                    } else {
                        // An empty list resumes with null, the same result as a load error.
                        coroutine.resume(null)
                    }

                }

            })

        }
    }


    /**
     * Set by both init outcomes, so after one attempt initSdk returns at once even if that attempt
     * failed.
     */
    @JvmStatic
    private var isInit = false

    @JvmStatic
    suspend fun initSdk() {
        if (isInit) {
            return
        }
        // Suspends until the SDK reports back through InitCallback.
        return suspendCancellableCoroutine {
            TTAdSdk.init(
                AppCore.app,
                TTAdConfig.Builder()
                    .appId("YOUR_PANGLE_APP_ID")
                    .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .appName(AppCore.app.getString(R.string.app_name))
                    .titleBarTheme(1) //落地页主题
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(true) //开启debug,正式版本需要关闭
                    .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                    .supportMultiProcess(false) //是否支持多进程,true支持
                    .asyncInit(true) //异步,不阻塞其他模块调用sdk
                    .build(),
                object : TTAdSdk.InitCallback {
                    override fun success() {
                        isInit = true
                        it.resume(Unit)
                    }

                    override fun fail(code: Int, message: String?) {
                        isInit = true
                        it.resume(Unit)
                    }

                }
            )

        }
    }


}
