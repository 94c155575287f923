/*
 * Holds the title and optional product list for one AEM product carousel row, with uiType
 * defaulting to its layout.
 */
package com.gg.uma.feature.dashboard.aemcarousel.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductModel

data class ProductAemCarouselUiModel(
    val title: String?,
    val productList : List<ProductModel>?,
    override var uiType: Int = R.layout.viewholder_aem_product_carousel
): BaseUiModel
