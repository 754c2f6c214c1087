/*
 * Adapts TabLayout's tab callbacks to optional lambdas that receive the tab; a null lambda makes
 * that event a no-op.
 */
package com.ixbelix.local.ui.listener

import com.google.android.material.tabs.TabLayout

/**
 * The lambdas are mutable, so handlers can be replaced after registration.
 */
class OnTabSelectedListener(
  var onTabReselected: ((TabLayout.Tab) -> Unit)? = null,
  var onTabUnselected: ((TabLayout.Tab) -> Unit)? = null,
  var onTabSelected: ((TabLayout.Tab) -> Unit)? = null
) : TabLayout.OnTabSelectedListener {
  override fun onTabReselected(tab: TabLayout.Tab) {
    onTabReselected?.invoke(tab)
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
    onTabUnselected?.invoke(tab)
  }

  override fun onTabSelected(tab: TabLayout.Tab) {
    onTabSelected?.invoke(tab)
  }
}
