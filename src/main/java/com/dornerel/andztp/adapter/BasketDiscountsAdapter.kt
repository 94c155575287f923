/*
 * Feeds a RecyclerView one data-bound row per BasketDiscount. The caller supplies the row layout
 * id, which getItemViewType hands back as the view type so onCreateViewHolder can inflate that
 * layout. Each holder then binds its discount to the layout's discount variable. The list stays
 * null until setDiscounts is called, and until then the adapter reports zero rows.
 */
package com.dornerel.andztp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dornerel.andztp.BR
import com.dornerel.andztp.model.BasketDiscount

class BasketDiscountsAdapter(private val layoutId: Int) : RecyclerView.Adapter<BasketDiscountsAdapter.DiscountViewHolder>() {

    private var discounts: List<BasketDiscount>? = null

    override fun getItemCount(): Int {
        return if (discounts != null) discounts!!.size else 0
    }

    /**
     * The viewType received here is the layout resource id from getItemViewType, not a category
     * index.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val binding: ViewDataBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return DiscountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        val obj = getObjForPosition(position)
        if (obj != null) {
            holder.bind(obj)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return layoutId
    }

    private fun getObjForPosition(position: Int): BasketDiscount? {
        return if (discounts != null) {
            discounts!![position]
        } else null
    }

    /**
     * Stores the reference only; no change notification is sent from here.
     */
    fun setDiscounts(discounts: List<BasketDiscount>) {
        this.discounts = discounts
    }


    inner class DiscountViewHolder

    constructor(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(obj: BasketDiscount) {
            binding.setVariable(BR.discount, obj)
            binding.executePendingBindings()
        }
    }
}
