/*
 * Lists the items of a confirmed order. It formats each item's name, quantity, unit price and line
 * total, with amounts shown as US-dollar currency. setData replaces the whole list. A savings
 * amount, totalBasePrice minus totalPrice, is shown only for items whose promoType is "P"
 * (case-insensitive). The same values are joined into the row's content description. mContext is
 * taken from the Settings singleton when a holder is created, before any bind reads string
 * resources.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.OrderItems
import com.dornerel.mcommerce.android.util.Settings

import java.text.NumberFormat
import java.util.Locale

class OrderConfirmationItemSummaryAdapter(var list: List<OrderItems> = listOf()):
    RecyclerView.Adapter<OrderConfirmationItemSummaryAdapter.ViewHolder>(), BindableAdapter<List<OrderItems>> {
    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder, which works because a holder is
     * always created before it is bound.
     */
    lateinit var mContext:Context

    override fun setData(data: List<OrderItems>) {
        list = data
        // There is no diffing, so every visible row is rebound after any change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_view_order_confirmation, viewGroup, false)
        mContext = Settings.GetSingltone().appContext
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Locale.US fixes the currency symbol and separators whatever the device locale; for
        // example, 12.5 formats as $12.50.
        val locale = Locale.US
        val numberFormat = NumberFormat.getCurrencyInstance(locale)

        viewHolder.productName.text = list[position].name
        viewHolder.productTotalPrice.text = numberFormat.format(list[position].totalPrice)
        viewHolder.itemQuantity.text = list[position].quantity.toString()
        viewHolder.productPrice.text = numberFormat.format(list[position].price)
        // A null totalPrice counts as 0.0, and a null totalBasePrice yields 0.0 savings. For
        // example, a base of 10.0 and a total of 7.5 show $2.50.
        viewHolder.savingAmount.text = numberFormat.format(
            list[position].totalBasePrice?.minus(
            list[position].totalPrice ?: 0.0
        ) ?: 0.0
        )
        // Savings are only shown for promo type "P"
        if(!list[position].promoType.equals("P", true)) {
            viewHolder.savingAmount.visibility = View.GONE
            viewHolder.saving.visibility = View.GONE
        } else {
            // Both branches set visibility explicitly because a recycled holder keeps whatever the
            // previous item left.
            viewHolder.savingAmount.visibility = View.VISIBLE
            viewHolder.saving.visibility = View.VISIBLE
        }

        // Reads as name, total, the quantity label and value, the price label and value, then the
        // savings label and amount for promo items only.
        viewHolder.itemLayout.contentDescription = (list[position].name + " " + numberFormat.format(list[position].totalPrice) +
                " " + mContext.getString(R.string.quantity_header_txt) + " " + list[position].quantity + " " +
                mContext.getString(R.string.price_header_txt) + " " + numberFormat.format(list[position].price) + " " +
                if(!list[position].promoType.equals("P", true)) "" else " " + mContext.getString(R.string.savings_header_txt) +
                        " " + numberFormat.format(list[position].totalBasePrice?.minus(
            list[position].totalPrice ?: 0.0) ?: 0.0)
                )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var productName: TextView
        internal var productTotalPrice: TextView
        internal var itemQuantity: TextView
        internal var productPrice: TextView
        internal var savingAmount: TextView
        internal var saving: TextView
        internal var itemLayout: ConstraintLayout

        /**
         * Each view is looked up once here, so binds reuse the references instead of searching the
         * hierarchy again.
         */
        init {
            productName = itemView.findViewById(R.id.product_name)
            productTotalPrice = itemView.findViewById(R.id.total_item_price)
            itemQuantity = itemView.findViewById(R.id.item_quantity)
            productPrice = itemView.findViewById(R.id.item_price)
            savingAmount = itemView.findViewById(R.id.saving_amount)
            saving = itemView.findViewById(R.id.savings)
            itemLayout = itemView.findViewById(R.id.order_item_layout)
        }
    }
}
