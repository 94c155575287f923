package com.gg.uma.feature.buyagain.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.buyagain.adapter.ProductItemAdapter
import com.gg.uma.feature.buyagain.uimodel.ProductItemCarouselUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderProductItemCarouselBinding
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * The home row of the last order's products (buy again): a horizontal list of product cards whose add-to-cart goes through the
 * host's [viewmodel].
 */
class ProductItemCarouselViewHolder(
    private val binding: ViewholderProductItemCarouselBinding,
    private val onClick: OnClick<BaseUiModel>,
    private val viewmodel: MainActivityViewModel
) : BaseViewHolder<BaseUiModel>(binding.root) {

    private val productAdapter = ProductItemAdapter(onClick, viewmodel)

    init {
        binding.cvDashboardDeals.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.cvDashboardDeals.adapter = productAdapter
    }

    override fun onBindData(data: BaseUiModel) {
        val model = data as ProductItemCarouselUiModel
        binding.uicarouselmodel = model
        binding.listener = onClick
        productAdapter.submitList(model.list)
        binding.executePendingBindings()
    }

    /** Redraws the cards, so each shows its current quantity in the cart. */
    fun refreshCartCount() {
        productAdapter.notifyDataSetChanged()
    }
}
