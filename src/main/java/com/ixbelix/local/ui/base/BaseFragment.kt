/*
 * Gives fragments a view binding built from the subclass's binding type argument, with initView
 * run inside onCreateView and initData run once the view exists. A subclass may set mView during
 * initView to return a different root than vb.root. Result launches are forwarded to the host
 * activity.
 */
package com.ixbelix.local.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment 基类：按泛型创建 ViewBinding，onCreateView 中调用 initView，onViewCreated 中调用 initData
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    lateinit var vb: VB

    /**
     * 替换 vb.root 作为 Fragment 的根布局，例如加载状态布局
     */
    protected var mView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container only supplies layout params; attach is false because the fragment manager
        // adds the returned view itself.
        vb = inflateViewBinding(inflater, container, false)
        initView(vb.root, savedInstanceState)
        // mView is read right after initView, so it must be set there to replace the root.
        return mView ?: vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(view, savedInstanceState)
    }

    open fun initView(rootView: View, savedInstanceState: Bundle?) {}

    open fun initData(rootView: View, savedInstanceState: Bundle?) {}

    override fun onClick(v: View) {}

    fun bindViewClick(vararg views: View) {
        views.forEach { it.setOnClickListener(this) }
    }

    /**
     * Forwards to the host activity, which must be a BaseActivity or the cast throws
     * ClassCastException; before attach, requireActivity throws.
     */
    fun launchStartActivityForResult(
        clazz: Class<*>,
        options: (Bundle.() -> Unit)? = null,
        isNeedResultOk: Boolean = true,
        activityForResult: (ActivityResult) -> Unit
    ) {
        (requireActivity() as BaseActivity<*>).launchStartActivityForResult(clazz, options, isNeedResultOk, activityForResult)
    }
}
