/*
 * Lets the user pick server environments and edit the API and H5 addresses, then store the choice.
 * Three grids show the same list of ServiceConfig entries. Picking an entry in the total grid
 * moves all three selections and both address fields; picking in the API or H5 grid changes only
 * that grid and its own field. On save, a checkbox decides the path. When it is checked, the
 * values go into SPUtils and the app must restart. When it is unchecked, the stored keys are
 * removed and the values are written into ServiceConfig's static fields. The activity closes
 * either way.
 */
package com.ixbelix.local.ui.activity.commom

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ixbelix.local.bean.ServiceConfig
import com.ixbelix.local.databinding.ActivityServiceConfigBinding
import com.ixbelix.local.databinding.ItemServiceConfigBinding
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.ext.value
import com.ixbelix.local.ui.utils.FullyGridLayoutManager
import com.ixbelix.local.ui.utils.SPUtils

class ServiceConfigActivity : BaseActivity<ActivityServiceConfigBinding>() {

    override fun initView() {
        // Saving is started from the title bar's right-hand text, not from a button in the layout.
        vb.titleView.setOnRightTextClickListener {
            save()
        }

        vb.cbSaveLoca.visibility = View.VISIBLE
        // Unchecked when the key has never been written, as ServiceConfig reads it.
        vb.cbSaveLoca.isChecked = SPUtils.getBoolean("sp_key_save_loca", false)

        mTotalServiceConfigAdapter.setDatas(ServiceConfig.getServiceConfigs())
        mTotalServiceConfigAdapter.setOnClickAdapterListener { v, p -> onTotalClick(v, p) }
        (vb.rvTotal.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        vb.rvTotal.layoutManager = FullyGridLayoutManager(this, 4)
        vb.rvTotal.adapter = mTotalServiceConfigAdapter

        mApiServiceConfigAdapter.setDatas(ServiceConfig.getServiceConfigs())
        (vb.rvApi.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mApiServiceConfigAdapter.setOnClickAdapterListener { v, p -> onApiClick(v, p) }
        vb.rvApi.layoutManager = FullyGridLayoutManager(this, 4)
        vb.rvApi.adapter = mApiServiceConfigAdapter

        mH5ServiceConfigAdapter = ServiceConfigAdapter()
        mH5ServiceConfigAdapter.setDatas(ServiceConfig.getServiceConfigs())
        (vb.rvH5.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mH5ServiceConfigAdapter.setOnClickAdapterListener { v, p -> onH5Click(v, p) }
        vb.rvH5.layoutManager = FullyGridLayoutManager(this, 4)
        vb.rvH5.adapter = mH5ServiceConfigAdapter

        // Each grid opens with the entry now in use already selected, matched by its service tag.
        ServiceConfig.getCurrentServiceConfig().also { serviceConfig ->
            vb.etApi.setText(serviceConfig.apiUrl)
            vb.etH5.setText(serviceConfig.h5Url)

            mTotalServiceConfigAdapter.changeCheck(serviceConfig.totalServiceTag)
            mApiServiceConfigAdapter.changeCheck(serviceConfig.apiServiceTag)
            mH5ServiceConfigAdapter.changeCheck(serviceConfig.h5ServiceTag)
        }
    }

    /**
     * One adapter per grid. Each keeps its own selection, and save() reads it back through
     * getCheck().
     */
    private var mTotalServiceConfigAdapter = ServiceConfigAdapter()
    private var mApiServiceConfigAdapter = ServiceConfigAdapter()
    private var mH5ServiceConfigAdapter = ServiceConfigAdapter()

    /**
     * 环境类型
     */
    private fun onTotalClick(view: View, position: Int) {
        // An environment pick sets the API and H5 grids to the same tag and overwrites both
        // address fields. Any manual edits in those fields are lost.
        mTotalServiceConfigAdapter.getItem(position).also { serviceConfig ->
            mTotalServiceConfigAdapter.changeCheck(serviceConfig)
            mApiServiceConfigAdapter.changeCheck(serviceConfig)
            mH5ServiceConfigAdapter.changeCheck(serviceConfig)
            vb.etApi.setText(serviceConfig.apiUrl)
            // The cursor moves to the end of the new text so that more typing is added after it.
            vb.etApi.setSelection(vb.etApi.length())
            vb.etH5.setText(serviceConfig.h5Url)
            vb.etH5.setSelection(vb.etH5.length())
        }
    }

    /**
     * Api
     */
    private fun onApiClick(view: View, position: Int) {
        // Only the API grid and its field change; the total and H5 selections stay as they were.
        mApiServiceConfigAdapter.getItem(position).also { serviceConfig ->
            mApiServiceConfigAdapter.changeCheck(serviceConfig)
            vb.etApi.setText(serviceConfig.apiUrl)
            vb.etApi.setSelection(vb.etApi.length())
        }
    }

    /**
     * H5
     */
    private fun onH5Click(view: View, position: Int) {
        mH5ServiceConfigAdapter.getItem(position).also { serviceConfig ->
            mH5ServiceConfigAdapter.changeCheck(serviceConfig)
            vb.etH5.setText(serviceConfig.h5Url)
            vb.etH5.setSelection(vb.etH5.length())
        }
    }

    /**
     * 保存
     */
    private fun save() {
        // This runs before either branch writes new values.
        ServiceConfig.reset()

        // The checkbox state is stored too, so initView restores it next time.
        SPUtils.put("sp_key_save_loca", vb.cbSaveLoca.isChecked)
        if (vb.cbSaveLoca.isChecked) {
            SPUtils.edit {
                putString("sp_key_api", vb.etApi.value)
                putString("sp_key_h5", vb.etH5.value)
                // getCheck() gives null when a grid has nothing selected, so a null tag is written
                // for that grid.
                putString("sp_key_total_service_tag", mTotalServiceConfigAdapter.getCheck()?.serviceTag)
                putString("sp_key_api_service_tag", mApiServiceConfigAdapter.getCheck()?.serviceTag)
                putString("sp_key_h5_service_tag", mH5ServiceConfigAdapter.getCheck()?.serviceTag)
            }
            toastMessageLong("保存成功,请重启APP")
        } else {
            // The earlier saved keys are removed, and the current values go straight into
            // ServiceConfig's fields instead of storage.
            SPUtils.edit {
                remove("sp_key_api")
                remove("sp_key_h5")
                remove("sp_key_total_service_tag")
                remove("sp_key_api_service_tag")
                remove("sp_key_h5_service_tag")
            }
            ServiceConfig.API = vb.etApi.value
            ServiceConfig.H5 = vb.etH5.value
            ServiceConfig.TOTAL_SERVICE_TAG = mTotalServiceConfigAdapter.getCheck()?.serviceTag
            ServiceConfig.API_SERVICE_TAG = mApiServiceConfigAdapter.getCheck()?.serviceTag
            ServiceConfig.H5_SERVICE_TAG = mH5ServiceConfigAdapter.getCheck()?.serviceTag
            toastMessageLong("保存成功")
        }
        finish()
    }

    /**
     * A single-choice grid adapter. The selection lives in each bean's check flag, and after any
     * check() call exactly one item is marked.
     */
    class ServiceConfigAdapter : BaseRecyclerAdapter<ItemServiceConfigBinding, ServiceConfig>() {
        override fun onBindViewHolder(vb: ItemServiceConfigBinding, bean: ServiceConfig, position: Int) {
            vb.cbServiceName.text = bean.serviceName
            vb.cbServiceName.isChecked = bean.check
            // The whole cell is the click view for this position.
            setViewClick(position, vb.root)
        }

        fun changeCheck(serviceConfig: ServiceConfig) {
            changeCheck(serviceConfig.serviceTag)
        }

        /**
         * Matches by tag and skips an item that is already checked. Calling it with the current
         * tag therefore does nothing, and an unknown tag leaves the selection unchanged. If
         * several items share the tag, each is checked in turn and the last one wins.
         */
        fun changeCheck(serviceTag: String) {
            for (i in 0 until itemCount) {
                if (serviceTag == getItem(i).serviceTag && !getItem(i).check) {
                    check(i)
                }
            }
        }

        /**
         * Example: items A, B, C with B checked. check(2) sets C and notifies position 2, then the
         * loop clears B and notifies position 1, leaving only C checked.
         */
        private fun check(position: Int) {
            getItem(position).also { if (!it.check) {
                it.check = true
                notifyItemChanged(position)
            } }
            // 为true的必须要为false
            for (i in 0 until itemCount) {
                if (position != i && getItem(i).check) {
                    getItem(i).check = false
                    notifyItemChanged(i)
                }
            }
        }

        /**
         * Returns the first checked item, or null when none is checked, for example when a stored
         * tag matched no entry.
         */
        fun getCheck(): ServiceConfig? {
            for (i in 0 until itemCount) {
                if (getItem(i).check) {
                    return getItem(i)
                }
            }
            return null
        }
    }

}
