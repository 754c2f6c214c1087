/*
 * Shows a pull-to-refresh list of welfare entries loaded from loginApi.welfare(), where the server
 * returns groups and the list shows their items flattened into one list. initView builds the
 * adapter, hands it to a RefreshHelper along with the fetch lambda, then starts the first refresh.
 * welfare() copies each group's type and image size onto its items, flattens them, sets a new
 * version on the adapter, and passes the list to the helper's callback. The adapter picks one of
 * four layouts by item type and loads images through Glide, keyed on that version. A tap asks for
 * confirmation before opening the item's infoUrl in a browser.
 */
package com.ixbelix.local.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.ixbelix.local.api.WelfareItemBean
import com.ixbelix.local.api.WelfareTypeBean
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.FragmentWelfareBinding
import com.ixbelix.local.databinding.ItemEmptyBinding
import com.ixbelix.local.databinding.ItemWelfareTypeABinding
import com.ixbelix.local.databinding.ItemWelfareTypeBBinding
import com.ixbelix.local.databinding.ItemWelfareTypeCBinding
import com.ixbelix.local.databinding.ItemWelfareTypeDBinding
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.base.BaseFragment
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.ui.base.BaseViewHolder
import com.ixbelix.local.ui.dialog.showAlertDialog
import com.ixbelix.local.ui.ext.dp
import com.ixbelix.local.ui.helper.RefreshHelper

class WelfareFragment : BaseFragment<FragmentWelfareBinding>() {

    /**
     * Ties the refresh layout, recycler view and adapter together; the lambda given below is what
     * it runs to fetch data.
     */
    private lateinit var mRefreshHelper: RefreshHelper<WelfareItemBean>

