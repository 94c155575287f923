/*
 * Binds one redeemed reward item into its layout, giving the binding the model, the shared click
 * callback and the holder's current adapter position.
 */
package com.gg.uma.feature.wallet.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.dornerel.mcommerce.android.databinding.ViewholderRedeemedRewardItemBinding

class RedeemedRewardViewHolder(
    private val viewBinding: ViewholderRedeemedRewardItemBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<RewardsItemUiData>(viewBinding.root) {

    override fun onBindData(data: RewardsItemUiData) = with(viewBinding) {
        model = data
        listener = onClick
        // This is read again on each bind because recycling and list changes move the holder to
        // other positions.
        this.position = absoluteAdapterPosition
        executePendingBindings()
    }

    companion object {
        private val TAG = RedeemedRewardViewHolder::class.java.simpleName
    }
}
