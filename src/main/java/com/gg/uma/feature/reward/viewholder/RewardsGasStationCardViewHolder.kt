/*
 * Binds a GasStationCardUiModel, click listener and adapter position into the gas station card
 * layout. The pending bindings are then flushed so the views update right away.
 */
package com.gg.uma.feature.reward.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.uimodel.GasStationCardUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderGasStationCardBinding

/**
 * View Holder that renders a GasStationCardUiModel
 */
class RewardsGasStationCardViewHolder(
    private val viewBinding: ViewholderGasStationCardBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<GasStationCardUiModel>(viewBinding.root) {

    override fun onBindData(data: GasStationCardUiModel) {
        viewBinding.listener = onClick
        viewBinding.model = data
        viewBinding.position = absoluteAdapterPosition
        // Without this, data binding defers the update to the next frame, and a recycled card
        // could show the previous station's data while scrolling.
        viewBinding.executePendingBindings()
    }

    companion object {
        private val TAG: String = RewardsGasStationCardViewHolder::class.java.simpleName
    }
}
