/*
 * Wraps a list of deals as one BaseUiModel item whose uiType is the deals carousel layout, with an
 * optional title.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.dornerel.mcommerce.android.R

data class HomeDealsCarouselUiModel(
    val dealsList: List<DealUiModel>,
    override var uiType: Int = R.layout.viewholder_deals_home_carousel,
    var title: String? = null
) : BaseUiModel
