/*
 * Pairs a Fragment with an optional tab title.
 */
package com.ixbelix.local.ui.helper

import androidx.fragment.app.Fragment

data class FixedFragmentData(val tab:String?, val fragment: Fragment)
