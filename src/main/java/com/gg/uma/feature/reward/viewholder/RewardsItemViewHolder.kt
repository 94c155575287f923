/*
 * Binds one reward item, its adapter position and the shared click listener into the item layout,
 * then applies the binding immediately.
 */
package com.gg.uma.feature.reward.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsItemBinding

/**
 * View Holder that renders a RewardsItemUiData
 */
class RewardsItemViewHolder(
    private val viewBinding: ViewholderRewardsItemBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<RewardsItemUiData>(viewBinding.root) {

    override fun onBindData(data: RewardsItemUiData) {
        viewBinding.model = data
        viewBinding.position = absoluteAdapterPosition
        // The order of these assignments does not matter, since the executePendingBindings call
        // below applies all of them together.
        viewBinding.listener = onClick
        viewBinding.executePendingBindings()
    }

    companion object {
        private val TAG: String = RewardsItemViewHolder::class.java.simpleName
    }

}
