/*
 * Fills tab bars from a DSL. Titles added to tabs feed a Material TabLayout. Entries added through
 * tab(), with selected and unselected icons, feed a CommonTabLayout. Each layout reads only its
 * own list from the built TabData.
 */
package com.ixbelix.local.ui.ext

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.android.material.tabs.TabLayout

/**
 * 标签数据：tabs 为 TabLayout 的标题，tab() 添加 CommonTabLayout 的带图标标签
 */
class TabData {
    val tabs = mutableListOf<String>()
    internal val entities = ArrayList<CustomTabEntity>()
}

fun TabData.tab(title: String, selectedIcon: Int, unSelectedIcon: Int) {
    entities.add(object : CustomTabEntity {
        override fun getTabTitle() = title
        override fun getTabSelectedIcon() = selectedIcon
        override fun getTabUnselectedIcon() = unSelectedIcon
    })
}

fun CommonTabLayout.tabData(block: TabData.() -> Unit) {
    // Replaces the layout's tab data with the entries in the order tab() was called.
    setTabData(TabData().apply(block).entities)
}

fun TabLayout.tabData(block: TabData.() -> Unit) {
    // Appends tabs after any already present, in the order the titles were added.
    TabData().apply(block).tabs.forEach { addTab(newTab().setText(it)) }
}
