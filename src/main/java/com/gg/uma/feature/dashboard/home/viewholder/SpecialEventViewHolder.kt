/*
 * Binds one special-event banner row by passing the data item and the shared click listener to the
 * layout's generated data binding.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.SpecialEventsUiData
import com.dornerel.mcommerce.android.databinding.ViewholderSpecialEventBannerBinding

class SpecialEventViewHolder(private val binding: ViewholderSpecialEventBannerBinding, private val onClick: OnClick<BaseUiModel>) :
    BaseViewHolder<SpecialEventsUiData>(binding.root) {

    companion object {
        private val TAG: String = SpecialEventViewHolder::class.java.simpleName
    }

    override fun onBindData(data: SpecialEventsUiData) {
        binding.model = data
        binding.listener = onClick
        // Applies the bindings now instead of on the next frame, so a recycled row never shows the
        // previous item's content.
        binding.executePendingBindings()
    }
}
