/*
 * Shows one savings row from a SavingsItemUiData through its data-binding layout, passing the
 * shared click listener, the model and the row position to the binding on each bind.
 */
package com.gg.uma.feature.dashboard.savings.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData
import com.dornerel.mcommerce.android.databinding.ViewholderSavingsItemBinding

class SavingsItemViewHolder(private val binding: ViewholderSavingsItemBinding, private val onClick: OnClick<BaseUiModel>) :
    BaseViewHolder<SavingsItemUiData>(binding.root) {

    companion object {
        private val TAG = SavingsItemViewHolder::class.java.simpleName
    }

    override fun onBindData(data: SavingsItemUiData) {
        binding.listener = onClick
        binding.model = data
        binding.tvSavingTitle.text = data.title
        binding.tvSavingCount.text = data.savings_count
        binding.position = absoluteAdapterPosition
        // Runs pending binding expressions now, so a recycled row shows the new model before it is
        // drawn.
        binding.executePendingBindings()
    }
}
