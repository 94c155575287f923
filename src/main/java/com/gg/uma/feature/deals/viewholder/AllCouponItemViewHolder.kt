/*
 * Binds one deal UI model to the coupon-deal item layout through data binding, giving the layout
 * the shared click listener and this holder's adapter position.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderAllCouponsDealItemBinding

internal class AllCouponItemViewHolder(
    private val viewBinding: ViewholderAllCouponsDealItemBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<DealUiModel>(
    viewBinding.root
) {
    override fun onBindData(data: DealUiModel) {
        viewBinding.model = data
        viewBinding.listener = onClick
        // Position is read on every bind, so a recycled holder reports its new slot.
        viewBinding.position = absoluteAdapterPosition
        // Applies the bound values at once rather than on the next frame, so a recycled view never
        // briefly shows the previous item.
        viewBinding.executePendingBindings()
    }

    companion object {
        private val TAG = AllDealsItemViewHolder::class.java.simpleName
    }

}
