/*
 * Pushes one AisleUiData, its position, the shared click listener and the deal-count flag into the
 * generated binding.
 */
package com.gg.uma.feature.browsebyaisle.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.dornerel.mcommerce.android.databinding.ViewholderAisleCarouselItemBinding

class AisleCarouselViewHolder(
    private val viewBinding: ViewholderAisleCarouselItemBinding,
    private val onClick: OnClick<BaseUiModel>,
    private val showDealCount: Boolean,
) : BaseViewHolder<AisleUiData>(viewBinding.root) {

    companion object {
        private val TAG: String = AisleCarouselViewHolder::class.java.simpleName
    }

    override fun onBindData(data: AisleUiData) {
        viewBinding.aisleData = data
        // absoluteAdapterPosition is read at bind time, so the bound position can lag if items
        // move without a rebind.
        viewBinding.pos = absoluteAdapterPosition
        viewBinding.itemClickListener = onClick
        viewBinding.showCount = showDealCount
        // Applies the new variables at once, so a recycled row does not briefly show the previous
        // item's values.
        viewBinding.executePendingBindings()
    }
}
