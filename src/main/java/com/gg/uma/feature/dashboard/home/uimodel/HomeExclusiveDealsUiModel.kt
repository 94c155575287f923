package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.dornerel.mcommerce.android.R

/**
 * Wraps deals as one exclusive stores carousel item; exclusiveBg holds a drawable resource id,
 * while uiType holds a layout resource id.
 */
data class HomeExclusiveDealsUiModel(
    val dealsList: List<DealUiModel>,
    val exclusiveBg: Int = R.drawable.exclusive_brand_image_for_blur,
    override var uiType: Int = R.layout.viewholder_exclusive_stores_carousel
) : BaseUiModel
