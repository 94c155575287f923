/*
 * Supplies rows for a list of MissingItem entries. Each row is a data-bound
 * MissingItemLayoutBinding wrapped in a MissingItemViewHolder, and every bound row receives the
 * shared RefundOrderDetailsViewModel given to the constructor.
 */
package com.dornerel.mcommerce.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dornerel.mcommerce.android.databinding.MissingItemLayoutBinding
import com.dornerel.mcommerce.android.model.MissingItem
import com.dornerel.mcommerce.android.viewmodel.RefundOrderDetailsViewModel

class MissingItemAdapter(val viewModel: RefundOrderDetailsViewModel) :
    BaseCustomAdapter<MissingItem>() {

    override fun getItemViewHolder(parent: ViewGroup): MissingItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        val binding = MissingItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MissingItemViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if(holder is MissingItemViewHolder){
            holder.bind(items[position] as MissingItem, position, viewModel)
        }
    }
}
