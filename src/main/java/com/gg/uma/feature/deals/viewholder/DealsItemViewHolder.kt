/*
 * Binds one deal item through data binding, passing the layout its model, the shared click
 * listener and its adapter position, then applying them at once.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderDealItemBinding

class DealsItemViewHolder(
    private val viewBinding: ViewholderDealItemBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<DealUiModel>(viewBinding.root) {

    companion object {
        private val TAG = DealsItemViewHolder::class.java.simpleName
    }

    override fun onBindData(data: DealUiModel) {
        viewBinding.model = data
        viewBinding.listener = onClick
        viewBinding.position = absoluteAdapterPosition
        // Applies bindings now so a recycled row shows the new deal before drawing.
        viewBinding.executePendingBindings()
    }
}
