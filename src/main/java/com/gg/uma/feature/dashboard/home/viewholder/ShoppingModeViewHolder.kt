package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.ShoppingModeUiData
import com.dornerel.mcommerce.android.databinding.ViewholderShoppingModeBinding

/**
 * ViewHolder class to represent the shopping mode widget
 *
 * @property binding viewholder layout binding object
 * @property onClick interface to get callback when we click elements of this layout
 */
class ShoppingModeViewHolder(private val binding: ViewholderShoppingModeBinding, private val onClick: OnClick<BaseUiModel>) : BaseViewHolder<ShoppingModeUiData>(binding.root) {
    /**
     * Companion object to store companion file elements
     */
    companion object {
        private const val TAG = "ShoppingModeViewModel"
    }

    /**
     * Sets model and listener, then applies both at once, so the recycled widget shows this
     * shopping mode before its next frame.
     */
    override fun onBindData(data: ShoppingModeUiData) {
        binding.model = data
        binding.itemClickListener = onClick
        binding.executePendingBindings()
    }

}
