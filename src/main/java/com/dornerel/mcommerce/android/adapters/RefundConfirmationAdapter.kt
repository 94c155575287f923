/*
 * Adapter for the refund confirmation list: each row inflates a RefundedItemLayoutBinding and is
 * filled with one MissingItem from the base adapter's items.
 */
package com.dornerel.mcommerce.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.databinding.RefundedItemLayoutBinding
import com.dornerel.mcommerce.android.model.MissingItem

class RefundConfirmationAdapter : BaseCustomAdapter<MissingItem>() {

    override fun getItemViewHolder(parent: ViewGroup): RefundedItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = RefundedItemLayoutBinding.inflate(layoutInflater, parent, false)
        return RefundedItemViewHolder(itemBinding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of another type is skipped. The cast of items[position] to MissingItem throws
        // if the element is of another type.
        val refundedItemViewHolder = holder as? RefundedItemViewHolder
        refundedItemViewHolder?.let {
            (items[position] as MissingItem).run {
                refundedItemViewHolder.bind(this)
            }
        }
    }
}
