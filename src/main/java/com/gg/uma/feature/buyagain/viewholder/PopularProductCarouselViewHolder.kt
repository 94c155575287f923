package com.gg.uma.feature.buyagain.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.buyagain.adapter.ProductItemAdapter
import com.gg.uma.feature.buyagain.uimodel.PopularProductsCarouselUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderPopularProductCarouselBinding
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * The home row of the most popular products: a horizontal list of product cards whose add-to-cart goes through the
 * host's [viewmodel].
 */
class PopularProductCarouselViewHolder(
    private val binding: ViewholderPopularProductCarouselBinding,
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
        val model = data as PopularProductsCarouselUiModel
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
