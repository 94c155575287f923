/*
 * Shows at most one wallet-cards row. The adapter keeps a single optional model and reports no
 * rows until updateData stores it. It then builds a holder that binds the model and sends card
 * clicks to the listener given to the constructor.
 */
package com.gg.uma.feature.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.feature.wallet.model.WalletCardsModel
import com.gg.uma.feature.wallet.viewholder.PayCardClickListener
import com.gg.uma.feature.wallet.viewholder.WalletCardsViewHolder
import com.dornerel.mcommerce.android.databinding.ItemWalletCardsBinding

class WalletCardsAdapter(
    val clickListener: PayCardClickListener
) : RecyclerView.Adapter<WalletCardsViewHolder>() {
    private var uiModel: WalletCardsModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletCardsViewHolder {
        val binding = ItemWalletCardsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WalletCardsViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: WalletCardsViewHolder, position: Int) {
        uiModel?.let {
            holder.onBindData(it)
        }
    }

    override fun getItemCount(): Int {
        return if (uiModel != null) 1 else 0
    }

    fun updateData(data: WalletCardsModel) {
        // A later call overwrites the model, and the full refresh rebinds the one row.
        uiModel = data
        notifyDataSetChanged()
    }

    /**
     * Type 1 stays fixed because this adapter has only one kind of row.
     */
    override fun getItemViewType(position: Int) = 1
}
