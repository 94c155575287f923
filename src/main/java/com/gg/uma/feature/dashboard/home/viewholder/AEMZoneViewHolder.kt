/*
 * Binds one AEMZone row by handing the model and the shared click listener to the layout's
 * variables. It then flushes the binding at once, so the row shows the new data before it is
 * drawn.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.AEMZone
import com.dornerel.mcommerce.android.databinding.ViewholderAemZoneBinding

class AEMZoneViewHolder(
    private val binding: ViewholderAemZoneBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<AEMZone>(binding.root) {

    public override fun onBindData(data: AEMZone) {
        binding.model = data
        binding.listener = onClick
        binding.executePendingBindings()
    }

    companion object {
        private val TAG = SpecialEventViewHolder::class.java.simpleName
    }
}
