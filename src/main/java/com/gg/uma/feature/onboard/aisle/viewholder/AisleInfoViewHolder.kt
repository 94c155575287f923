/*
 * Shows one save-info row in a list by handing its data to a data-binding layout.
 */
package com.gg.uma.feature.onboard.aisle.viewholder

import com.gg.uma.base.BaseViewHolder
import com.gg.uma.feature.onboard.aisle.uimodel.AisleSaveInfoUiData
import com.dornerel.mcommerce.android.databinding.ViewholderAisleInfoBinding

class AisleInfoViewHolder(
    private val binder: ViewholderAisleInfoBinding
) : BaseViewHolder<AisleSaveInfoUiData>(binder.root) {

    override fun onBindData(data: AisleSaveInfoUiData) {
        binder.aisleInfo = data
        // Applies the bindings now rather than on a later frame, so a recycled row does not
        // briefly show the previous item's values.
        binder.executePendingBindings()
    }
}
