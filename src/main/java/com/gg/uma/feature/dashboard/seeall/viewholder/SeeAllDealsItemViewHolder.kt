package com.gg.uma.feature.dashboard.seeall.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderSeeAllDealItemBinding

/**
 * One deal of a "see all" list, with its clip button; clicks go to [onClick] with its position.
 */
class SeeAllDealsItemViewHolder(
    private val viewBinding: ViewholderSeeAllDealItemBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<DealUiModel>(viewBinding.root) {

    override fun onBindData(data: DealUiModel) {
        viewBinding.model = data
        viewBinding.listener = onClick
        viewBinding.position = absoluteAdapterPosition
        viewBinding.executePendingBindings()
    }
}
