/*
 * Shows an ad image and a fixed list of three game task entries, and sends a tapped entry to one
 * of three task SDKs, keyed by the entry's string id. Every launch passes the cached user's uid as
 * a string. initView fills the adapter, wires the click listener, then attaches the adapter and
 * layout manager. Both the list and the ad image check UserCache.isLogin first: a logged-out tap
 * opens LoginActivity, shows a toast and stops there. startTj and startIbx launch only inside the
 * App.oaid callback, because each passes the value it delivers to its SDK.
 */
package com.ixbelix.local.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.aiyingli.ibxmodule.IBXSdk
import com.duoyou.task.openapi.DyAdApi
import com.fc.tjcpl.sdk.TJSDK
import com.fc.tjcpl.sdk.utils.i
import com.ixbelix.local.App
import com.ixbelix.local.R
import com.ixbelix.local.bean.TaskItem
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.databinding.FragmentGameBinding
import com.ixbelix.local.ui.AppCore
import com.ixbelix.local.ui.activity.account.LoginActivity
import com.ixbelix.local.ui.activity.commom.openUrl
import com.ixbelix.local.ui.base.BaseFragment
import com.ixbelix.local.ui.ext.toastMessageLong

class GameFragment : BaseFragment<FragmentGameBinding>() {

    private val mTaskAdapter = TaskAdapter("游戏")

    override fun initView(rootView: View, savedInstanceState: Bundle?) {


        bindViewClick(vb.ivAd)

        // These ids must match the strings in the when below; an item whose id has no branch does
        // nothing when tapped.
        mTaskAdapter.setDatas(
            mutableListOf(
                TaskItem("youxi1", R.mipmap.youxi1, 10), TaskItem(
                    "youxi2", R.mipmap.youxi2, 10
                ), TaskItem(
                    "youxi3", R.mipmap.youxi3, 10
                )
            )
        )
        mTaskAdapter.setOnClickAdapterListener { view: View, position: Int ->

            if (!UserCache.isLogin) {
                startActivity(
                    Intent(
                        requireContext(), LoginActivity::class.java
                    )
                )
                toastMessageLong("请先登录...")
                return@setOnClickAdapterListener
            }


            // The id is read back from the adapter at the tapped position, so the branch follows
            // the item rather than its place in the list.
            when (mTaskAdapter.getItem(position).id) {
                "youxi1" -> {
                    startDl()
                }
                "youxi2" -> {
                    startIbx()
                }
                "youxi3" -> {
                    startTj()
                }
            }
        }
        vb.rvList.adapter = mTaskAdapter
        vb.rvList.layoutManager = LinearLayoutManager(requireContext())
        // Calls onHiddenChanged with the current hidden state, so the base class's visibility
        // handling also runs once for the initial state.
        onHiddenChanged(isHidden)
    }

    override fun onClick(v: View) {
        if (!UserCache.isLogin) {
            startActivity(
                Intent(
                    requireContext(), LoginActivity::class.java
                )
            )
            toastMessageLong("请先登录...")
            return
        }

        when (v) {
            vb.ivAd -> {
                context?.openUrl("https://docs.example/doc/sample")
            }
        }
    }


    private fun startDl() {

        // The uid is read from UserCache at tap time, so it reflects the user who has just logged
        // in.
        DyAdApi.getDyAdApi()
            .jumpAdList(
                context,
                UserCache.userInfoBean.uid.toString(),
                0
            )

    }

    private fun startTj() {
        App.oaid {
            // Sets i.c to the uid before TJSDK.show runs inside the same callback.
            i.c = UserCache.userInfoBean.uid.toString()
            TJSDK.show(
                activity, it
            );
        }

    }

    private fun startIbx() {
        App.oaid {
            // init and start run as one chain on every tap, using the value App.oaid supplied as
            // the fourth init argument.
            IBXSdk.getInstance().init(
                AppCore.app,
                "YOUR_IBX_APP_ID",
                UserCache.userInfoBean.uid.toString(),
                it,
                "YOUR_IBX_APP_KEY"
            ).start(
                activity
            )
        }

    }


}
