/*
 * Binds one deal UI model to the coupons item layout, the same way as the coupon-deal holder but
 * with a different binding class, passing the shared listener and adapter position.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderAllCouponsItemBinding

internal class AllDealsItemViewHolder(
    private val viewBinding: ViewholderAllCouponsItemBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<DealUiModel>(
    viewBinding.root
) {
    override fun onBindData(data: DealUiModel) {
        viewBinding.model = data
        viewBinding.listener = onClick
        // Set on every bind because a recycled holder moves to a new position.
        viewBinding.position = absoluteAdapterPosition
        viewBinding.executePendingBindings()
    }

    companion object {
        private val TAG = AllDealsItemViewHolder::class.java.simpleName
    }

}
