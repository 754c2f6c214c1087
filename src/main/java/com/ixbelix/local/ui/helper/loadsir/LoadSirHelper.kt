/*
 * Defines the three LoadSir state pages by their layouts, sets them as LoadSir's default set, and
 * registers views so that their reload clicks call back to the caller. The loading page returns
 * true from its reload event, so taps on it never reach onReload.
 */
package com.ixbelix.local.ui.helper.loadsir

import android.view.View
import com.ixbelix.local.R
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class LoadingCallback : Callback() {
    override fun onCreateView() = R.layout.layout_callback_loading

    /** 加载中不响应点击 */
    override fun onReloadEvent(context: android.content.Context?, view: View?) = true
}

class ErrorCallback : Callback() {
    override fun onCreateView() = R.layout.layout_callback_error
}

class EmptyCallback : Callback() {
    override fun onCreateView() = R.layout.layout_callback_empty
}

/**
 * 加载状态页：加载中、失败（点击重试）、无数据
 */
object LoadSirHelper {

    /**
     * Runs once, on the first use of LoadSirHelper, so the callbacks are in place before register
     * asks LoadSir.getDefault() for them.
     */
    init {
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .commit()
    }

    fun register(view: View, onReload: () -> Unit): LoadService<*> =
        LoadSir.getDefault().register(view) { onReload() }
}

fun View.registerLoadSir(onReload: () -> Unit) = LoadSirHelper.register(this, onReload)
