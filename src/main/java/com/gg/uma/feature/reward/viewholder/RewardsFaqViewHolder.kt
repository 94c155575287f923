/*
 * Binds the FAQ model, click listener and adapter position into layout variables. Unlike the other
 * reward holders, it does not call executePendingBindings, so the values reach the views on the
 * next frame.
 */
package com.gg.uma.feature.reward.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.uimodel.RewardsFaqUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsFaqBinding

/**
 * View Holder that renders a RewardsFaqUiModel
 */
class RewardsFaqViewHolder(
    private val viewBinding: ViewholderRewardsFaqBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<RewardsFaqUiModel>(viewBinding.root) {

    override fun onBindData(data: RewardsFaqUiModel) {
        viewBinding.listener = onClick
        viewBinding.data = data
        // The position is read at bind time, so it goes stale if items move without this row being
        // rebound.
        viewBinding.position = absoluteAdapterPosition
    }

    companion object {
        private val TAG: String = RewardsFaqViewHolder::class.java.simpleName
    }

}
