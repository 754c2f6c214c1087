/*
 * Gives activities a view binding built from the subclass's binding type argument, sets it as
 * content, then runs initView and initData in that order. bindViewClick routes clicks from the
 * given views to the activity's own onClick. Each result launch registers a one-off launcher under
 * a fresh key from a shared counter. It then launches the launcher and drops the registration when
 * the result comes back.
 */
package com.ixbelix.local.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.util.concurrent.atomic.AtomicInteger

/**
 * Activity 基类：按泛型创建 ViewBinding，依次调用 initView、initData
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initView runs; reading it earlier throws because it is lateinit.
     */
    lateinit var vb: VB

    val mThis: BaseActivity<VB>
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding class is found from the subclass's generic supertype, so a subclass must
        // name a concrete binding type or this throws IllegalStateException.
        vb = inflateViewBinding(layoutInflater, null, false)
        setContentView(vb.root)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    override fun onClick(v: View) {}

    fun bindViewClick(vararg views: View) {
        views.forEach { it.setOnClickListener(this) }
    }

    /**
     * 启动 clazz 并接收返回结果
     * @param options 放入 Intent 的参数
     * @param isNeedResultOk 为 true 时只有 RESULT_OK 才回调
     */
    fun launchStartActivityForResult(
        clazz: Class<*>,
        options: (Bundle.() -> Unit)? = null,
        isNeedResultOk: Boolean = true,
        activityForResult: (ActivityResult) -> Unit
    ) {
        val intent = Intent(this, clazz)
        // The options lambda fills a fresh Bundle, and extras are added to the intent only when
        // options is given.
        options?.let { intent.putExtras(Bundle().apply(it)) }
        launchStartActivityForResult(intent, isNeedResultOk, activityForResult)
    }

    /**
     * @param isCancel 为 true 时只有 RESULT_OK 才回调，为 false 时任何结果都回调
     */
    fun launchStartActivityForResult(
        intent: Intent,
        isCancel: Boolean = true,
        activityForResult: (ActivityResult) -> Unit
    ) {
        var launcher: ActivityResultLauncher<Intent>? = null
        // Every call registers a new entry, and the counter keeps keys apart, e.g. the first call
        // uses launch_for_result_1 and the next launch_for_result_2.
        launcher = activityResultRegistry.register(
            "launch_for_result_${KEY.incrementAndGet()}",
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Unregisters on the first result so the one-shot entry does not stay in the registry.
            launcher?.unregister()
            if (!isCancel || it.resultCode == RESULT_OK) {
                activityForResult(it)
            }
        }
        launcher.launch(intent)
    }

    /**
     * The counter lives in the companion, so keys keep rising across all activities that use this
     * base class.
     */
    private companion object {
        val KEY = AtomicInteger()
    }
}
