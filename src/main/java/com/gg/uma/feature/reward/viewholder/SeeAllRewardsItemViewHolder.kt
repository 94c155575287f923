/*
 * Binds one reward item of the see-all list to its data-bound layout, passing the model, its
 * adapter position at bind time and a shared click listener so the layout can report which item
 * was tapped.
 */
package com.gg.uma.feature.reward.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.dornerel.mcommerce.android.databinding.ViewholderSeeAllRewardItemBinding

class SeeAllRewardsItemViewHolder(private val viewBinding: ViewholderSeeAllRewardItemBinding,
                                  private val onClick: OnClick<BaseUiModel>):
        BaseViewHolder<RewardsItemUiData>(viewBinding.root) {

    companion object {
        private val TAG = SeeAllRewardsItemViewHolder::class.java.simpleName

    }

    override fun onBindData(data: RewardsItemUiData) {
        viewBinding.model = data
        viewBinding.position=absoluteAdapterPosition
        viewBinding.listener = onClick
        // Runs the pending bindings at once so a recycled row shows the new item immediately
        // rather than stale values until the next frame.
        viewBinding.executePendingBindings()
    }
}
