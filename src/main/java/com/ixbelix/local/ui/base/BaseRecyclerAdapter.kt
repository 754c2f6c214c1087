/*
 * Holds items in datas and binds each row through a view binding inflated from the subclass's
 * binding type argument. onBindViewHolder passes the item and its position to the abstract bind
 * method. setDatas replaces the list, lets newDatas adjust it, then refreshes every row. Clicks on
 * views wired by setViewClick reach the external listener first, then subOnClickAdapter.
 */
package com.ixbelix.local.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView 适配器基类：按泛型创建条目的 ViewBinding
 */
abstract class BaseRecyclerAdapter<VB : ViewBinding, T>(var datas: MutableList<T> = mutableListOf()) :
    RecyclerView.Adapter<BaseViewHolder<VB>>() {

    /**
     * Null until setOnClickAdapterListener is called; while null, clicks only reach
     * subOnClickAdapter.
     */
    private var onClickAdapterListener: ((View, Int) -> Unit)? = null

    @JvmName("replaceDatas")
    fun setDatas(list: List<T>) {
        // Copies the input, so later edits to the caller's list do not change the adapter.
        datas = list.toMutableList()
        // Runs before the refresh, so rows drawn reflect whatever newDatas adds or removes.
        newDatas(datas)
        notifyDataSetChanged()
    }

    /**
     * 设置新数据后调用，子类可在此补充数据
     */
    open fun newDatas(datas: MutableList<T>) {}

    /**
     * Throws IndexOutOfBoundsException when position is outside datas.
     */
    fun getItem(position: Int): T = datas[position]

    open fun remove(position: Int) {
        datas.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows after the removed one so positions captured at bind time move down,
        // e.g. removing index 2 of 5 leaves 4 items and rebinds positions 2 and 3.
        notifyItemRangeChanged(position, datas.size - position)
    }

    override fun getItemCount() = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> =
        BaseViewHolder(inflateViewBinding(parent.context.getLayoutInflate(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        onBindViewHolder(holder.vb, getItem(position), position)
    }

    abstract fun onBindViewHolder(vb: VB, bean: T, position: Int)

    /**
     * 条目中的 views 点击时回调 subOnClickAdapter 和点击监听
     */
    fun setViewClick(position: Int, vararg views: View) {
        views.forEach { view ->
            view.setOnClickListener {
                // position is the value captured when the row was bound, so it holds only until
                // the list shifts and the row is rebound.
                onClickAdapterListener?.invoke(it, position)
                subOnClickAdapter(it, position)
            }
        }
    }

    /**
     * 给 views 标记所属的值
     */
    fun setViewClickValue(value: Int, vararg views: View) {
        views.forEach { it.tag = value }
    }

    open fun subOnClickAdapter(v: View, position: Int) {}

    fun setOnClickAdapterListener(listener: (View, Int) -> Unit) {
        onClickAdapterListener = listener
    }

    fun Context.getLayoutInflate(): LayoutInflater = LayoutInflater.from(this)
}
