/*
 * Passes status bar layout and font colour to the sofia library, and hides the soft keyboard using
 * a view's window token.
 */
package com.ixbelix.local.ui.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 状态栏与软键盘
 */
object Utils {

    /**
     * 内容延伸到状态栏下
     */
    fun invasionStatusBar(activity: Activity) {
        com.yanzhenjie.sofia.Utils.invasionStatusBar(activity)
    }

    /**
     * @param dark 状态栏文字是否为深色
     */
    fun setDefaultStatusBarFont(activity: Activity, dark: Boolean) {
        com.yanzhenjie.sofia.Utils.setStatusBarDarkFont(activity, dark)
    }

    fun hideSoftInput(activity: Activity) {
        // With no focused view, nothing is hidden, because the window token has to come from a
        // view.
        activity.currentFocus?.let { hideSoftInput(it) }
    }

    fun hideSoftInput(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
