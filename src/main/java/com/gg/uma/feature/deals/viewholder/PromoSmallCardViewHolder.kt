/*
 * Binds a small promo card by giving the layout its model and the shared click listener, bound
 * under the layout variable itemClickListener.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.PromoSmallCardUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderPromoSmallCardBinding

class PromoSmallCardViewHolder(
    private val binding: ViewholderPromoSmallCardBinding,
    private val onClick: OnClick<BaseUiModel>
) :
    BaseViewHolder<PromoSmallCardUiModel>(binding.root) {
    companion object {
        private const val TAG = "PromoViewModel"
    }

    override fun onBindData(data: PromoSmallCardUiModel) {
        // Replaces the previous card's model when this holder is recycled.
        binding.model = data
        binding.itemClickListener = onClick
    }

}
