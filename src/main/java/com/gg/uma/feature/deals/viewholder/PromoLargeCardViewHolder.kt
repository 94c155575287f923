/*
 * Binds a large promo card by giving the layout its model and the shared click listener, bound as
 * itemClickListener, then applying both at once.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.PromoLargeCardUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderPromoBigCardBinding

class PromoLargeCardViewHolder(
    private val binding: ViewholderPromoBigCardBinding,
    private val onClick: OnClick<BaseUiModel>
) :
    BaseViewHolder<PromoLargeCardUiModel>(binding.root) {
    companion object {
        private const val TAG = "PromoViewModel"
    }

    override fun onBindData(data: PromoLargeCardUiModel) {
        binding.model = data
        binding.itemClickListener = onClick
        // Applies now so recycled cards show the new promo before drawing.
        binding.executePendingBindings()
    }
}
