package com.ixbelix.local.ui.activity.account

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ixbelix.local.R
import com.ixbelix.local.api.core.FirmException
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.ActivityLoginBinding
import com.ixbelix.local.ui.activity.commom.openUrl
import com.ixbelix.local.ui.activity.main.MainActivity
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.ext.textSpan
import com.ixbelix.local.ui.ext.toColor
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.localSendBroadcast
import com.ixbelix.local.ui.utils.ActivityManger
import com.ixbelix.local.ui.utils.Logger
import com.ixbelix.local.ui.utils.SPUtils
import com.ixbelix.local.ui.utils.Utils
import com.ixbelix.local.ui.widget.ContactTextView
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * <pre>
 *     desc   :  系统登陆界面
 * </pre>
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override fun initView() {
        bindViewClick(vb.tvForgetPassword, vb.ivWxLogin, vb.ivPhoneLogin)
        initServiceClause()
    }

    override fun initData() {
        val bundle = intent?.extras
        // When launched with "is_go_main", every other activity is closed so only this screen
        // remains; a later login then opens MainActivity instead of returning a result.
        if (bundle?.containsKey("is_go_main") == true) {
            ActivityManger.finishAllActivity(LoginActivity::class.java)
        }
    }


    /**
     * Shared by both login paths. The login broadcast is sent in either branch, after the result
     * is set or navigation starts.
     */
    private fun loginSuccess() {
        val bundle = intent?.extras
        if (bundle?.containsKey("is_go_main") == true) {
            goMain()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
        localSendBroadcast("ACTION_USER_LOGIN")
    }

    private fun initServiceClause() = vb.run {
        // Without a link movement method the clickable spans below would not receive taps.
        tvServiceClause.movementMethod = ContactTextView.LocalLinkMovementMethod.getInstance()
        tvServiceClause.textSpan("阅读并同意《隐私政策》《用户协议》") {
            setSpanText("《隐私政策》")
            addForegroundColorSpan(R.color.main_color.toColor())
            addClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(this@LoginActivity, "http://h5.example//protocol/local/local.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the colour set by addForegroundColorSpan but drops the default link
                    // underline.
                    ds.isUnderlineText = false
                }
            })
            setSpanText("《用户协议》")
            addForegroundColorSpan(R.color.main_color.toColor())
            addClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(this@LoginActivity, "http://h5.example//protocol/local/user.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            })
        }
        // The box starts from the stored agreement, which is written only when WeChat login is
        // attempted with it checked.
        cbServiceClause.isChecked = SPUtils.getBoolean("service_clause", false)
    }

    /**
     * 启动首页
     */
    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        this.finish()
        // Called after startActivity and finish so the fade replaces the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    override fun onClick(v: View) {
        when (v) {
            // Phone login runs in its own screen; its result callback ends this screen through
            // loginSuccess.
            vb.ivPhoneLogin -> launchStartActivityForResult(PhoneLoginActivity::class.java) {
                loginSuccess()
            }
            vb.ivWxLogin -> {
                //微信登陆
                Utils.hideSoftInput(this)
                // Only WeChat login is gated on the clause checkbox here.
                if (!vb.cbServiceClause.isChecked) {
                    toastMessageLong("请先同意隐私政策和用户协议")
                    return
                }
                // Stored so the box is pre-checked on the next visit.
                SPUtils.put("service_clause", vb.cbServiceClause.isChecked)
                launchUI({
                    // Turns the callback API into a suspend call: completion resumes with the
                    // platform profile map; error or cancel resumes with FirmException, so
                    // ApiObserver gets the failure instead of success.
                    val map = suspendCancellableCoroutine<Map<String, String>> {
                        UMShareAPI.get(mThis).getPlatformInfo(mThis,
                            SHARE_MEDIA.WEIXIN,
                            object : UMAuthListener {
                                override fun onStart(p0: SHARE_MEDIA?) {
                                }

                                override fun onComplete(
                                    p0: SHARE_MEDIA?,
                                    p1: Int,
                                    p2: MutableMap<String, String>,
                                ) {
                                    it.resume(p2)
                                }

                                override fun onError(
                                    p0: SHARE_MEDIA?,
                                    p1: Int,
                                    p2: Throwable?,
                                ) {
                                    it.resumeWithException(FirmException("微信登录失败"))
                                }

                                override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                                    it.resumeWithException(FirmException("取消微信登录"))
                                }
                            })
                    }
                    Logger.e("param==>$map")
                    // Keys absent from the map are passed as null. Token and user info are cached
                    // only when toData returns a value.
                    loginApi.wxOauth(map["iconurl"],
                        map["name"], map["openid"], map["unionid"]).toData()?.let {
                        UserCache.saveToken(it.trackId)
                        UserCache.saveUserInfoBean(it)
                    }
                }, ApiObserver(this, success = {
                    loginSuccess()
                }))
            }
            vb.tvForgetPassword -> {
                //忘记密码
                startActivity(Intent(this, ForgetPasswordActivity::class.java))
            }
        }
    }
}
