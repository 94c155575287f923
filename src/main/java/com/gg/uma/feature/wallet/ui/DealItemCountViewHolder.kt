/*
 * Binds a DealItemCount model into the item-count row. It runs pending bindings at once, so the
 * row shows the new count as soon as it is bound.
 */
package com.gg.uma.feature.wallet.ui

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.wallet.model.DealItemCount
import com.dornerel.mcommerce.android.databinding.ViewholderItemCountBinding

/**
 * DealItemCount viewHolder for Deal Item Count
 */
class DealItemCountViewHolder(private val binding: ViewholderItemCountBinding,
                              private val onClick: OnClick<BaseUiModel>) :
    BaseViewHolder<DealItemCount>(binding.root) {

    override fun onBindData(data: DealItemCount) {
        binding.model = data
        binding.executePendingBindings()
    }

}
