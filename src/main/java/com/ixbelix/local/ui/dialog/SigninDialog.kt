/*
 * Builds a centered sign-in dialog from a single inflated layout. Construction looks up every view
 * once. showDialog later fills those views from a RewardShowResponse and only then shows the
 * window. A null response leaves the dialog unshown, and the close button dismisses it.
 */
package com.ixbelix.local.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbelix.local.R
import com.ixbelix.local.api.RewardShowResponse

class SigninDialog(private val mContext: Context) : Dialog(mContext, R.style.UpdateDialog),
    View.OnClickListener {
    private var tvLevelCurrent: TextView? = null
    private var tvLevelExp: TextView? = null
    private var pbLevel: ProgressBar? = null
    private var tvIncomeGold: TextView? = null
    private var tvSignDesc: TextView? = null
    private var pbSign: ProgressBar? = null
    private var tvSignDays: TextView? = null
    private var recyclerViewGold: RecyclerView? = null

    /**
     * Runs during construction, so the view fields are set before any showDialog call. The !! uses
     * there rely on each id existing in layout_dialog_signin.
     */
    init {
        init()
    }

    fun showDialog(bean: RewardShowResponse?) {
        bean?.let {
            tvLevelCurrent!!.text = bean.grade
            tvIncomeGold!!.text = it.coins
            tvSignDesc!!.text = it.tips
            tvSignDays!!.text = bean.signDay

            // Seven columns lay out a week per row. A fresh adapter is built from the response's
            // day list on every call.
            recyclerViewGold!!.layoutManager = GridLayoutManager(context, 7)
            recyclerViewGold!!.adapter = SignGoldAdapter(bean.days)
            // signDay must be a numeric string or toInt throws. With signDay "3" and 7 days the
            // bar reads 3 of 7; max is set first, so progress is clamped to this list's size.
            pbSign!!.max = it.days.size
            pbSign!!.progress = it.signDay.toInt()

            show()
        }
    }

    private fun init() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_dialog_signin, null)
        tvLevelCurrent = view.findViewById(R.id.tvLevelCurrent)
        tvLevelExp = view.findViewById(R.id.tvLevelExp)
        pbLevel = view.findViewById(R.id.pbLevel)
        tvIncomeGold = view.findViewById(R.id.tvIncomeGold)
        tvSignDesc = view.findViewById(R.id.tvSignDesc)
        pbSign = view.findViewById(R.id.pbSign)
        tvSignDays = view.findViewById(R.id.tvSignDays)
        recyclerViewGold = view.findViewById(R.id.recyclerViewGold)

        setContentView(view)
        setWindowSize(this.context)
        initView(view)
    }

    private fun initView(view: View) {
        val ibClose = view.findViewById<ImageButton>(R.id.ib_close)
        ibClose?.setOnClickListener(this)
    }

    // center the dialog on screen
    private fun setWindowSize(context: Context) {
        val window = window
        // window is non-null for a Dialog created with a context, which !! relies on. Writing the
        // params back is what applies the gravity change to the window.
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun onClick(v: View) {
        // Checking the id means this listener dismisses only for the close button, even if it is
        // attached to other views.
        if (v.id == R.id.ib_close) {
            dismiss()
        }
    }
}
