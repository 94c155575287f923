package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderOrderSummaryBinding

/**
 * ViewHolder class to represent the Order Status widget
 *
 * @property binding viewholder layout binding object
 * @property onClick interface to get callback when we click elements of this layout
 */
class OrderStatusViewHolder(private val binding: ViewholderOrderSummaryBinding, private val onClick: OnClick<BaseUiModel>) : BaseViewHolder<OrderStatusUiModel>(binding.root) {
    /**
     * Sets model and listener, then applies bindings at once, so a recycled row shows this order's
     * data before it is next drawn.
     */
    override fun onBindData(data: OrderStatusUiModel) {
        binding.model = data
        binding.itemClickListener = onClick
        binding.executePendingBindings()
    }

}
