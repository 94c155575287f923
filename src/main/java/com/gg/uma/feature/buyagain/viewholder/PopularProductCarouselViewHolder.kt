package com.gg.uma.feature.buyagain.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.buyagain.uimodel.PopularProductsCarouselUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderPopularProductCarouselBinding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * The home row of the most popular products: the buy-again row ([ProductItemCarouselViewHolder]) on the popular
 * products' binding and model.
 */
class PopularProductCarouselViewHolder(
    binding: ViewholderPopularProductCarouselBinding,
    onClick: OnClick<BaseUiModel>,
    viewmodel: MainActivityViewModel
) : ProductItemCarouselViewHolder(binding, binding.cvDashboardDeals, onClick, viewmodel) {

    override fun products(data: BaseUiModel): List<ProductModel> = (data as PopularProductsCarouselUiModel).list
}
