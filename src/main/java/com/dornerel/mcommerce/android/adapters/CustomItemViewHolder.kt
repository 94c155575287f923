/*
 * Holds a data-binding row for a CustomViewItem, runs the item's binder on it and applies the
 * bindings at once; the holder is marked non-recyclable.
 */
package com.dornerel.mcommerce.android.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class CustomItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        setIsRecyclable(false)
    }
    fun bind(item: CustomViewItem){
        item.binder?.invoke(binding)
        binding.executePendingBindings()
    }
}
