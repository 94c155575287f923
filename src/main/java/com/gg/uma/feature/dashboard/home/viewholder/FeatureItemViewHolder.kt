/*
 * Binds one FeatureItemUiModel by giving the layout the model, the click listener as its item
 * listener, and the current absolute adapter position. It then forces the binding to apply
 * immediately, so a recycled row never shows stale content.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.FeatureItemUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderFeatureItemBinding

class FeatureItemViewHolder(
    private val binding: ViewholderFeatureItemBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<FeatureItemUiModel>(binding.root) {

    public override fun onBindData(data: FeatureItemUiModel) {
        binding.model = data
        binding.itemClickListener = onClick
        binding.position = absoluteAdapterPosition
        binding.executePendingBindings()
    }
}
