/*
 * Holds the list of products for the popular-products carousel row, and its view type defaults to
 * the matching carousel layout.
 */
package com.gg.uma.feature.buyagain.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductModel

data class PopularProductsCarouselUiModel(
    val list: List<ProductModel>,
    override var uiType: Int = R.layout.viewholder_popular_product_carousel
) : BaseUiModel
