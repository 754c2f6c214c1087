/*
 * Collects a post's title, content, category, images and device location, then uploads them all as
 * one multipart request. initView does the setup: it wires the click handlers, lets the validation
 * helper drive the publish button, builds a three-column image grid and starts the location
 * lookup. The location comes from LocationHelper's cached value when it has one; otherwise it is
 * loaded asynchronously, and publishing is refused until it exists. Tapping the type row fetches
 * categories from the server, and the chosen one is stored for the upload.
 */
package com.ixbelix.local.ui.activity.main

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocation
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.ixbelix.local.R
import com.ixbelix.local.api.CategoryBean
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ActivityPublishAddBinding
import com.ixbelix.local.ui.adapter.UserImageAdapter
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.ext.getValue
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.LocationHelper
import com.ixbelix.local.ui.interceptor.ConvertInterceptor
import com.ixbelix.local.ui.tool.image.select.imageSelect
import com.ixbelix.local.ui.utils.FullyGridLayoutManager
import com.ixbelix.local.ui.utils.VariableViewUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PublishAddActivity : BaseActivity<ActivityPublishAddBinding>() {

    /**
     * Null until mapLocation resolves it. The publish click checks this field before sending
     * anything.
     */
    private var amapLocation: AMapLocation? = null
    /**
     * Assigned only in the category picker's listener.
     */
    private var category: CategoryBean? = null
    override fun initView() {
       bindViewClick(vb.buttonPublish,vb.rlPublicType)
        VariableViewUtils(this).apply {
            addTextView(vb.etContent)
            addTextView(vb.etTitle)
            addTextView(vb.tvPublicType)
            // The three text views are registered with the helper, and the publish button receives
            // its validation results.
            addOnValidationResultListener(vb.buttonPublish)
        }

        // The adapter shows the given placeholder image and uses imageSelect to pick pictures.
        mUserImageAdapter = UserImageAdapter(defaultUpImage = R.mipmap.tianjiatupian, imageSelect = imageSelect)
        vb.rvImage.layoutManager = FullyGridLayoutManager(this, 3) //设置网格布局
        vb.rvImage.adapter = mUserImageAdapter
        // Starts the location lookup early, so a location is likely ready by the time the user
        // publishes.
        mapLocation()
    }

    /**
     * Reuses LocationHelper's cached location when present. Otherwise it loads one inside launchUI
     * and shows the address when it arrives.
     */
    private fun mapLocation() {
        if (LocationHelper.aMapLocation == null) {
            launchUI({
                // loadMapLocation is called with LocationHelper as its receiver.
                amapLocation = LocationHelper.run { loadMapLocation() }
                vb.tvPublicLocation.text = amapLocation?.address
            }, ApiObserver())
        } else {
            amapLocation = LocationHelper.aMapLocation
            vb.tvPublicLocation.text = amapLocation?.address
        }
    }

    override fun onClick(v: View) {
        if (v == vb.buttonPublish) {
            // Without a location, nothing is sent. The user gets a wait message and another lookup
            // starts.
            if (amapLocation == null) {
                toastMessageLong("定位中请稍后...")
                mapLocation()
                return
            }

            val files = mUserImageAdapter.getFiles()
            // At least one image is required before uploading.
            if (files.isEmpty()) {
                toastMessageLong("请选择图片")
                return
            }
            launchUI({
                    MultipartBody.Builder().apply {
                        // The text fields go into a JSONObject first, so that the common
                        // parameters from ConvertInterceptor travel with them. Each entry then
                        // becomes a plain form part.
                        JSONObject().apply {
                            put("content", vb.etContent.getValue())
                            put("title", vb.etTitle.getValue())
                            put("categoryId", category?.id)
                            if (amapLocation != null) {
                                put("latitude", amapLocation!!.latitude)
                                put("longitude", amapLocation!!.longitude)
                                put("publishAddress", amapLocation!!.address)
                                put("city", amapLocation!!.city)
                                put("cityCode", amapLocation!!.cityCode)
                                put("district", amapLocation!!.district)
                                put("province", amapLocation!!.province)
                                put("street", amapLocation!!.street)
                            }
                            // Must run before the loop below, or the common parameters would not
                            // be added as parts.
                            ConvertInterceptor.appendCommonParam(this)
                            // Every value is turned into a string before being added as a form
                            // field.
                            for ((k, v) in this) addFormDataPart(k, v.toString())
                        }

                        // Every image is added under the same part name, "files", so the request
                        // carries them as a repeated field.
                        for (bean in files) {
                            // content:// URIs are uploaded from their resolved file path
                            val pathName = if (bean.path.startsWith("content://")) {
                                bean.realPath
                            } else {
                                bean.path
                            }
                            addFormDataPart(
                                "files",
                                bean.fileName,
                                File(pathName).asRequestBody()
                            )
                        }
                    }.let { loginApi.upload(it.build()).toData() }
                }, ApiObserver(this))

        } else if (v == vb.rlPublicType) {
                // The category list is fetched again on every tap of the type row.
                launchUI({
                    loginApi.category().toData()
                }, ApiObserver<List<CategoryBean>?> { list ->
                    if (list != null) {
                        this@PublishAddActivity.let {
                            CommonPickerPopup(it).apply {
                                // map keeps the order, so the picker position maps back to the
                                // same CategoryBean in list.
                                val categoryNames = list.map {
                                    it.categoryName
                                }

                                setPickerData(categoryNames)
                                // Preselects index 1, which is the second name.
                                setCurrentItem(1)
                                setCommonPickerListener { pos, data ->
                                    category = list[pos]
                                    vb.tvPublicType.text = category?.categoryName
                                }
                            }.run {
                                // The popup is destroyed on dismiss, so each tap builds a fresh
                                // one.
                                XPopup.Builder(it).isDestroyOnDismiss(true)
                                    .asCustom(this).show()
                            }
                        }
                    }
                })

        }
    }

    /**
     * Assigned in initView. onClick reads it, so clicks must not be handled before initView has
     * run.
     */
    private lateinit var mUserImageAdapter: UserImageAdapter
}
