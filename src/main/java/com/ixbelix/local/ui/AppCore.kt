/*
 * Holds the Application reference and sets up global hooks. init stores the application, registers
 * activity lifecycle tracking through ActivityManger and adds a process lifecycle observer. The
 * object's init block runs on first access to AppCore and sets the default SmartRefreshLayout
 * header and footer creators.
 */
package com.ixbelix.local.ui

import android.app.Application

import androidx.lifecycle.ProcessLifecycleOwner

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixbelix.local.ui.helper.ProcessLifecycleObserver
import com.ixbelix.local.ui.utils.ActivityManger

//集中管理SmartRefreshLayout配置
object AppCore {
    /**
     * lateinit: reading it before init(application) has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: Application
    @JvmStatic
    fun init(application: Application) {
        app = application
        //注册提供获取当前Activity接口
        ActivityManger.registerActivityLifecycleCallbacks(app)
        //注册应用生命周期变化监听接口
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver)
    }

    //配置刷新Header，设置主题颜色
    init {
        // The creator runs for each new SmartRefreshLayout and gives it white and text_color
        // primary colors before returning a classic header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.white, R.color.text_color)
            ClassicsHeader(context)
        }
        //配置刷新Footer，设置主题颜色
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.white, R.color.text_color)
            // The footer gets the same colors, with its drawable size set to 20.
            ClassicsFooter(context).setDrawableSize(20F)
        }
    }
}
