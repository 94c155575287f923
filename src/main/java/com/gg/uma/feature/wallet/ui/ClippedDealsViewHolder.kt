/*
 * Binds one ClippedUiModel into its data-bound row, together with the shared click listener and
 * the holder's absolute adapter position.
 */
package com.gg.uma.feature.wallet.ui

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.ClippedUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderClippedDealItemBinding

/**
 * ViewHolder for a clipped deal item.
 */
class ClippedDealsViewHolder(private val binding: ViewholderClippedDealItemBinding,
                             private val onClick: OnClick<BaseUiModel>) :
    BaseViewHolder<ClippedUiModel>(binding.root) {

    override fun onBindData(data: ClippedUiModel) {
        binding.model = data
        binding.listener = onClick
        binding.position = absoluteAdapterPosition
        // Applies the values immediately, so a recycled row does not briefly show the previous
        // item.
        binding.executePendingBindings()
    }

}
