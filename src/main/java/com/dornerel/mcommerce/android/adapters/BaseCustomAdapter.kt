/*
 * Base RecyclerView adapter that mixes two kinds of rows: CustomViewItem rows, whose layout
 * resource doubles as the view type and which are inflated and bound here, and any other
 * ListItemBase rows, which get view type 0 and are created and bound by the subclass.
 * getItemViewType drives both onCreateViewHolder and onBindViewHolder, so the three must agree on
 * the 0-versus-layout split.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.customviews.carousel.utils.autoNotify
import kotlin.properties.Delegates

abstract class BaseCustomAdapter<T: ListItemBase> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<ListItemBase>> {

    /**
     * Every assignment passes the old and new lists to autoNotify with equals as the item
     * comparison, so rows change by assigning a whole new list.
     */
    var items : List<ListItemBase> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun setData(data: List<ListItemBase>) {
        // map builds a new list, so later changes to the caller's list do not reach the adapter
        // unnoticed.
        items = data.map { it }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun getItemViewHolder(parent: ViewGroup):RecyclerView.ViewHolder

    abstract fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position:Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        // A nonzero type is a layout resource id from getItemViewType; for example, a
        // CustomViewItem with layoutRes R.layout.x arrives here as that id and is inflated with
        // data binding.
        if (viewType != 0) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
            return CustomItemViewHolder(binding)
        } else {
            return getItemViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A nonzero type only comes from a CustomViewItem, so both casts match the holder built in
        // onCreateViewHolder.
        if (getItemViewType(position) != 0){
            (holder as CustomItemViewHolder).bind(items[position] as CustomViewItem)
        } else {
            bindItemViewHolder(holder, position)
        }
    }

    // The view type is the custom item's layout resource, or 0 for holders provided by the subclass.
    override fun getItemViewType(position: Int): Int {
        return (items[position] as? CustomViewItem)?.layoutRes ?: 0
    }
}
