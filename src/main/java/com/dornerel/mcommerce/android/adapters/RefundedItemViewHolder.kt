/*
 * Holds one refunded-item row and fills its data binding from a MissingItem.
 */
package com.dornerel.mcommerce.android.adapters

import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.databinding.RefundedItemLayoutBinding
import com.dornerel.mcommerce.android.model.MissingItem

class RefundedItemViewHolder(private val binding: RefundedItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MissingItem) {
        binding.item = item
        // Applies the binding at once so a reused row does not show the previous item.
        binding.executePendingBindings()
    }
}
