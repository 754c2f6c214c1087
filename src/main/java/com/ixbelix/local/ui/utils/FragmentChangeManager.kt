/*
 * Adds every fragment to one container once, in the constructor, and then switches which one is
 * visible by hiding the rest, so each fragment keeps its view and state between switches.
 */
package com.ixbelix.local.ui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 在同一个容器中切换显示 Fragment：开始时全部添加，切换时显示选中的，其余隐藏
 */
class FragmentChangeManager(
    private val fragmentManager: FragmentManager,
    containerViewId: Int,
    private val fragments: ArrayList<Fragment>,
    initIndex: Int = 0
) {

    init {
        val transaction = fragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            transaction.add(containerViewId, fragment)
            // If initIndex matches no position, every fragment starts hidden.
            if (i != initIndex) transaction.hide(fragment)
        }
        // Commits synchronously so the fragments are added before any setFragments call. Allowing
        // state loss lets this run even after onSaveInstanceState.
        transaction.commitNowAllowingStateLoss()
    }

    fun setFragments(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commitNowAllowingStateLoss()
    }
}
