/*
 * Binds one selectable aisle row by giving the layout the item, the shared click listener and the
 * row's adapter position. With all three, a tap can report both the item and its position back to
 * the listener.
 */
package com.gg.uma.feature.onboard.aisle.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.databinding.ViewholderAisleBinding

class AisleViewHolder(
    private val viewBinding: ViewholderAisleBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<AisleUiData>(viewBinding.root) {
    companion object {
        private val TAG = AisleViewHolder::class.java.simpleName
    }

    override fun onBindData(data: AisleUiData) {
        LogUtil.d(TAG, "onClick:$onClick")
        viewBinding.aisleData = data
        viewBinding.itemClickListener = onClick
        viewBinding.pos = adapterPosition
        // Flushes the bindings at once so the row shows this item before the list lays it out.
        viewBinding.executePendingBindings()
    }
}
