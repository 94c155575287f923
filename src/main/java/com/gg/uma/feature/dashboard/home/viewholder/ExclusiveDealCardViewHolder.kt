/*
 * Binds one DealUiModel as an exclusive-deal card, passing the model, the shared click listener
 * and the holder's adapter position into the layout.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderExclusiveDealsItemCardBinding

class ExclusiveDealCardViewHolder(
    private val viewBinding: ViewholderExclusiveDealsItemCardBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<DealUiModel>(viewBinding.root) {

    public override fun onBindData(data: DealUiModel) {
        viewBinding.model = data
        viewBinding.listener = onClick
        // The position is captured at bind time; if items move later without a rebind, the layout
        // keeps the old index.
        viewBinding.position = absoluteAdapterPosition
        viewBinding.executePendingBindings()
    }

    companion object {
        private val TAG = ExclusiveDealCardViewHolder::class.java.simpleName
    }
}
