/*
 * Shows each lottery from the list request as a page in a ViewPager2, one LuckDrawFragment per
 * item. A hint view, ivGo, stays visible until it is tapped once. The flag next is persisted under
 * "key_luck_draw_next", so once the hint is dismissed it stays hidden on later launches. onReload
 * fetches the list, builds the fragments with their index, installs the adapter and adds a page
 * callback. The callback shows ivGo only on the first page while next is still true.
 */
package com.ixbelix.local.ui.activity.reward

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.kingja.loadsir.core.LoadService
import com.ixbelix.local.annotation.Router
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.ActivityLuckDrawBinding
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.fragment.LuckDrawFragment
import com.ixbelix.local.ui.helper.loadsir.registerLoadSir
import com.ixbelix.local.ui.utils.SPUtils

@Router(path = "needLogin")
class LuckDrawActivity: BaseActivity<ActivityLuckDrawBinding>() {

    private lateinit var mLoadService: LoadService<*>

    /**
     * next mirrors the persisted flag and is true until the hint is first tapped.
     */
    var next = true

    override fun initView() {
        vb.titleBar.setBgColor(android.R.color.transparent)
        bindViewClick(vb.ivGo)

        // This must run before onReload, because the ApiObserver there reads mLoadService.
        mLoadService = vb.viewPage.registerLoadSir { onReload() }

        next = SPUtils.getBoolean("key_luck_draw_next",true)
        vb.ivGo.visibility = if(next) View.VISIBLE else View.GONE

        onReload()
    }

    override fun onClick(v: View) {
        when(v){
            vb.ivGo -> {
                // The flag is saved before the view is hidden, so initView reads false on every
                // later start.
                SPUtils.put("key_luck_draw_next",false)
                next = false
                vb.ivGo.visibility = if (next) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onReload(){
        launchUI({
            val lotteryList = loginApi.lotteryList().toData()
            // A null list leaves the pager as it was, with no adapter set and no callback added.
            lotteryList?.let {
                // The fragments are built once, and createFragment returns these same instances by
                // position.
                val fragments = it.mapIndexed { index, lotteryVo ->
                    LuckDrawFragment.newInstance(index,lotteryVo)
                }
                vb.viewPage.adapter = object : FragmentStateAdapter(mThis) {
                    override fun getItemCount(): Int = fragments.size
                    override fun createFragment(position: Int): Fragment = fragments[position]
                }

                vb.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        // For example, with next true, swiping to position 2 hides ivGo, and
                        // returning to 0 shows it again.
                        vb.ivGo.visibility = if (next && position == 0) View.VISIBLE else View.GONE
                    }
                })
            }
        },ApiObserver(loadService = mLoadService))
    }
}
