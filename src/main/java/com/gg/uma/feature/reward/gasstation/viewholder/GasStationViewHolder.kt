/*
 * Binds one gas-station UI model into its data-binding layout. It also gives the layout the shared
 * click listener and the item's adapter position, so a tap can report both the model and the row
 * it came from.
 */
package com.gg.uma.feature.reward.gasstation.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderGasStationInfoItemBinding

/**
 * Display facility/gas station info view holder class.
 */
class GasStationViewHolder(
    private val binding: ViewholderGasStationInfoItemBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<GasStationUiModel>(binding.root) {

    override fun onBindData(data: GasStationUiModel) {
        binding.stationUiData = data
        binding.itemClickListener = onClick
        binding.pos = bindingAdapterPosition
        // Applies the pending bindings right away, so a recycled row shows the new station when it
        // is drawn instead of a frame later.
        binding.executePendingBindings()
    }

    companion object {
        private const val TAG = "GasStationViewHolder"
    }
}
