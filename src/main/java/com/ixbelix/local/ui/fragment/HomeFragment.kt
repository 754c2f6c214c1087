/*
 * Builds the home screen: a search bar that opens the article search route, and tabs with one
 * article page per category. initView wraps the root view in a LoadSir load service, shows its
 * loading state and calls category, which is also registered as the retry action. category makes
 * sure a location is loaded, fetches the categories, and on success fills the tabs and ViewPager2
 * and links them with TabLayoutMediator.
 */
package com.ixbelix.local.ui.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kingja.loadsir.core.LoadService
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.FragmentHomeBinding
import com.ixbelix.local.router.startRouter
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.base.BaseFragment
import com.ixbelix.local.ui.ext.showLoadingCallback
import com.ixbelix.local.ui.ext.tabData
import com.ixbelix.local.ui.helper.LocationHelper
import com.ixbelix.local.ui.helper.loadsir.LoadSirHelper

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private lateinit var rootLoadService: LoadService<*>

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        bindViewClick(vb.tvSearchBar)
        rootLoadService = LoadSirHelper.register(vb.rootView) { category() }
        // Stores the wrapping load layout as the fragment's view, so loading and error states can
        // cover the content.
        mView = rootLoadService.loadLayout
        rootLoadService.showLoadingCallback()
        category()
    }

    override fun onClick(v: View) {
        when (v) {
            vb.tvSearchBar -> v.context?.startRouter("tqy://local/articleSearch")
        }
    }

    private fun category() {
        (context as? BaseActivity<*>)?.apply {
            launchUI(block = {
                // Make sure a location is available before loading the categories
                if (LocationHelper.aMapLocation == null) {
                    // Calls loadMapLocation with the activity as receiver, inside the coroutine,
                    // before the category request.
                    LocationHelper.run { this@apply.loadMapLocation() }
                }
                return@launchUI loginApi.category().toData()
            }, callback = ApiObserver(loadService = rootLoadService, success = { datas ->
                if (datas != null) {
                    with(this@HomeFragment) {
                        // Six or more categories give a scrolling tab strip; five or fewer use
                        // fixed tabs.
                        vb.tabLayout.tabMode = if (datas.size > 5) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
                        datas.forEach { vb.tabLayout.tabData { tabs.add(it.categoryName) } }
                        vb.viewPager.offscreenPageLimit = 1
                        vb.viewPager.adapter = HomeArticleAdapter(requireActivity(), datas)
                        TabLayoutMediator(vb.tabLayout, vb.viewPager) { tab, position ->
                            tab.text = datas[position].categoryName
                        }.attach()
                    }
                }
            }))
        }
    }
}
