/*
 * Binds one weekly-ad row by giving the layout's data binding the item, the shared click listener
 * and the row's adapter position.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyAdUiData
import com.dornerel.mcommerce.android.databinding.ViewholderWeeklyadBinding

class WeeklyAdViewHolder(private val binding: ViewholderWeeklyadBinding, private val onClick: OnClick<BaseUiModel>): BaseViewHolder<WeeklyAdUiData>(binding.root) {

    companion object {
        private val TAG: String = WeeklyAdViewHolder::class.java.simpleName
    }

    override fun onBindData(data: WeeklyAdUiData) {
        binding.model = data
        binding.listener = onClick
        // The position is read at bind time and stays as it is until the row is bound again.
        binding.position = absoluteAdapterPosition
        binding.executePendingBindings()
    }
}
