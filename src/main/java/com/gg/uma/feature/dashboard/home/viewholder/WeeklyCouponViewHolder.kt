/*
 * Binds one weekly-coupon item to its layout through data binding, together with the click
 * listener and the item's adapter position.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData
import com.dornerel.mcommerce.android.databinding.ViewholderWeeklyCouponBinding

class WeeklyCouponViewHolder(private val binding: ViewholderWeeklyCouponBinding, val listener:OnClick<BaseUiModel>): BaseViewHolder<WeeklyCouponUiData>(binding.root) {

    companion object {
        private val TAG: String = WeeklyCouponViewHolder::class.java.simpleName
    }

    override fun onBindData(data: WeeklyCouponUiData) {
        binding.listener = listener
        binding.model = data
        // The position is read when the row is bound, so the layout gets the index the item had at
        // that moment.
        binding.position = absoluteAdapterPosition
        binding.executePendingBindings()
    }

}