    private lateinit var mWelfareAdapter: WelfareAdapter

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        mWelfareAdapter = WelfareAdapter()
        // Load-more is off because welfare() takes no page argument and fetches the whole list at
        // once.
        vb.refreshLayout.setEnableLoadMore(false)
        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.rvWelfare, mWelfareAdapter) {
            welfare()
        }
        // Must come after mWelfareAdapter is set, since welfare() writes currentVersion on it.
        mRefreshHelper.onRefresh()
    }

    /**
     * Example: groups [{type 1, two items}, {type 3, one item}] become three items typed 1, 1, 3
     * in server order. If toData yields null, the ?. chain stays null, but also() still bumps
     * currentVersion.
     */
    private fun welfare() {
        launchUI(block = {
            loginApi.welfare().toData<List<WelfareTypeBean>>()
                ?.asSequence()
                // Each item inherits the view type and image size of its group
                ?.onEach {
                    // Mutates the beans in place, so the flattened list carries the group fields
                    // without copying.
                    it.items.forEach { itemBean ->
                        itemBean.type = it.type
                        itemBean.imgWidth = it.imgWidth
                        itemBean.imgHeight = it.imgHeight
                    }
                }
                ?.flatMap { it.items }
                ?.toMutableList()
                // New signature so Glide reloads images after each refresh
                .also { mWelfareAdapter.currentVersion = System.currentTimeMillis().toString() }
        }, callback = mRefreshHelper.handleApiObserver())
    }


    class WelfareAdapter : BaseRecyclerAdapter<ViewBinding, WelfareItemBean>() {

        /**
         * Stays empty until the first fetch; it is used as the Glide signature, so changing it
         * forces reloads.
         */
        var currentVersion: String = ""

        override fun getItemViewType(position: Int): Int {
            // The type was copied from the group in welfare(), so every item in a group shares one
            // layout.
            return getItem(position).type
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
            // Types 1 to 4 map to layouts A to D; any other value gets ItemEmptyBinding, which
            // binds nothing but the root click.
            return when (viewType) {
                1 -> BaseViewHolder(ItemWelfareTypeABinding.inflate(parent.context.getLayoutInflate(), parent, false))
                2 -> BaseViewHolder(ItemWelfareTypeBBinding.inflate(parent.context.getLayoutInflate(), parent, false))
                3 -> BaseViewHolder(ItemWelfareTypeCBinding.inflate(parent.context.getLayoutInflate(), parent, false))
                4 -> BaseViewHolder(ItemWelfareTypeDBinding.inflate(parent.context.getLayoutInflate(), parent, false))
                else -> BaseViewHolder(ItemEmptyBinding.inflate(parent.context.getLayoutInflate(), parent, false))
            }
        }

        override fun onBindViewHolder(vb: ViewBinding, bean: WelfareItemBean, position: Int) {
            // Converted to float because GranularRoundedCorners takes float radii.
            val imgRound = 15.dp.toFloat()
            when (vb) {
                is ItemWelfareTypeABinding -> {
                    // The ratio string comes from the group's size, e.g. imgWidth 750 and
                    // imgHeight 300 give "w,750:300".
                    vb.ivImage.run {
                        (layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "w,${bean.imgWidth}:${bean.imgHeight}"
                        // Only the two top corners are rounded (top-left, top-right, bottom-right,
                        // bottom-left order), so the image meets the text below squarely.
                        Glide.with(context)
                            .applyDefaultRequestOptions(RequestOptions().transform(CenterCrop(), GranularRoundedCorners(imgRound, imgRound, 0.0f, 0.0f)))
                            .load(bean.imgUrl)
                            .signature(ObjectKey(currentVersion))
                            .into(this)
                    }
                    vb.tvInfoTitle.text = bean.infoTitle
                    vb.tvInfoDesc.text = bean.infoDesc
                }
                is ItemWelfareTypeBBinding -> {
                    vb.ivImage.run {
                        (layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "w,${bean.imgWidth}:${bean.imgHeight}"
                        Glide.with(context)
                            .applyDefaultRequestOptions(RequestOptions().transform(CenterCrop(), RoundedCorners(15.dp)))
                            .load(bean.imgUrl)
                            .signature(ObjectKey(currentVersion))
                            .into(this)
                    }
                    vb.tvInfoTitle.text = bean.infoTitle
                    vb.tvInfoDesc.text = bean.infoDesc
                }
                is ItemWelfareTypeCBinding -> {
                    // Type C sets no ratio, so the image keeps the size from its layout, with a
                    // smaller 10dp radius.
                    vb.ivImage.run {
                        Glide.with(context)
                            .applyDefaultRequestOptions(RequestOptions().transform(CenterCrop(), RoundedCorners(10.dp)))
                            .load(bean.imgUrl)
                            .signature(ObjectKey(currentVersion))
                            .into(this)
                    }
                    vb.tvInfoTitle.text = bean.infoTitle
                    vb.tvInfoDesc.text = bean.infoDesc
                    // The button uses the same click path as the row, so both reach
                    // subOnClickAdapter with this position.
                    setViewClick(position, vb.buttonGet)
                }
                is ItemWelfareTypeDBinding -> {
                    vb.ivImage.run {
                        (layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "w,${bean.imgWidth}:${bean.imgHeight}"
                        Glide.with(context)
                            .applyDefaultRequestOptions(RequestOptions().transform(CenterCrop(), RoundedCorners(15.dp)))
                            .load(bean.imgUrl)
                            .signature(ObjectKey(currentVersion))
                            .into(this)
                    }
                    vb.tvInfoTitle.text = bean.infoTitle
                    vb.tvInfoDesc.text = bean.infoDesc
                }
            }

            // Runs for every binding, including the empty one, so every row is tappable.
            setViewClick(position, vb.root)
        }


        /**
         * Nothing happens unless the view's context is a BaseActivity. Exceptions thrown while
         * building the dialog are swallowed by runCatching.
         */
        override fun subOnClickAdapter(v: View, position: Int) {
            runCatching {
                val context = v.context
                if (context is BaseActivity<*>) {
                    context.showAlertDialog {
                        // Asks whether to leave the app for the browser; the negative button just
                        // closes the dialog.
                        message(text = "该操作需要跳转浏览器，是否跳转？")
                        negativeButton { }
                        positiveButton {
                            // The position is the one captured at bind time, and infoUrl is read
                            // only when the user confirms.
                            v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getItem(position).infoUrl)))
                        }
                    }
                }
            }
        }
    }
}
