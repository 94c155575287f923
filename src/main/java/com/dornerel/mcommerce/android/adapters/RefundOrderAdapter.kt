/*
 * Lists refund orders whose rows have two kinds of layout. A row whose headerView has no layoutRes
 * uses view type 0 and the standard RefundItemBinding row, and clicks on it reach ItemSelected.
 * Any other row uses its layoutRes as both view type and layout to inflate, and its
 * headerView.binder fills the binding. Setting data copies the list, and the observable delegate
 * passes the old and new lists to autoNotify to update the rows.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.customviews.carousel.utils.autoNotify
import com.dornerel.mcommerce.android.databinding.RefundItemBinding
import com.dornerel.mcommerce.android.model.RefundOrder
import kotlin.properties.Delegates

class RefundOrderAdapter(private val listener: ItemSelected) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter<List<RefundOrder>> {

    interface ItemSelected{
        fun onItemClick(refundOrder: RefundOrder, position: Int)
    }

    /**
     * Runs on each assignment and compares items with ==, so an order that changed but is still
     * equal is not rebound.
     */
    var refundOrders: List<RefundOrder> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { old, new -> old == new }
    }

    override fun setData(data: List<RefundOrder>){
        // The copy means later changes to the caller's list do not change what the adapter shows,
        // and the assignment starts the notify step.
        refundOrders = ArrayList(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type other than 0 is a layout resource id, as produced by getItemViewType.
        return when (viewType) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val itemBinding = RefundItemBinding.inflate(layoutInflater, parent, false)
                OrderViewHolder(itemBinding)
            }
            else ->{
                val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
                CustomViewHolder(itemBinding)
            }
        }
    }

    override fun getItemCount() = refundOrders.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // These casts rely on onCreateViewHolder having made a CustomViewHolder for every
            // non-zero type.
            getItemViewType(position) != 0 -> {
                with(holder as CustomViewHolder) {
                    refundOrders[position].let { customOrderObject ->
                        bind(customOrderObject)
                    }
                }
            }
            else -> {
                with(holder as OrderViewHolder) {
                    refundOrders[position].let { orderObject ->
                        bind(orderObject, position, listener)
                    }
                }
            }
        }
    }

    /**
     * Example: a row with layoutRes null gets type 0 and shows as an order. A row with a layout id
     * gets that id as its type.
     */
    override fun getItemViewType(position: Int) = refundOrders[position].headerView.layoutRes ?: 0

    class CustomViewHolder(private val viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
        init {
            // RecyclerView will not reuse this holder, so each custom row keeps the layout it was
            // inflated with.
            setIsRecyclable(false)
        }
        fun bind( refundOrder: RefundOrder){
            // Runs the binder with the binding as its receiver. With no binder, only the pending
            // bindings run.
            refundOrder.headerView.binder?.let { with(viewDataBinding, it)}
            viewDataBinding.executePendingBindings()
        }
    }

    class OrderViewHolder(private val viewDataBinding: RefundItemBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
        fun bind(refundOrder: RefundOrder, position: Int, listener: ItemSelected?) {
            viewDataBinding.order = refundOrder
            viewDataBinding.position = position
            // The position is captured when the row is bound and is not read again when it is
            // clicked.
            viewDataBinding.itemParentLayout.setOnClickListener { listener?.onItemClick(refundOrder, position) }
            viewDataBinding.executePendingBindings()
        }
    }
}
