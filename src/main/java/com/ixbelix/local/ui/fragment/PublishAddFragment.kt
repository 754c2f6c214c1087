/*
 * Lets the user compose a post with a title, content, category, device location and images, then
 * uploads it as one multipart form. Location fixes come in through LocationHelper into
 * changeLocation, which stores them in amapLocation. The category picker fills category, and the
 * image adapter supplies the files. A publish tap checks login, identity, location and images in
 * that order before building the form. A successful upload resets every input and routes to the
 * user's post list.
 */
package com.ixbelix.local.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocation
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.ixbelix.local.R
import com.ixbelix.local.api.CategoryBean
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.databinding.FragmentPublishAddBinding
import com.ixbelix.local.router.startRouter
import com.ixbelix.local.ui.adapter.UserImageAdapter
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.base.BaseFragment
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.ext.getValue
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.LocationHelper
import com.ixbelix.local.ui.interceptor.ConvertInterceptor
import com.ixbelix.local.ui.tool.image.select.imageSelect
import com.ixbelix.local.ui.utils.FullyGridLayoutManager
import com.ixbelix.local.ui.utils.VariableViewUtils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PublishAddFragment : BaseFragment<FragmentPublishAddBinding>() {

    /**
     * Latest fix from the location observer. It stays null until the first update arrives, and
     * publishing is refused while it is null.
     */
    private var amapLocation: AMapLocation? = null
    /**
     * Category picked in the popup. Its id is sent as categoryId, it is null until a pick is made,
     * and it is cleared after a successful submit.
     */
    private var category: CategoryBean? = null

    /**
     * Set by tapping the location row so that the next fix received while the fragment is visible
     * shows a one-time success toast.
     */
    private var clickLocation = false


    /**
     * Runs on every location update. It always stores the fix and shows its address, but it toasts
     * only when visible and requested. A fix arriving while hidden leaves the flag set, so the
     * toast comes with a later visible fix.
     */
    private fun changeLocation(aMapLocation: AMapLocation) {
        if (!isHidden) {
            if (clickLocation) {
                toastMessageLong("定位成功")
                clickLocation = false
            }
        }
        amapLocation = aMapLocation
        vb.tvPublicLocation.text = amapLocation?.address
    }


    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // The two text fields and the category label are handed to VariableViewUtils, whose
        // validation result is tied to the publish button.
        bindViewClick(vb.buttonPublish, vb.rlPublicType, vb.rlPublicLocation)
        VariableViewUtils(this).apply {
            addTextView(vb.etContent)
            addTextView(vb.etTitle)
            addTextView(vb.tvPublicType)
            addOnValidationResultListener(vb.buttonPublish)
            validator()
        }

        // The lateinit adapter declared further down must be assigned here, before onClick reads
        // its files.
        mUserImageAdapter = UserImageAdapter(
            0,
            R.mipmap.tianjiatupian, imageSelect
        )
        vb.rvImage.layoutManager = FullyGridLayoutManager(
            requireContext(),
            3
        )
        vb.rvImage.adapter = mUserImageAdapter


    }


    /**
     * Location is observed only when the host is a BaseActivity. Otherwise changeLocation never
     * runs and publishing stays stuck at the location check.
     */
    override fun initData(rootView: View, savedInstanceState: Bundle?) {
        (context as? BaseActivity<*>)?.let { LocationHelper.run { it.observeLocation(this@PublishAddFragment, ::changeLocation) } }

    }


    override fun onClick(v: View) {
        if (v == vb.buttonPublish) {
            // A user who is not logged in is sent to login. An identity of zero or below is sent
            // to the VIP page instead of submitting.
            if (!UserCache.isLogin) {
                toastMessageLong("请先登录...")
                context?.startRouter("tqy://local/login")
                return
            } else if (UserCache.userInfoBean.identity <= 0)
            {
                toastMessageLong("提交需要开通VIP")
                context?.startRouter("tqy://local/needLogin/vipOpen")
                return
            }
            if (amapLocation == null) {
                toastMessageLong("定位中请稍后...")
                return
            }
            val files = mUserImageAdapter.getFiles()
            if (files.isEmpty()) {
                toastMessageLong("请选择图片")
                return
            }


            // The first block calls the suspend function delay, so it runs as a coroutine. The
            // ApiObserver lambda receives its outcome.
            launchUI({
                val mFormBodyBuilder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                // Text, category id and every location field are collected into one JSON object
                // and later flattened into plain form fields.
                val param = JSONObject().apply {
                    put("content", vb.etContent.getValue())
                    put("title", vb.etTitle.getValue())
                    put("categoryId", category?.id)

                    amapLocation?.let {
                        put("latitude", it.latitude)
                        put("longitude", it.longitude)
                        put("publishAddress", it.address)
                        put("city", it.city)
                        put("cityCode", it.cityCode)
                        put("district", it.district)
                        put("province", it.province)
                        put("street", it.street)
                    }
                }
                // Common parameters are merged into the same JSON before flattening, so they are
                // sent as form fields too.
                ConvertInterceptor.appendCommonParam(param)

                //提交键值对参数
                for ((key, value) in param) {
                    mFormBodyBuilder.addFormDataPart(key, value.toString())
                }

                // Each image becomes a part named "files", and its media type comes from
                // getMimeTypeFromMediaContentUri.
                for (bean in files) {
                    val mediaType = getMimeTypeFromMediaContentUri(
                        requireContext(),
                        bean.path
                    ).toMediaType()
                    var fileBody: RequestBody? = null
                    // A content URI is read fully into memory through the ContentResolver. If
                    // openInputStream returns null, fileBody stays null and that image is left
                    // out. A plain path is streamed from the File.
                    if (bean.path.startsWith("content://")){
                        val uri = Uri.parse(bean.path)
                        val inputStream =
                            requireContext().contentResolver.openInputStream(uri)
                        inputStream?.use {
                          val byteArray = it.readBytes()
                            fileBody = byteArray.toRequestBody(mediaType)
                        }
                    }else{
                        val file = File(bean.path)
                        fileBody = file.asRequestBody(mediaType)
                    }

                    if (fileBody != null) {
                        mFormBodyBuilder.addFormDataPart(
                            "files",
                            bean.fileName,
                            fileBody!!
                        )
                    }
                }

                toastMessageLong("提交中,请耐心等待")
                loginApi.upload(mFormBodyBuilder.build()).toData()

                // Waits one second after the upload returns before the success callback runs.
                delay(1000)

            }, ApiObserver<Unit>(requireContext(), showLoading = false) {
                // Clears the text, category and image list, then notifies the adapter so the grid
                // empties.
                toastMessageLong("提交成功")
                vb.etTitle.setText("")
                vb.etContent.setText("")
                vb.tvPublicType.text = ""
                category = null
                mUserImageAdapter.datas = arrayListOf()
                mUserImageAdapter.newDatas(mUserImageAdapter.datas)
                mUserImageAdapter.notifyDataSetChanged()

                context?.startRouter("tqy://local/needLogin/myPublish")
            })
        } else if (v == vb.rlPublicType) {
            // Categories are fetched again on each tap. Because map keeps list order, the picked
            // index maps back to the same CategoryBean.
            launchUI({
                loginApi.category().toData()
            }, ApiObserver<MutableList<CategoryBean>?> { data ->
                if (data != null) {
                    XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                        .asCustom(CommonPickerPopup(requireContext()).apply {
                            setPickerData(data.map { it.categoryName })
                            setCurrentItem(1)
                            setCommonPickerListener { index, _ ->
                                category = data.get(index)
                                vb.tvPublicType.text = category?.categoryName
                            }
                        })
                        .show()
                }
            })
        } else if (v == vb.rlPublicLocation) {
            // This only sets the flag and requests no new fix, so the toast waits for the next
            // update.
            clickLocation = true
        }

    }
    private lateinit var mUserImageAdapter: UserImageAdapter

    /**
     * A content URI takes its type from the ContentResolver, and any other path is typed by its
     * lowercased extension. For example, "photo.PNG" gives "png" and then "image/png". A null or
     * empty result falls back to "image/jpeg".
     */
    private fun getMimeTypeFromMediaContentUri(context: Context, uri: String): String {
        val type: String? = if (uri.startsWith("content://")) {
            context.contentResolver.getType(Uri.parse(uri))
        } else {
            // 其他路径按文件扩展名推断类型
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri).lowercase(Locale.getDefault())
            )
        }
        // 无法确定类型时默认使用 image/jpeg
        return if (type.isNullOrEmpty()) {
            "image/jpeg"
        } else {
            type
        }
    }


}
