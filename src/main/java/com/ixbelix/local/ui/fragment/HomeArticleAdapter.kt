/*
 * Feeds a ViewPager2 with one HomeArticleFragment page per category, in list order, and hands each
 * page its category id through the fragment arguments.
 */
package com.ixbelix.local.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixbelix.local.api.CategoryBean

class HomeArticleAdapter(activity: FragmentActivity, private val categoryList: List<CategoryBean>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = categoryList.size

    override fun createFragment(position: Int): Fragment {
        return HomeArticleFragment().apply {
            arguments = Bundle().apply {
                // The key must match the categoryId property that HomeArticleFragment reads.
                putInt("categoryId", categoryList[position].id)
            }
        }
    }
}
