/*
 * Shows a card for a single product in the BOGO no-deals state. The caller must pass the view
 * model and position through bind, because onBindData does nothing.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.dornerel.mcommerce.android.databinding.BogoNoDealsCardBinding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class BogoNoDealsViewHolder(
    private val binding: BogoNoDealsCardBinding, private val onClick: OnClick<BaseUiModel>
) :
    BaseViewHolder<ProductModel>(binding.root) {

    /**
     * Calling only this leaves the card unbound; the adapter has to call bind.
     */
    override fun onBindData(data: ProductModel) {
    }

    /**
     * Position is supplied by the caller rather than read from the holder, so it must match the
     * row being bound.
     */
    fun bind(viewModel: MainActivityViewModel, productModel: ProductModel, position: Int) {
        binding.product = productModel
        binding.pos = position
        binding.viewModel = viewModel
        binding.listener = onClick
        binding.executePendingBindings()
    }

}
