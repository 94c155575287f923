/*
 * Lists expired-offer cart items under one header row at position 0. Each item row gets a
 * CheckoutOfferExpiredAdapterViewModel built from its CartItem, and positions are shifted by one
 * to skip the header.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.CartItem
import com.dornerel.mcommerce.android.viewmodel.CheckoutOfferExpiredAdapterViewModel
import java.util.ArrayList

class CheckoutOfferExpiredAdapter : BaseMVVMAdapter(), BindableAdapter<ArrayList<CartItem>> {

    var objects: ArrayList<CartItem>
    private val HEADER_VIEW = 1

    init {
        objects = ArrayList()
    }

    /**
     * Replaces the contents without notifying, so the caller must trigger a refresh afterwards.
     */
    override fun setData(data: ArrayList<CartItem>) {
        objects.clear()
        objects.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        if(viewType == HEADER_VIEW) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.checkout_offer_expired_header_layout, parent, false)
            return DataViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.checkout_offer_expired_item_layout, parent, false)
        return DataViewHolder(view)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // The header at position 0 gets no model; position 3 binds objects[2].
        if(position > 0){
            val cartItem = objects[position - 1]
            holder.setViewModel(CheckoutOfferExpiredAdapterViewModel(cartItem))
        }
    }

    override fun getItemCount(): Int {
        // Three items give four rows, and an empty list gives zero, so the header never shows on
        // its own.
        if(objects.size > 0){
            return objects.size + 1
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER_VIEW else super.getItemViewType(position)
    }
}
