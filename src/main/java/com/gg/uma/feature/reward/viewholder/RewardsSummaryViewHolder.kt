/*
 * Binds a reward summary model to its data-bound layout by handing the whole model to the
 * binding's single data variable, leaving every displayed field to the layout's own expressions.
 */
package com.gg.uma.feature.reward.viewholder

import com.gg.uma.base.BaseViewHolder
import com.gg.uma.feature.reward.uimodel.RewardSummaryUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderRewardSummaryBinding

class RewardsSummaryViewHolder(private val viewBinding: ViewholderRewardSummaryBinding) :
    BaseViewHolder<RewardSummaryUiModel>(viewBinding.root) {

    companion object {
        private val TAG = RewardsSummaryViewHolder::class.java.simpleName

    }

    override fun onBindData(data: RewardSummaryUiModel) {
        viewBinding.data=data
    }

}
