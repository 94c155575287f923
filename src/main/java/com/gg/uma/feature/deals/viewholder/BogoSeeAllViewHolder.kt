/*
 * Binds a product card in the BOGO see-all list through data binding; the adapter must call bind,
 * since it also passes the activity view model and position.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.dornerel.mcommerce.android.databinding.BogoSeeAllCardBinding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class BogoSeeAllViewHolder(
    private val binding: BogoSeeAllCardBinding,
    private val onClick: OnClick<BaseUiModel>
) :
    BaseViewHolder<ProductModel>(binding.root) {

    fun bind(viewModel: MainActivityViewModel, productModel: ProductModel, position: Int) {
        binding.product = productModel
        binding.pos = position
        binding.viewModel = viewModel
        binding.listener = onClick
        // Applies the four variables now rather than on the next frame, so a recycled card does
        // not briefly show its previous product.
        binding.executePendingBindings()
    }

    // Binding is done through bind(), which also needs the view model and position
    override fun onBindData(data: ProductModel) {
    }
}
