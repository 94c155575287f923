/*
 * Holds one data-bound missing-item row and pushes the item, its position and the refund view
 * model into the layout's binding variables.
 */
package com.dornerel.mcommerce.android.adapters

import androidx.recyclerview.widget.RecyclerView

import com.dornerel.mcommerce.android.databinding.MissingItemLayoutBinding
import com.dornerel.mcommerce.android.model.MissingItem
import com.dornerel.mcommerce.android.viewmodel.RefundOrderDetailsViewModel

class MissingItemViewHolder(private val binding: MissingItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MissingItem, position: Int, viewModel: RefundOrderDetailsViewModel) {
        binding.item = item
        binding.position = position
        binding.viewModel = viewModel
        // Applies the bindings at once rather than on the next frame, so a recycled row never
        // briefly shows the previous item.
        binding.executePendingBindings()
    }
}
