/*
 * Binds article rows, switching between an owner view (review status and a delete button) and a
 * public view (a "more" menu), and renders the body with clickable link spans, an expand/collapse
 * toggle and a three-column image grid. Taps on the delete and more icons are registered through
 * setViewClick and come back through subOnClickAdapter with the row position. Delete asks for
 * confirmation before calling the delete API. The more menu offers sharing and blacklist/report,
 * plus a ban option for logged-in admins. Each successful server action calls onRefresh so the
 * owner of the adapter can reload the list.
 */
package com.ixbelix.local.ui.adapter

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.lxj.xpopup.XPopup
import com.ixbelix.local.App
import com.ixbelix.local.R
import com.ixbelix.local.api.ArticleBean
import com.ixbelix.local.api.loginApi
import com.ixbelix.local.api.core.launchUI
import com.ixbelix.local.api.core.toData
import com.ixbelix.local.databinding.ItemArticleBinding
import com.ixbelix.local.router.startRouter
import com.ixbelix.local.router.startRouterResult
import com.ixbelix.local.ui.api.ApiObserver
import com.ixbelix.local.ui.base.BaseActivity
import com.ixbelix.local.ui.base.BaseRecyclerAdapter
import com.ixbelix.local.cache.UserCache
import com.ixbelix.local.ui.dialog.BlackReportDialog
import com.ixbelix.local.ui.dialog.LittleBlackHouseDialog
import com.ixbelix.local.ui.dialog.showAlertDialog
import com.ixbelix.local.ui.ext.format
import com.ixbelix.local.ui.ext.toColor
import com.ixbelix.local.ui.ext.toastMessageLong
import com.ixbelix.local.ui.helper.AppConfigHelper
import com.ixbelix.local.ui.helper.handleUrl
import com.ixbelix.local.ui.utils.FullyGridLayoutManager
import com.ixbelix.local.ui.utils.GlideUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.util.Date

/**
 * Serves both as the threshold tested against lineCount and as the maxLines used when collapsed.
 */
private const val MAX_LINE_COUNT = 6
/**
 * Toggle label shown while the body is fully expanded.
 */
private const val AWAY_TEXT = "收起"
/**
 * Toggle label shown while the body is collapsed.
 */
private const val ALL_TEXT = "全文"

/**
 * When isMy is true, rows show the review status and a delete icon instead of the more menu.
 */
class ArticleAdapter(private val isMy: Boolean = false) :
    BaseRecyclerAdapter<ItemArticleBinding, ArticleBean>() {

    /**
     * Invoked after a successful delete, blacklist, ban, or any return from the report screen.
     * When it is null, these actions do not reload anything.
     */
    var onRefresh: (() -> Unit)? = null

    override fun onBindViewHolder(vb: ItemArticleBinding, articleBean: ArticleBean, position: Int) {
        // Rows are recycled, so both branches set the visibility of all three views explicitly.
        if (isMy) {
            vb.tvStatus.visibility = View.VISIBLE
            vb.ivDelete.visibility = View.VISIBLE
            vb.ivMore.visibility = View.GONE
            state(vb.tvStatus, articleBean.state)
        } else {
            vb.tvStatus.visibility = View.GONE
            vb.ivDelete.visibility = View.GONE
            vb.ivMore.visibility = View.VISIBLE
        }
        GlideUtils.intoCircle(vb.ivHead.context, articleBean.headUrl, vb.ivHead)
        vb.tvPhoneNum.text = articleBean.phoneNum
        vb.tvTitle.text = articleBean.title
        // Resets to unlimited before the text is set, so the posted lineCount check measures the
        // full text. A recycled row left collapsed at 6 lines would otherwise report at most 6 and
        // never show the toggle.
        vb.tvContent.maxLines = Int.MAX_VALUE
        vb.tvContent.typeface = App.iconFontTypeface
        vb.tvContent.movementMethod = LinkMovementMethod.getInstance()
        vb.tvContent.text = articleBean.content.handleUrl()
        vb.tvExpand.visibility = View.GONE
        // This tag is the expanded flag: false means collapsed. It starts false on every bind.
        vb.tvExpand.setTag(R.id.tv_expand, false)
        // Once laid out, collapse content longer than 6 lines and offer the expand toggle
        vb.tvContent.post {
            vb.tvExpand.visibility = if (vb.tvContent.lineCount > MAX_LINE_COUNT) View.VISIBLE else View.GONE
            if (vb.tvExpand.isVisible) {
                vb.tvExpand.text = ALL_TEXT
                vb.tvContent.maxLines = MAX_LINE_COUNT
            }
        }
        vb.tvAddress.text = articleBean.publishAddress
        vb.tvCreateTime.text =
            "${Date(articleBean.createTime).format("yyyy-MM-dd HH:mm:ss")} ${articleBean.readNum} 阅读"
        // Reuses the grid adapter already attached to a recycled row, and creates and attaches one
        // only on first bind.
        val adapter = (vb.rvImage.adapter as? ImagePreviewAdapter)
            ?: ImagePreviewAdapter(vb.rvImage).apply {
                rvImage.layoutManager = FullyGridLayoutManager(rvImage.context, 3)
                rvImage.adapter = this
            }
        adapter.setDatas(articleBean.images)
        adapter.notifyDataSetChanged()
        vb.tvExpand.setOnClickListener {
            // Flips the flag. From collapsed, the body shows all its lines and the label switches
            // to the collapse text; the next tap restores the 6-line limit.
            if (vb.tvExpand.getTag(R.id.tv_expand) == false) {
                vb.tvContent.maxLines = Int.MAX_VALUE
                vb.tvExpand.text = AWAY_TEXT
                vb.tvExpand.setTag(R.id.tv_expand, true)
            } else {
                vb.tvContent.maxLines = MAX_LINE_COUNT
                vb.tvExpand.text = ALL_TEXT
                vb.tvExpand.setTag(R.id.tv_expand, false)
            }
        }
        // Registers both icons on every bind, including the one hidden in the current mode.
        setViewClick(position, vb.ivMore, vb.ivDelete)
    }

    /**
     * Maps review states 0, 1 and 2 to a text colour, an outlined background and a label. Any
     * other value leaves the view as it was.
     */
    private fun state(tvStatus: TextView, state: Int) {
        when (state) {
            0 -> {
                tvStatus.setTextColor(R.color.text_color.toColor())
                tvStatus.setBackgroundResource(R.drawable.bg_stroke_black)
                tvStatus.text = "待审核"
            }
            1 -> {
                tvStatus.setTextColor(R.color.phone_num.toColor())
                tvStatus.setBackgroundResource(R.drawable.bg_stroke_phone_num)
                tvStatus.text = "审核通过"
            }
            2 -> {
                tvStatus.setTextColor(R.color.main_color.toColor())
                tvStatus.setBackgroundResource(R.drawable.bg_stroke_error)
                tvStatus.text = "审核失败"
            }
        }
    }

    /**
     * Dispatches on view id. Only the two icons registered in onBindViewHolder arrive here.
     */
    override fun subOnClickAdapter(v: View, position: Int) {
        when (v.id) {
            R.id.iv_delete -> {
                (v.context as? BaseActivity<*>)?.let { activity ->
                    activity.showAlertDialog {
                        message(text = "确定删除帖子吗?删除之后无法恢复")
                        negativeButton {
                        }
                        positiveButton {
                            activity.launchUI({
                                // The item is looked up by position when the user confirms, not
                                // when the row was bound.
                                loginApi.myArticleDel(getItem(position).id)
                            }, ApiObserver(activity, success = {
                                (it?.errorMsg ?: "删除成功").toastMessageLong()
                                onRefresh?.invoke()
                            }))
                        }
                    }
                }
            }
            R.id.iv_more -> {
                // The menu index drives the action below: 0 shares, 1 opens blacklist/report, 2
                // opens the ban dialog.
                val data = mutableListOf("分享", "举报与拉黑")
                // The ban option, and with it index 2, exists only for a logged-in user whose
                // isAdmin equals 1.
                if (UserCache.isLogin && UserCache.userInfoBean.isAdmin == 1) {
                    data.add("小黑屋")
                }
                XPopup.Builder(v.context)
                    .atView(v)
                    .asAttachList(data.toTypedArray(), null) { index, text ->
                        when (index) {
                            0 -> {
                                share(v)
                            }
                            1 -> {
                                blackReport(v, position)
                            }
                            2 -> {
                                littleBlackHouse(v, position)
                            }
                        }
                    }.show()
            }
        }
    }

    /**
     * Logged-in users get a dialog with two callbacks. The first adds the author's uid to the
     * blacklist. The second opens the report route with the article id and refreshes on return,
     * whatever the result code. Users who are not logged in are sent to login.
     */
    private fun blackReport(v: View, position: Int) {
        if (v.context == null) return
        if (UserCache.isLogin) {
            BlackReportDialog(v.context, { dialog ->
                (v.context as? BaseActivity<*>)?.launchUI({
                    loginApi.blacklistAdd(getItem(position).uid).toData()
                }, ApiObserver(v.context, success = {
                    onRefresh?.invoke()
                    dialog.dismiss()
                }))
            }, { dialog ->
                v.context?.startRouterResult("tqy://local/report", ext = {
                    putExtra("infoId", getItem(position).id)
                }, callback = { resultCode, data ->
                    onRefresh?.invoke()
                    dialog.dismiss()
                })
            }).show()
        } else {
            "请先登录".toastMessageLong()
            v.context.startRouter("tqy://local/login")
        }
    }

    private fun share(v: View) {
        // Returns without doing anything when the context is not a BaseActivity. The config loads
        // asynchronously, and a null config aborts the share.
        AppConfigHelper.run { (v.context as? BaseActivity<*> ?: return).loadAppConfig { config ->
            if (config == null) return@loadAppConfig
            val web = UMWeb(config.shareInfo.url)
            web.setTitle(config.shareInfo.title)
            web.setThumb(
                UMImage(
                    v.context,
                    R.mipmap.logo
                )
            )
            web.setDescription(config.shareInfo.content)
            // The share sheet is limited to WeChat chat and WeChat Moments.
            ShareAction(v.context as Activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open()
        } }
    }

    /**
     * The dialog supplies a ban type, which is sent together with the author's uid. The list
     * refreshes and the dialog closes only on success.
     */
    private fun littleBlackHouse(v: View, position: Int) {
        LittleBlackHouseDialog(v.context, { dialog, type ->
            (v.context as? BaseActivity<*>)?.launchUI({
                loginApi.forbidden(getItem(position).uid, type).toData()
            }, ApiObserver(v.context, success = {
                onRefresh?.invoke()
                dialog.dismiss()
            }))
        }).show()
    }

}
